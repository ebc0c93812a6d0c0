/*
 * Runs a three-step onboarding on one layout by swapping the title, description and the button's
 * click listener. onViewCreated sets up the start step with StartClickListener. The permission
 * result callback always moves to the promotional step. That step's button stores the checkbox
 * choice and switches to the finish texts. It then hands the button to FinishClickListener and
 * writes the first-start flag. The binding and the activity-scoped view model are the state shared
 * across these steps.
 */
package com.drarirex.castro.screens.onboard_fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import com.drarirex.castro.R
import com.drarirex.castro.base.BaseFragment
import com.drarirex.castro.screens.onboard.FinishClickListener
import com.drarirex.castro.screens.onboard.OnboardViewModel
import com.drarirex.castro.screens.onboard.StartClickListener
import com.drarirex.castro.preferences.AppPreferences as AppSettings
import app.util.AppUtilsKt.getStringRes
import com.toolkit.ui.getThemeColor
import com.toolkit.ui.system.setStatusBarColor
import com.ixnenia.magta.system.viewBinding

class OnboardFragment : BaseFragment(R.layout.fragment_onboard) {

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val viewModel by activityViewModels<OnboardViewModel>()
    private val binding by viewBinding(OnboardBindingFactory)

    /**
     * Registered as a property initializer because registration must happen before the fragment is
     * started. The granted flag is ignored, so the promotional step follows whether or not the
     * permission is given.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        showPromotionalStep()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs each time the view is created, including after recreation.
        viewModel.prepare()

        binding.onboardButton.setOnClickListener(StartClickListener(this))
        binding.onboardLogo.setImageResource(R.drawable.pic_logo_castro)

        // The status bar colour is set only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().setStatusBarColor(requireContext().getThemeColor(R.attr.colorBackground))
        }
    }

    fun showPromotionalStep() {
        binding.onboardTitle.text = getStringRes(R.string.onboard_title_promotional)
        binding.onboardDescription.text = getStringRes(R.string.onboard_description_promotion)
        binding.onboardDescriptionPromotional.visibility = View.VISIBLE

        // A view keeps one click listener, so this replaces StartClickListener for the rest of
        // this view's life.
        binding.onboardButton.setOnClickListener {
            AppSettings.setPromotionalEnabled(binding.onboardDescriptionPromotional.isChecked)
            binding.onboardDescriptionPromotional.visibility = View.GONE

            binding.onboardTitle.text = getStringRes(R.string.onboard_title_finish)
            binding.onboardDescription.text = getStringRes(R.string.onboard_description_finish)
            binding.onboardButton.setOnClickListener(FinishClickListener(this))

            // The edit block applies its changes asynchronously, and it stores true under this
            // key.
            AppSettings.preferences.edit { putBoolean("KEY_FIRST_START", true) }
        }
    }

}
