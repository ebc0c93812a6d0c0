package com.drarirex.castro.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

open class BaseFragment @JvmOverloads constructor(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getBaseActivity(): ThemedActivity {
        // Throws if the host activity is not a ThemedActivity.
        return activity as ThemedActivity
    }

}
