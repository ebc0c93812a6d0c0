/*
 * A suspend function object that runs inside a coroutine. Each pass reads the battery, network,
 * memory and processor state and posts all of them together as one DashboardData.
 */
package app.castro.core.screens.dashboard

import app.kit.common.system.info.DeviceStatsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Reads the device once a second and posts the readings, until the dashboard clears isRunning.
 */
class DashboardDataLoader(private val viewModel: DashboardViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both conditions are checked before every pass. delay also ends early with a cancellation
        // exception when the scope is cancelled, so either way of stopping ends the loop within
        // about a second.
        while (viewModel.isRunning && scope.isActive) {
            val battery = DeviceStatsProvider.getBatteryState()
            val network = DeviceStatsProvider.getNetworkSpeeds()
            // postValue may be called from any thread and hands the value to the main thread. When
            // several posts come in quick succession, observers see only the latest one.
            viewModel.data.postValue(
                DashboardViewModel.DashboardData(
                    battery.first,
                    battery.second,
                    DeviceStatsProvider.getRAMState(),
                    DeviceStatsProvider.getInternalMemoryState(),
                    DeviceStatsProvider.getExternalMemoryState(),
                    network.first,
                    network.second,
                    DeviceStatsProvider.getCPUData()
                )
            )
            delay(1000)
        }
    }
}
