/*
 * Builds a FragmentInformationBinding from the information screen's root view, which needs two
 * RecyclerView lists and a search card. Any absent ID throws a NullPointerException naming the
 * resource, and the root must be a LinearLayout or the cast fails.
 */
package com.drarirex.castro.screens.information_fragment

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.drarirex.castro.R
import core.app.main.databinding.FragmentInformationBinding

object InformationBinder : (View) -> FragmentInformationBinding {

    override fun invoke(view: View): FragmentInformationBinding {
        val informationHardwareData = view.findViewById<RecyclerView>(R.id.informationHardwareData)
            ?: throw missingView(view, R.id.informationHardwareData)
        val informationSearch = view.findViewById<MaterialCardView>(R.id.informationSearch)
            ?: throw missingView(view, R.id.informationSearch)
        val informationSoftwareData = view.findViewById<RecyclerView>(R.id.informationSoftwareData)
            ?: throw missingView(view, R.id.informationSoftwareData)

        // The arguments are positional: hardware list, search card, software list. The two
        // RecyclerViews share a type, so swapping them would compile but would bind each list to
        // the other's slot.
        val binding = FragmentInformationBinding(
            view as LinearLayout,
            informationHardwareData,
            informationSearch,
            informationSoftwareData
        )
        return binding
    }

    // Error raised when a view required by the binding is absent from the layout
    private fun missingView(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }

}
