/*
 * Writes one DashboardData into the dashboard's views each time the LiveData changes. It sets the
 * battery text and pie chart, the used-over-total bars and labels for each kind of memory, the
 * network lines, and the processor rows it passes to the fragment's adapter.
 */
package app.castro.core.screens.dashboard

import android.view.View
import androidx.lifecycle.Observer
import app.system.UnitFormatter
import com.drarirex.castro.screens.dashboard_fragment.DashboardFragment
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

/**
 * Shows each new set of readings on the dashboard.
 */
class DashboardObserver(private val fragment: DashboardFragment) : Observer<DashboardViewModel.DashboardData> {

    override fun onChanged(data: DashboardViewModel.DashboardData) {
        // The fragment's binding is read on every change, so it has to be available whenever a
        // value arrives.
        val binding = fragment.binding

        binding.dashboardBatteryLevel.text = "${data.batteryLevel} %"
        binding.dashboardBatteryStatus.text = data.batteryStatus
        // The chart gets two slices that always add up to 100. A level of 80 gives slices of 80
        // and 20.
        binding.dashboardBatteryChart.data = PieData(PieDataSet(listOf(PieEntry(data.batteryLevel.toFloat(), ""), PieEntry((100 - data.batteryLevel).toFloat(), "")), ""))

        binding.dashboardRAMChart.progress = percent(data.ram)
        binding.dashboardRAMStatus.text = sizes(data.ram)

        binding.dashboardInternalMemoryChart.progress = percent(data.internalMemory)
        binding.dashboardInternalMemoryStatus.text = sizes(data.internalMemory)

        // A device without external storage reports a total of 0: its card is hidden.
        binding.dashboardLayoutExternalMemory.visibility = if (data.externalMemory.second > 0) View.VISIBLE else View.GONE
        if (data.externalMemory.second > 0) {
            binding.dashboardExternalMemoryChart.progress = percent(data.externalMemory)
            binding.dashboardExternalMemoryStatus.text = sizes(data.externalMemory)
        }

        binding.dashboardNetworkDownload.text = "${data.download.title}: ${data.download.content}"
        binding.dashboardNetworkUpload.text = "${data.upload.title}: ${data.upload.content}"

        // The processor list is replaced as a whole on every reading.
        fragment.adapter.setItems(data.cpu)
    }

    // A total the system does not report (0) shows an empty bar.
    private fun percent(usedAndTotal: Pair<Long, Long>) =
        if (usedAndTotal.second > 0) fragment.calculatePercent(usedAndTotal.first, usedAndTotal.second) else 0

    /**
     * Formats the pair as used, then total, each passed through formatMemory, with a slash between
     * them.
     */
    private fun sizes(usedAndTotal: Pair<Long, Long>) =
        "${UnitFormatter.INSTANCE.formatMemory(usedAndTotal.first)} / ${UnitFormatter.INSTANCE.formatMemory(usedAndTotal.second)}"
}
