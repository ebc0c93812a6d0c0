/*
 * Passes a tap on to the activity's back handling, so registered back callbacks and the back stack
 * act just as they do for the key.
 */
package com.drarirex.castro.screens.search_fragment

import android.view.View
import androidx.fragment.app.Fragment

/** The search field's back arrow: leaves the search screen as the back key does. */
class SearchBackListener(private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.requireActivity().onBackPressed()
    }

}
