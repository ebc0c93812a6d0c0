/*
 * Supplies the host activity's default view model factory when it is invoked; requireActivity
 * throws IllegalStateException if the fragment is not attached at that moment.
 */
package com.drarirex.castro.screens.dashboard_fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySupplier(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
