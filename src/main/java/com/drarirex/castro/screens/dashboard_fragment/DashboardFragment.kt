/*
 * Shows device stats on the dashboard. It observes the view model's data, fills a two-column CPU
 * grid from a CPU snapshot taken once per view creation, and launches a loader in the view model's
 * scope. The view model is scoped to the activity, and its isRunning flag is set true when the
 * view is created and false on pause.
 */
package com.drarirex.castro.screens.dashboard_fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.drarirex.castro.base.BaseFragment
import app.castro.core.databinding.DashboardBinding
import app.castro.core.screens.dashboard.DashboardDataLoader
import app.castro.core.screens.dashboard.DashboardObserver
import app.castro.core.screens.dashboard.DashboardViewModel
import app.castro.core.screens.dashboard.adapter.DashboardAdapter
import com.drarirex.castro.preferences.AppPreferences as AppSettings
import app.cache.optimize as applyStyle
import com.ixnenia.magta.system.viewBinding as viewBind
import app.kit.common.system.info.DeviceStatsProvider
import com.drarirex.castro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashboardFragment : BaseFragment(R.layout.fragment_dashboard) {

    /**
     * Taking the activity's store and factory scopes the view model to the activity, so it and its
     * viewModelScope outlive this fragment's view.
     */
    val viewModel by createViewModelLazy(
        DashboardViewModel::class,
        ActivityViewModelStoreSupplier(this),
        ActivityFactorySupplier(this)
    )

    val bindingDelegate = viewBind(DashboardBinder)
    val binding: DashboardBinding by bindingDelegate

    lateinit var adapter: DashboardAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppSettings.prepare()

        viewModel.data.observe(viewLifecycleOwner, DashboardObserver(this))

        val layoutManager = GridLayoutManager(requireContext(), 2)
        adapter = DashboardAdapter(DeviceStatsProvider.getCPUData())

        with(binding.dashboardCPUData) {
            this.layoutManager = layoutManager
            // The qualified name is needed because, inside with, adapter alone refers to the
            // RecyclerView's own adapter.
            this.adapter = this@DashboardFragment.adapter
            this.applyStyle()
        }
        // Cleared again in onPause
        viewModel.isRunning = true
        viewModel.viewModelScope.launch(Dispatchers.Default, block = DashboardDataLoader(viewModel))
    }

    override fun onPause() {
        super.onPause()
        viewModel.isRunning = false
    }

    /**
     * Gives an integer percent truncated toward zero, for example value 3 and divider 8 give 300 /
     * 8 = 37. A zero divider throws ArithmeticException.
     */
    fun calculatePercent(value: Long, divider: Long): Int {
        return ((value * 100) / divider).toInt()
    }

}
