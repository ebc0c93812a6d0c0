/*
 * Connects each of the three store buttons to openGooglePlay with its own package constant, all
 * with showMutableSnackbar set. It then gives the scroll view elevation handling and pads the
 * container for window insets.
 */
package com.drarirex.castro.screens.other_apps_fragment

import android.os.Bundle
import android.view.View
import com.drarirex.castro.R
import com.drarirex.castro.base.BaseFragment
import com.drarirex.castro.screens.otherapps.OtherAppsDimens
import com.toolkit.common.extensions.applyWindowInsets
import com.ixnenia.magta.system.viewBinding

class OtherAppsFragment : BaseFragment(R.layout.fragment_other_apps) {

    private val binding by viewBinding(OtherAppsBindingFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The premium and free Skit buttons pass different constants, PACKAGE_SKIT and
        // PACKAGE_SKIT_FREE.
        binding.otherAppsButtonSkitGetPremium.setOnClickListener {
            openGooglePlay(PACKAGE_SKIT, showMutableSnackbar = true)
        }

        binding.otherAppsButtonSkitGet.setOnClickListener {
            openGooglePlay(PACKAGE_SKIT_FREE, showMutableSnackbar = true)
        }

        binding.otherAppsButtonGraphieGet.setOnClickListener {
            openGooglePlay(PACKAGE_GRAPHIE, showMutableSnackbar = true)
        }

        setupScrollElevation(binding.otherAppsLayoutScroll)
        // Insets are applied to the inner container, not the scroll view, using the
        // OtherAppsDimens padding.
        binding.otherAppsLayoutContainer.applyWindowInsets(OtherAppsDimens.LAYOUT_PADDING)
    }

}
