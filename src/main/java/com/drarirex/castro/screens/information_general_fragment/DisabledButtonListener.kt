/*
 * Reads the NAVIGATION_MODULE argument, 0 when absent, finds that component through DeviceServices
 * and calls its update. An unknown id does nothing, and requireArguments throws when the fragment
 * has no arguments.
 */
package com.drarirex.castro.screens.information_general_fragment

import android.view.View
import androidx.fragment.app.Fragment
import app.device.DeviceServices

/**
 * The disabled panel's button: opens the system settings of the page's module (Wi-Fi or
 * Bluetooth), where it can be switched on.
 */
class DisabledButtonListener(private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(v: View) {
        DeviceServices.findComponentById(fragment.requireArguments().getInt("NAVIGATION_MODULE", 0))?.update()
    }

}
