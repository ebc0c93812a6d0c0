/*
 * Fills a pie chart and a RecyclerView legend from per-frequency entries. bindChart is the entry
 * point: it styles one data set, sets it on the chart, styles the chart, and then builds the
 * legend rows from the colours that the chart's own legend assigned, so each row matches its
 * slice. Building with a toolbar also wires the back action and the scroll view through the
 * activity's cached views.
 */
package com.drarirex.castro.screens.tools.cpu_monitor_activity;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.ViewExtensionsKt;
import app.cache3.ColorResolver;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.drarirex.castro.CastroApplication;
import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.screens.tools.cpu_monitor_activity.model.CpuCoreEntry;
import com.drarirex.castro.screens.tools.cpu_monitor_activity.legend.LegendAdapter;
import com.ixnenia.penza.widgets.ElevationScrollView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Draws the CPU pie chart and replaces its built-in legend with a two-column list. The constructor
 * sets up the toolbar, so the activity's layout must already be set.
 */
public final class CPUMonitorChartViewImpl implements CPUMonitorChartView {

    private final ThemedActivity activity;

    public CPUMonitorChartViewImpl(ThemedActivity activity) {

        this.activity = activity;

        // Needs cpuMonitorToolbar and cpuMonitorLayoutScroll in the layout; the cached views are
        // cast unchecked, so a view of the wrong type throws ClassCastException.
        setupToolbar();
    }

    /**
     * Draws charts only, without setting up the toolbar: for a host that has none of its own
     * (the newer version's CPU monitor fragment).
     */
    public CPUMonitorChartViewImpl(ThemedActivity activity, boolean withToolbar) {
        this.activity = activity;

        // When false, neither view is looked up, so the layout need not contain them.
        if (withToolbar) {
            setupToolbar();
        }
    }

    /**
     * Pairs chart entries with labelled legend entries by position to take their colours. Each pie
     * label must parse as an integer frequency, or NumberFormatException is thrown. There must
     * be at least as many labelled legend entries as chart entries, or get throws
     * IndexOutOfBoundsException.
     */
    private final List<CpuCoreEntry> buildCpuEntries(List<? extends PieEntry> chartEntries, List<? extends LegendEntry> legendEntries) {
        // Legend entries without a label have no matching chart entry
        List<LegendEntry> filteredLegendEntries = new ArrayList<>();
        for (LegendEntry legendEntry : legendEntries) {
            // Labels must be non-null here; only empty ones are dropped, so a label made of spaces
            // still counts.
            if (legendEntry.label.length() != 0) {
                filteredLegendEntries.add(legendEntry);
            }
        }

        // For a List this presizes to the list's size; the 10 applies only to iterables that are
        // not collections.
        Collection<CpuCoreEntry> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chartEntries, 10));
        int index = 0;
        for (PieEntry pieEntry : chartEntries) {
            // Position pairs them: with chart labels 300, 600 and 1200, the third slice takes the
            // colour of the third labelled legend entry.
            int formColor = filteredLegendEntries.get(index).formColor;
            // A label such as 1200.0, or a blank one, throws here.
            int frequency = Integer.parseInt(pieEntry.getLabel());
            // The cast truncates toward zero, for example 37.9 becomes 37.
            long value = (long) pieEntry.getValue();
            destination.add(new CpuCoreEntry(formColor, frequency, value));
            index++;
        }

        return CollectionsKt.toList(destination);
    }

    // The chart's own legend is hidden and shown as a list instead
    private final void setupLegend(ThemedActivity activity, PieChart chartView, List<? extends PieEntry> chartData, RecyclerView legendView) {
        Legend chartLegend = chartView.getLegend();
        chartLegend.setEnabled(false);
        // Two columns, so with four cores the list shows two rows.
        legendView.setLayoutManager(new GridLayoutManager(activity, 2));
        // Declares that adapter contents never change the list view's own size, letting
        // RecyclerView skip re-measuring itself when they change.
        legendView.setHasFixedSize(true);
        // Entries are read from the legend the chart computed for its data, so this must run after
        // setData.
        LegendEntry[] legendEntries = chartView.getLegend().getEntries();
        // asList wraps the array without copying, and chartData is the same list the data set was
        // built from.
        List<CpuCoreEntry> cpuCoreEntries = this.buildCpuEntries(chartData, ArraysKt.asList(legendEntries));
        legendView.setAdapter(new LegendAdapter(cpuCoreEntries));
    }

    private final List<Integer> getChartColors() {
        int[] colors = CastroApplication.Companion.getContext().getResources().getIntArray(R.array.colorsChart);
        return CollectionsKt.toMutableList(ArraysKt.toList(colors));
    }

    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) activity.findCachedView(ViewIds.cpuMonitorToolbar);
        // The navigation action closes the activity; the lambda returns Unit because the Kotlin
        // extension expects a function that returns Unit.
        ViewExtensionsKt.setToolbar(activity, toolbar, () -> {
            activity.finish();
            return Unit.INSTANCE;
        });

        ((ElevationScrollView) activity.findCachedView(ViewIds.cpuMonitorLayoutScroll)).setInstance(this.activity);
    }

    /**
     * Each call builds a fresh data set and a fresh legend adapter, so binding again replaces both
     * the slices and the rows.
     */
    @Override
    public void bindChart(PieChart chart, RecyclerView legend, List<? extends PieEntry> data) {
        // The empty set label gives the set's own legend entry a blank label, which
        // buildCpuEntries then drops.
        PieDataSet dataSet = new PieDataSet((List) data, "");
        // Nothing is written on the slices; frequencies and times appear only in the legend list.
        dataSet.setDrawValues(false);
        dataSet.setDrawIcons(false);
        // Slice i takes colour i; if the array is shorter than the number of entries, the data set
        // starts over from its first colour.
        dataSet.setColors(getChartColors());

        PieData pieData = new PieData(dataSet);
        pieData.setDrawValues(false);
        chart.setData(pieData);
        // The radius is a percentage of the chart radius. The hole takes the window background
        // colour so it blends with the screen.
        chart.setHoleRadius(70.0F);
        chart.setHoleColor(ColorResolver.INSTANCE.resolveColor(this.activity, android.R.attr.windowBackground));
        // A zero radius removes the translucent ring drawn around the hole.
        chart.setTransparentCircleRadius(0.0F);
        chart.setRotationEnabled(false);
        chart.setDrawEntryLabels(false);
        // A null description draws no description text.
        chart.setDescription(null);
        // Animates over 500 ms.
        chart.animateX(500);
        chart.invalidate();

        // Must stay after setData so that the legend entries exist for the colour mapping.
        setupLegend(this.activity, chart, data, legend);
    }

}
