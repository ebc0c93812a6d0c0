/*
 * Supplies the host activity's view model store, so view models created through it are shared at
 * activity scope.
 */
package com.drarirex.castro.screens.dashboard_fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
