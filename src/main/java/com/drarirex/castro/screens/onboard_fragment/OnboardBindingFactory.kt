/*
 * Builds a FragmentOnboardBinding from an already inflated onboard layout by finding each child
 * view by ID and casting the root to ConstraintLayout. The object is itself a function from View
 * to binding, so it can be passed as a factory, as OnboardFragment does through viewBinding.
 * Lookups run in order, and the first missing ID stops the build with a NullPointerException
 * naming that resource.
 */
package com.drarirex.castro.screens.onboard_fragment

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.drarirex.castro.R
import com.drarirex.castro.databinding.FragmentOnboardBinding

object OnboardBindingFactory : (View) -> FragmentOnboardBinding {
    override fun invoke(view: View): FragmentOnboardBinding {
        val onboardButton: FloatingActionButton = view.findRequiredView(R.id.onboardButton)
        val onboardDescription: TextView = view.findRequiredView(R.id.onboardDescription)
        val onboardDescriptionPromotional: CheckBox = view.findRequiredView(R.id.onboardDescriptionPromotional)
        val onboardLayoutContainer: LinearLayout = view.findRequiredView(R.id.onboardLayoutContainer)
        val onboardLogo: ImageView = view.findRequiredView(R.id.onboardLogo)
        val onboardTitle: TextView = view.findRequiredView(R.id.onboardTitle)
        // This cast throws ClassCastException if the layout's root is not a ConstraintLayout, and
        // it runs only after every child lookup has succeeded.
        val root = view as ConstraintLayout
        // Arguments must follow the constructor's order. onboardDescription and onboardTitle are
        // both TextView, so swapping them would still compile.
        return FragmentOnboardBinding(root, onboardButton, onboardDescription, onboardDescriptionPromotional, onboardLayoutContainer, onboardLogo, onboardTitle)
    }

    // Fails with the resource name of the first view missing from the layout
    private fun <T : View> View.findRequiredView(id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
