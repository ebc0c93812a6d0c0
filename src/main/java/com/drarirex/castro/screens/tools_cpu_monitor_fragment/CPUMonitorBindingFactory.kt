/*
 * Turns an inflated CPU monitor view into a CPUMonitorBinding. It finds eighteen child views by
 * id: a chart, card, legend list and title for each of four clusters, plus the container and the
 * scroll view. It passes them, with the root, to the binding constructor. Because it is a (View)
 * -> CPUMonitorBinding function object, it can be handed straight to a view-binding delegate. The
 * lookups run in a fixed order inside run, and the first null ends the block early so the error
 * names the missing view.
 */
package com.drarirex.castro.screens.tools_cpu_monitor_fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.card.MaterialCardView
import com.drarirex.castro.R
import com.ixnenia.penza.widgets.ElevationScrollView
import shared.application.main.databinding.CPUMonitorBinding

object CPUMonitorBindingFactory : (View) -> CPUMonitorBinding {
    override fun invoke(view: View): CPUMonitorBinding {
        /** Id of the view being looked up, reported if it is missing. */
        var missingId = R.id.cpuMonitorFirstClusterChart
        // run is inline, so return@run only leaves the block, while the return at its end leaves
        // invoke with the finished binding. Reaching the code after the block therefore means some
        // lookup returned null.
        run {
            val firstClusterChart = view.findViewById<PieChart>(R.id.cpuMonitorFirstClusterChart) ?: return@run
            // missingId moves forward before each lookup, so it always holds the id just searched
            // for. For example, if the first chart is found but the first card is not, the block
            // exits with missingId equal to cpuMonitorFirstClusterLayout.
            missingId = R.id.cpuMonitorFirstClusterLayout
            val firstClusterLayout = view.findViewById<MaterialCardView>(R.id.cpuMonitorFirstClusterLayout) ?: return@run
            missingId = R.id.cpuMonitorFirstClusterLegend
            val firstClusterLegend = view.findViewById<RecyclerView>(R.id.cpuMonitorFirstClusterLegend) ?: return@run
            missingId = R.id.cpuMonitorFirstClusterTitle
            val firstClusterTitle = view.findViewById<TextView>(R.id.cpuMonitorFirstClusterTitle) ?: return@run
            missingId = R.id.cpuMonitorFourthClusterChart
            val fourthClusterChart = view.findViewById<PieChart>(R.id.cpuMonitorFourthClusterChart) ?: return@run
            missingId = R.id.cpuMonitorFourthClusterLayout
            val fourthClusterLayout = view.findViewById<MaterialCardView>(R.id.cpuMonitorFourthClusterLayout) ?: return@run
            missingId = R.id.cpuMonitorFourthClusterLegend
            val fourthClusterLegend = view.findViewById<RecyclerView>(R.id.cpuMonitorFourthClusterLegend) ?: return@run
            missingId = R.id.cpuMonitorFourthClusterTitle
            val fourthClusterTitle = view.findViewById<TextView>(R.id.cpuMonitorFourthClusterTitle) ?: return@run
            missingId = R.id.cpuMonitorLayoutContainer
            val layoutContainer = view.findViewById<LinearLayout>(R.id.cpuMonitorLayoutContainer) ?: return@run
            missingId = R.id.cpuMonitorLayoutScroll
            val layoutScroll = view.findViewById<ElevationScrollView>(R.id.cpuMonitorLayoutScroll) ?: return@run
            missingId = R.id.cpuMonitorSecondClusterChart
            val secondClusterChart = view.findViewById<PieChart>(R.id.cpuMonitorSecondClusterChart) ?: return@run
            missingId = R.id.cpuMonitorSecondClusterLayout
            val secondClusterLayout = view.findViewById<MaterialCardView>(R.id.cpuMonitorSecondClusterLayout) ?: return@run
            missingId = R.id.cpuMonitorSecondClusterLegend
            val secondClusterLegend = view.findViewById<RecyclerView>(R.id.cpuMonitorSecondClusterLegend) ?: return@run
            missingId = R.id.cpuMonitorSecondClusterTitle
            val secondClusterTitle = view.findViewById<TextView>(R.id.cpuMonitorSecondClusterTitle) ?: return@run
            missingId = R.id.cpuMonitorThirdClusterChart
            val thirdClusterChart = view.findViewById<PieChart>(R.id.cpuMonitorThirdClusterChart) ?: return@run
            missingId = R.id.cpuMonitorThirdClusterLayout
            val thirdClusterLayout = view.findViewById<MaterialCardView>(R.id.cpuMonitorThirdClusterLayout) ?: return@run
            missingId = R.id.cpuMonitorThirdClusterLegend
            val thirdClusterLegend = view.findViewById<RecyclerView>(R.id.cpuMonitorThirdClusterLegend) ?: return@run
            missingId = R.id.cpuMonitorThirdClusterTitle
            val thirdClusterTitle = view.findViewById<TextView>(R.id.cpuMonitorThirdClusterTitle) ?: return@run
            // The root is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException here even when every child was found. The arguments follow the
            // constructor order, which matches the lookup order above.
            return CPUMonitorBinding(view as LinearLayout, firstClusterChart, firstClusterLayout,
                    firstClusterLegend, firstClusterTitle, fourthClusterChart, fourthClusterLayout, fourthClusterLegend,
                    fourthClusterTitle, layoutContainer, layoutScroll, secondClusterChart, secondClusterLayout,
                    secondClusterLegend, secondClusterTitle, thirdClusterChart, thirdClusterLayout, thirdClusterLegend,
                    thirdClusterTitle)
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message names the view in readable text.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
