/*
 * Fills the about screen once its view exists. It sets up scroll elevation, writes the version
 * text, logo and title, and attaches a numbered click listener to each of five developer link
 * rows. It then ties the container to the toolbar elevation. The binding comes from a delegate
 * built with AboutBinder, so every binding access here relies on the lookups done there.
 */
package com.drarirex.castro.screens.about_fragment

import android.os.Bundle
import android.view.View
import com.drarirex.castro.base.BaseFragment
import app.castro.core.databinding.AboutBinding
import app.castro.core.screens.about.ElevationListener
import com.ixnenia.magta.system.viewBinding as viewBind
import app.kit.common.views.linkElevationToToolbar
import com.drarirex.castro.R
import unnamed.ViewClickListener

class AboutFragment : BaseFragment(R.layout.fragment_about) {

    val bindingDelegate = viewBind(AboutBinder)
    /**
     * Reading binding goes through bindingDelegate, and in this class it is read only from
     * onViewCreated, when the view exists.
     */
    val binding: AboutBinding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupScrollElevation(binding.aboutLayoutScroll)

        binding.aboutVersion.text = "4.3.1 \"Nomad\" (266)"

        // The number selects which link the shared listener opens
        binding.aboutDeveloperPortfolio.setOnClickListener(ViewClickListener(0, this))
        binding.aboutDeveloperInstagram.setOnClickListener(ViewClickListener(1, this))
        binding.aboutDeveloperGithub.setOnClickListener(ViewClickListener(2, this))
        binding.aboutDeveloperTwitter.setOnClickListener(ViewClickListener(3, this))
        binding.aboutDeveloperTelegram.setOnClickListener(ViewClickListener(4, this))

        binding.aboutLogo.setImageResource(R.drawable.pic_logo_castro)
        binding.aboutTitle.setText(R.string.app_name)

        binding.aboutLayoutContainer.linkElevationToToolbar(ElevationListener)

    }

}
