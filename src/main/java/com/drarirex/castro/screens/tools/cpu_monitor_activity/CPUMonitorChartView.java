/*
 * Contract for filling a PieChart and its RecyclerView legend from one list of pie entries.
 */
package com.drarirex.castro.screens.tools.cpu_monitor_activity;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public interface CPUMonitorChartView {

    void bindChart(PieChart chart, RecyclerView legend, List<? extends PieEntry> data);

}
