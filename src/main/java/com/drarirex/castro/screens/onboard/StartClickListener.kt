/*
 * Handles the onboarding's first tap: it checks READ_PHONE_STATE with ContextCompat, then either
 * moves the fragment on at once or starts the system permission request.
 */
package com.drarirex.castro.screens.onboard

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.drarirex.castro.screens.onboard_fragment.OnboardFragment

/**
 * The onboarding's first step: asks for the phone state (SIM and identifiers) unless it is already
 * granted; the promotional step follows either way.
 */
class StartClickListener(private val fragment: OnboardFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            fragment.showPromotionalStep()
        } else {
            // Only starts the request; the callback registered with activityLauncher decides what
            // follows the answer.
            fragment.activityLauncher.launch(Manifest.permission.READ_PHONE_STATE)
        }
    }
}
