/*
 * Forwards each finished edit of the search field to the fragment's SearchViewModel; the before
 * and during callbacks do nothing.
 */
package com.drarirex.castro.screens.search_fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers

/** Searches again each time the search field's text changes. */
class SearchTextWatcher(private val fragment: Fragment) : TextWatcher {

    override fun afterTextChanged(text: Editable?) {
        // ViewModelProvider returns the instance already stored for the fragment, so the factory
        // runs once and every keystroke reaches the same view model.
        val viewModel = ViewModelProvider(fragment, SearchViewModel.Factory(Dispatchers.IO)).get(SearchViewModel::class.java)
        viewModel.search(text?.toString() ?: "")
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
