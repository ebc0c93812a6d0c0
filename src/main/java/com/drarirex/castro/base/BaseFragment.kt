package com.drarirex.castro.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.ixnenia.penza.widgets.ElevationScrollView

open class BaseFragment @JvmOverloads constructor(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getBaseActivity(): ThemedActivity {
        // Throws if the host activity is not a ThemedActivity.
        return activity as ThemedActivity
    }

    /** The action bar rises while [scrollView] is scrolled away from the top. */
    fun setupScrollElevation(scrollView: ElevationScrollView) {
        scrollView.setInstance(getBaseActivity())
    }

}
