/*
 * Sealed, so a when over the state covers all four cases without an else branch.
 */
package com.drarirex.castro.screens.search_fragment

/**
 * What the search screen shows: nothing typed yet, the rows found, no row found, or a failed search.
 */
sealed class SearchState {

    object Idle : SearchState()

    class Results(val items: List<SearchItem>) : SearchState()

    object Empty : SearchState()

    object Error : SearchState()

}
