/*
 * Closes the fragment's host activity on any tap; requireActivity throws IllegalStateException if
 * the fragment is not attached.
 */
package com.drarirex.castro.screens.onboard

import android.view.View
import androidx.fragment.app.Fragment

/** The onboarding's last tap closes it, as the onboarding screen's launch button does. */
class FinishClickListener(private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.requireActivity().finish()
    }
}
