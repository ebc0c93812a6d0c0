/*
 * Fills two pie charts and their legends with per-frequency time samples from two cpufreq policy
 * folders. Construction starts a load for policy0 at once. dispatchData reads each cluster through
 * CpuInfo on Dispatchers.Default, turns the samples into PieEntry slices and switches to Main to
 * bind each chart.
 */
package com.drarirex.castro.screens.tools.cpu_monitor_activity

import androidx.recyclerview.widget.RecyclerView
import app.device.info.CpuInfo
import app.product.model.TimedSample
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.drarirex.castro.R
import com.drarirex.castro.base.ThemedActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CPUMonitorPresenter(
    private val mvpView: CPUMonitorChartView,
    private val activity: ThemedActivity
) : CPUMonitorView {

    /**
     * Parent of each coroutine launched by dispatchData, so cancelling it stops any load in
     * flight.
     */
    private val job = Job()

    init {
        // The views are looked up when the coroutine runs, so the layout must contain them by
        // then.
        dispatchData("/sys/devices/system/cpu/cpufreq/policy0")
    }

    /**
     * Each sample becomes one slice, with its timeInState as the slice value and its frequency as
     * the label.
     */
    private fun toPieEntries(list: List<TimedSample>) = list.map {
        // For example, a sample with frequency 1200000 and timeInState 350 becomes a slice of 350f
        // labelled "1200000".
        PieEntry(it.timeInState.toFloat(), it.frequency.toString())
    }

    /**
     * Reads on the caller's dispatcher, which is Default here, and binds on Main because chart and
     * legend are views.
     */
    private suspend fun dispatchDataForCluster(cluster: String, chart: PieChart, legend: RecyclerView) {
        val pieEntries = toPieEntries(CpuInfo.instance.getClusterStates(cluster))

        withContext(Dispatchers.Main) { mvpView.bindChart(chart, legend, pieEntries) }
    }

    fun dispatchData(cluster: String) {
        // The second cluster is read only after the first chart is bound, since both calls run in
        // sequence.
        CoroutineScope(Dispatchers.Main + job).launch {
            withContext(Dispatchers.Default) {
                // Both CPU clusters are always shown: the given cluster's folder in the first chart,
                // policy4 in the second
                dispatchDataForCluster(
                    cluster,
                    activity.findViewById(R.id.cpuMonitorFirstClusterChart),
                    activity.findViewById(R.id.cpuMonitorFirstClusterLegend)
                )
                dispatchDataForCluster(
                    "/sys/devices/system/cpu/cpufreq/policy4",
                    activity.findViewById(R.id.cpuMonitorSecondClusterChart),
                    activity.findViewById(R.id.cpuMonitorSecondClusterLegend)
                )
            }
        }
    }

}
