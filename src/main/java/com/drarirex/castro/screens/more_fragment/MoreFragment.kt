/*
 * Builds the "more" screen: promotion and update checks, themed premium texts and the management
 * actions. onCreateView creates both checkers before any view exists and registers them as
 * observers of the view lifecycle. The sale checker's callback shows or hides the sale description
 * and icon and touches the binding only while a view exists. onViewCreated then colours the
 * premium texts, starts the sale icon blinking, attaches a numbered click listener to each action
 * and hides the debug row.
 */
package com.drarirex.castro.screens.more_fragment

import actions.MoreClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drarirex.castro.base.BaseFragment
import app.client.main.databinding.MoreBinding
import app.client.main.screens.more.DebugClickListener
import app.library.extensions.animation.blink
import app.library.extensions.getColorById
import app.library.extensions.getThemeAttrColor
import app.cache.changeVisibility as setVisible
import com.ixnenia.magta.system.viewBinding
import com.drarirex.castro.R
import com.drarirex.castro.services.checkers.SaleChecker
import com.drarirex.castro.services.checkers.UpdateChecker

class MoreFragment : BaseFragment(R.layout.fragment_more) {

    private val binding by viewBinding(MoreBinding::bind)

    /**
     * Created in onCreateView and read from inside its own callback, so that callback reads the
     * flag from the live checker.
     */
    private lateinit var saleChecker: SaleChecker

    private lateinit var updateChecker: UpdateChecker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The null check on view keeps the callback from using the binding when it fires without a
        // view, since the binding reads from the view.
        saleChecker = SaleChecker {
            if (view != null) {
                // Both sale views follow the same flag: visible when a promotion sale is enabled,
                // otherwise GONE, which also removes them from the layout.
                binding.morePremiumDescriptionSale.visibility = if (saleChecker.isPromotionSaleEnabled) View.VISIBLE else View.GONE
                binding.morePremiumIconSale.visibility = if (saleChecker.isPromotionSaleEnabled) View.VISIBLE else View.GONE
            }
        }
        // The update checker gets the base activity from getBaseActivity().
        updateChecker = UpdateChecker(getBaseActivity())

        viewLifecycleOwner.lifecycle.addObserver(saleChecker)
        viewLifecycleOwner.lifecycle.addObserver(updateChecker)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        //Apply colors
        binding.morePremiumTitle.setTextColor(requireContext().getColorById(requireContext().getThemeAttrColor()))
        // Each premium text gets the same colour, resolved from a theme attribute of the current
        // context.
        binding.morePremiumDescription.setTextColor(requireContext().getColorById(requireContext().getThemeAttrColor()))
        binding.morePremiumDescriptionSale.setTextColor(requireContext().getColorById(requireContext().getThemeAttrColor()))
        binding.morePremiumButtonStore.setTextColor(requireContext().getColorById(requireContext().getThemeAttrColor()))
        binding.morePremiumButtonLearnMore.setTextColor(requireContext().getColorById(requireContext().getThemeAttrColor()))
        binding.morePremiumIconSale.blink()

        //Actions
        binding.moreManagementFeedback.setOnClickListener(MoreClickListener(0, this))
        // Seven listeners differ only by the index 0 to 6 they are given, so the index is what
        // separates one action from another.
        binding.moreManagementOtherApplications.setOnClickListener(MoreClickListener(1, this))
        binding.moreManagementCheckForUpdates.setOnClickListener(MoreClickListener(2, this))
        binding.moreManagementSettings.setOnClickListener(MoreClickListener(3, this))
        binding.moreManagementAbout.setOnClickListener(MoreClickListener(4, this))
        binding.morePremiumButtonLearnMore.setOnClickListener(MoreClickListener(5, this))
        binding.morePremiumButtonStore.setOnClickListener(MoreClickListener(6, this))

        //Apply text to elements
        binding.morePremiumDescription.text = getString(R.string.more_premium_description)
        // The debug row and its divider start hidden, yet the row still gets a click listener
        // below, which takes effect if the row is shown again.
        binding.moreManagementDebug.setVisible(false)
        binding.moreManagementDebugDivider.setVisible(false)
        binding.moreManagementDebug.setOnClickListener(DebugClickListener(this))
    }

}
