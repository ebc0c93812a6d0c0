/*
 * Keeps the latest dashboard readings in LiveData so they outlive the view being recreated. It
 * also holds the flag that the loader polls to know when to stop.
 */
package app.castro.core.screens.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.info.model.InfoItem

/**
 * Holds the dashboard's latest readings; the loader refreshes them while isRunning is set.
 */
class DashboardViewModel : ViewModel() {

    val data = MutableLiveData<DashboardData>()

    @Volatile
    var isRunning = false

    /** One set of readings; sizes in bytes. */
    class DashboardData(
        val batteryLevel: Int,
        val batteryStatus: String,
        val ram: Pair<Long, Long>,
        val internalMemory: Pair<Long, Long>,
        val externalMemory: Pair<Long, Long>,
        val download: InfoItem,
        val upload: InfoItem,
        val cpu: List<InfoItem>
    )
}
