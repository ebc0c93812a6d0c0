/*
 * Shows the CPU monitor tool. It builds its view binding through CPUMonitorBindingFactory and
 * applies scroll elevation and the container width. It then hands itself and the binding to an
 * activity-scoped CPUMonitorViewModel and starts monitoring in a coroutine on Dispatchers.Default.
 */
package com.drarirex.castro.screens.tools_cpu_monitor_fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.drarirex.castro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.drarirex.castro.base.BaseFragment
import shared.application.main.screens.cpumonitor.CPUMonitorConfiguration
import shared.application.main.screens.cpumonitor.CPUMonitorViewModel
import com.ixnenia.magta.system.viewBinding
import shared.library.utils.extensions.setupContainer

class CPUMonitorFragment : BaseFragment(R.layout.fragment_tools_cpu_monitor) {

    private val binding by viewBinding(CPUMonitorBindingFactory)

    private val viewModel by activityViewModels<CPUMonitorViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupNavigation()
        setupLayout()

        /** Attach this screen to the shared view model and start monitoring in background. */
        viewModel.fragment = this
        viewModel.binding = binding
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.startMonitoring(this@CPUMonitorFragment)
        }
    }

    private fun setupNavigation() {
        setupScrollElevation(binding.cpuMonitorLayoutScroll)
    }

    private fun setupLayout() {
        binding.cpuMonitorLayoutContainer.setupContainer(CPUMonitorConfiguration.LAYOUT_WIDTH)
    }

}
