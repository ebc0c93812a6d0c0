/*
 * On a tap, opens a fixed store listing through the openGooglePlay extension; requireContext
 * throws if the fragment is detached.
 */
package com.drarirex.castro.screens.premium_fragment

import android.view.View
import androidx.fragment.app.Fragment
import app.cache.openGooglePlay

/** Opens premium's store page, as the premium screen's buy button does. */
class PremiumButtonListener(private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.requireContext().openGooglePlay("com.example.castro.pro")
    }
}
