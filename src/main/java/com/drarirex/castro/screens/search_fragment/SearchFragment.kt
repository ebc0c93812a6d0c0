/*
 * Shows a search field and a result list, passes text changes and back presses to listener
 * classes, and renders the view model's state. Each state swaps visibility between the list and
 * the empty layout, fills or clears the adapter, then reapplies the insets styles.
 * ItemDecorationConfig maps a style number to an Insetter type rule and is shared with the premium
 * screen.
 */
package com.drarirex.castro.screens.search_fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.drarirex.castro.R
import com.drarirex.castro.databinding.FragmentSearchBinding
import com.drarirex.castro.base.BaseFragment
import com.drarirex.castro.utils.SearchItemDecoration
import com.drarirex.castro.utils.applyStyle
import com.drarirex.castro.utils.AppUtils.openLink
import com.ixnenia.magta.system.viewBinding
import dev.chrisbanes.insetter.InsetterDsl
import kotlinx.coroutines.Dispatchers

class SearchFragment : BaseFragment(R.layout.fragment_search) {

    private val binding by viewBinding(FragmentSearchBinding::bind)

    /**
     * Item clicks call requireActivity, which throws if the fragment is no longer attached when
     * the click arrives.
     */
    private val searchAdapter = SearchAdapter { openLink(requireActivity(), it.link) }

    /**
     * The view model is created lazily with Dispatchers.IO passed to its factory, on first access
     * of viewModel, here when state is observed.
     */
    private val viewModel by viewModels<SearchViewModel> {
        SearchViewModel.Factory(Dispatchers.IO)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.searchData.adapter = searchAdapter
        binding.searchData.addItemDecoration(SearchItemDecoration(binding.searchData.context, 24f))

        binding.searchField.addTextChangedListener(SearchTextWatcher(this))
        binding.searchNavigationBack.setOnClickListener(SearchBackListener(this))

        applyDividers()

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SearchState.Results -> {
                    binding.searchEmptyLayout.visibility = View.GONE
                    binding.searchData.visibility = View.VISIBLE
                    searchAdapter.setItems(state.items)
                }
                is SearchState.Error -> {
                    // Error and Empty both clear the adapter so old results never remain behind
                    // the empty layout; they differ only in title text.
                    searchAdapter.setItems(emptyList())
                    binding.searchEmptyLayout.visibility = View.VISIBLE
                    binding.searchData.visibility = View.GONE
                    binding.searchEmptyTitle.setText(R.string.search_state_error)
                }
                is SearchState.Empty, is SearchState.Idle -> {
                    searchAdapter.setItems(emptyList())
                    binding.searchEmptyLayout.visibility = View.VISIBLE
                    binding.searchData.visibility = View.GONE
                    binding.searchEmptyTitle.setText(R.string.search_state_empty)
                }
            }
            // Styles are reapplied after every state change, as well as once during setup.
            applyDividers()
        }
    }

    private fun applyDividers() {
        binding.searchFieldLayout.applyStyle(ItemDecorationConfig.FIELD_LAYOUT_STYLE)
        binding.searchData.applyStyle(ItemDecorationConfig.RESULTS_LIST_STYLE)
    }

    /**
     * Style 0 and 1 each select one type call, and any other value throws NullPointerException;
     * the companion holds the only two instances built here.
     */
    class ItemDecorationConfig(private val style: Int) : (InsetterDsl) -> Unit {

        companion object {
            val FIELD_LAYOUT_STYLE = ItemDecorationConfig(0)
            val RESULTS_LIST_STYLE = ItemDecorationConfig(1)
        }

        override fun invoke(build: InsetterDsl) {
            when (style) {
                0 -> build.type(false, false, true, false, false, false, false, false, FieldLayoutInsets)
                1 -> build.type(false, true, false, false, false, false, false, false, ResultsListInsets)
                else -> throw NullPointerException()
            }
        }

    }

}
