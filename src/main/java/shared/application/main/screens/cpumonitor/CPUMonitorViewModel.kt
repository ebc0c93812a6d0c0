/*
 * Fills the CPU monitor's four cluster cards from the cpufreq policy folders. Folders are sorted
 * by number, paired with cards by position, turned into pie entries through CpuInfo and pushed to
 * the views on the main thread. binding must be assigned before startMonitoring runs, or the
 * lateinit read throws.
 */
package shared.application.main.screens.cpumonitor

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.device.info.CpuInfo
import com.drarirex.castro.base.ThemedActivity
import com.drarirex.castro.screens.tools.cpu_monitor_activity.CPUMonitorChartViewImpl
import com.github.mikephil.charting.data.PieEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.application.main.databinding.CPUMonitorBinding
import java.io.File

/**
 * Shows, for each CPU cluster (a cpufreq policy folder) up to four, the time it spent at each
 * frequency, as the CPU monitor activity does for two; the cards of clusters the device lacks
 * are hidden.
 */
class CPUMonitorViewModel : ViewModel() {

    lateinit var fragment: Fragment
    lateinit var binding: CPUMonitorBinding

    /** Reads the clusters on the calling (background) thread and binds the charts on the main one. */
    suspend fun startMonitoring(fragment: Fragment) {
        val binding = binding
        val chartView = CPUMonitorChartViewImpl(fragment.requireActivity() as ThemedActivity, false)
        // listFiles gives null when the directory is missing or unreadable, which reads as no
        // clusters, so every card hides. Sorting by the number after "policy" puts policy10 after
        // policy2, and a name without a number sorts as 0.
        val clusters = File("/sys/devices/system/cpu/cpufreq").listFiles { file -> file.name.startsWith("policy") }
            .orEmpty().sortedBy { it.name.removePrefix("policy").toIntOrNull() ?: 0 }
        val cards = listOf(
            Triple(binding.cpuMonitorFirstClusterLayout, binding.cpuMonitorFirstClusterChart, binding.cpuMonitorFirstClusterLegend),
            Triple(binding.cpuMonitorSecondClusterLayout, binding.cpuMonitorSecondClusterChart, binding.cpuMonitorSecondClusterLegend),
            Triple(binding.cpuMonitorThirdClusterLayout, binding.cpuMonitorThirdClusterChart, binding.cpuMonitorThirdClusterLegend),
            Triple(binding.cpuMonitorFourthClusterLayout, binding.cpuMonitorFourthClusterChart, binding.cpuMonitorFourthClusterLegend))
        // Cards beyond the policies found are hidden; with two policies, for example, the third
        // and fourth cards hide. Policies beyond four are ignored.
        cards.forEachIndexed { index, (layout, chart, legend) ->
            val cluster = clusters.getOrNull(index)
            // One slice per frequency: the time spent there as value, the frequency as label.
            val entries = cluster?.let { folder -> CpuInfo.instance.getClusterStates(folder.path).map { PieEntry(it.timeInState.toFloat(), it.frequency.toString()) } }
            // Each card switches to the main thread on its own, after its entries have been read
            // off it.
            withContext(Dispatchers.Main) {
                layout.visibility = if (entries == null) View.GONE else View.VISIBLE
                if (entries != null) chartView.bindChart(chart, legend, entries)
            }
        }
    }
}
