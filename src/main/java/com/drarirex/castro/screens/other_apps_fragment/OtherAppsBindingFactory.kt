/*
 * Builds a FragmentOtherAppsBinding from an inflated other-apps layout by looking up three
 * buttons, a container and a scroll view by ID. The object is itself a View-to-binding function
 * for viewBinding. It fails with a NullPointerException naming the first missing ID.
 */
package com.drarirex.castro.screens.other_apps_fragment

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.drarirex.castro.R
import com.drarirex.castro.databinding.FragmentOtherAppsBinding
import com.ixnenia.penza.widgets.ElevationScrollView

object OtherAppsBindingFactory : (View) -> FragmentOtherAppsBinding {
    override fun invoke(view: View): FragmentOtherAppsBinding {
        val otherAppsButtonGraphieGet: MaterialButton = view.findRequiredView(R.id.otherAppsButtonGraphieGet)
        val otherAppsButtonSkitGet: MaterialButton = view.findRequiredView(R.id.otherAppsButtonSkitGet)
        val otherAppsButtonSkitGetPremium: MaterialButton = view.findRequiredView(R.id.otherAppsButtonSkitGetPremium)
        val otherAppsLayoutContainer: LinearLayout = view.findRequiredView(R.id.otherAppsLayoutContainer)
        val otherAppsLayoutScroll: ElevationScrollView = view.findRequiredView(R.id.otherAppsLayoutScroll)
        // Throws ClassCastException unless the layout's root is a LinearLayout.
        val root = view as LinearLayout
        // The three buttons share the MaterialButton type, so an argument swapped here would
        // compile and wire the wrong store page.
        return FragmentOtherAppsBinding(root, otherAppsButtonGraphieGet, otherAppsButtonSkitGet, otherAppsButtonSkitGetPremium, otherAppsLayoutContainer, otherAppsLayoutScroll)
    }

    // Fails with the resource name of the first view missing from the layout
    private fun <T : View> View.findRequiredView(id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
