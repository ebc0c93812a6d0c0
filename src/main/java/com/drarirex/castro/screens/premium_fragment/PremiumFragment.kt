/*
 * Shows the premium screen and switches the purchase button text and the discount badge between
 * sale and regular forms whenever the sale checker calls back. The checker is built and registered
 * in onCreateView, before onViewCreated wires ripples, the click listener, scroll elevation and
 * the insets styles borrowed from the search screen.
 */
package com.drarirex.castro.screens.premium_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drarirex.castro.R
import com.drarirex.castro.databinding.FragmentPremiumBinding
import com.drarirex.castro.base.BaseFragment
import com.drarirex.castro.screens.search_fragment.SearchFragment.ItemDecorationConfig
import com.drarirex.castro.services.checkers.SaleChecker
import com.drarirex.castro.utils.applyStyle
import com.drarirex.castro.utils.setRippleEffect
import com.ixnenia.magta.system.viewBinding

class PremiumFragment : BaseFragment(R.layout.fragment_premium) {

    private val binding by viewBinding(FragmentPremiumBinding::bind)

    private lateinit var saleChecker: SaleChecker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The callback reads the lateinit saleChecker field, so it must only run after this
        // assignment finishes; running it earlier throws UninitializedPropertyAccessException.
        saleChecker = SaleChecker {
            if (saleChecker.isPromotionSaleEnabled) {
                binding.premiumButtonGet.text = getString(R.string.premium_get_sale)
                binding.premiumSaleDiscount.visibility = View.VISIBLE
            } else {
                binding.premiumButtonGet.text = getString(R.string.premium_get)
                binding.premiumSaleDiscount.visibility = View.GONE
            }
        }

        // A new checker is made and added to the view lifecycle on each view creation, so each
        // registration ends with its own view.
        viewLifecycleOwner.lifecycle.addObserver(saleChecker)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.premiumSaleDiscount.setRippleEffect()
        binding.premiumButtonGet.setRippleEffect()
        binding.premiumButtonGet.setOnClickListener(PremiumButtonListener(this))
        setupScrollElevation(binding.premiumLayoutScroll)

        binding.premiumLayoutContainer.applyStyle(ItemDecorationConfig.FIELD_LAYOUT_STYLE)
        binding.premiumButtonGet.applyStyle(ItemDecorationConfig.RESULTS_LIST_STYLE)
    }

}
