/*
 * Holds the CPU monitor screen's views: a root LinearLayout, a scroll view and a container, and
 * for each of four CPU clusters a card holding a pie chart, a legend list and a title. The
 * constructor only stores its nineteen arguments, and every field is final, so the references
 * never change. CPUMonitorViewModel groups each cluster's card, chart and legend by position,
 * first to fourth, and shows or hides the cards; it never touches the titles.
 */
package shared.application.main.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.ixnenia.penza.widgets.ElevationScrollView;

/**
 * The views of layout fragment_tools_cpu_monitor (CPUMonitorBindingFactory finds them).
 */
public final class CPUMonitorBinding {

    /**
     * Private; reached only through getRoot.
     */
    private final LinearLayout rootView;
    /**
     * Receives one slice per frequency from CPUMonitorChartViewImpl.bindChart when the device has
     * at least one cluster.
     */
    public final PieChart cpuMonitorFirstClusterChart;
    /**
     * Set to GONE by CPUMonitorViewModel when no cluster exists for this position, otherwise to
     * VISIBLE.
     */
    public final MaterialCardView cpuMonitorFirstClusterLayout;
    /**
     * Passed to bindChart together with the chart, so it is filled from the same entries.
     */
    public final RecyclerView cpuMonitorFirstClusterLegend;
    public final TextView cpuMonitorFirstClusterTitle;
    /**
     * Filled only on devices with four or more cpufreq policies; the fourth card hides otherwise.
     */
    public final PieChart cpuMonitorFourthClusterChart;
    public final MaterialCardView cpuMonitorFourthClusterLayout;
    public final RecyclerView cpuMonitorFourthClusterLegend;
    public final TextView cpuMonitorFourthClusterTitle;
    public final LinearLayout cpuMonitorLayoutContainer;
    public final ElevationScrollView cpuMonitorLayoutScroll;
    public final PieChart cpuMonitorSecondClusterChart;
    public final MaterialCardView cpuMonitorSecondClusterLayout;
    public final RecyclerView cpuMonitorSecondClusterLegend;
    public final TextView cpuMonitorSecondClusterTitle;
    public final PieChart cpuMonitorThirdClusterChart;
    public final MaterialCardView cpuMonitorThirdClusterLayout;
    public final RecyclerView cpuMonitorThirdClusterLegend;
    public final TextView cpuMonitorThirdClusterTitle;

    /**
     * Parameters follow the fields' alphabetical order, so the fourth cluster's views come before
     * the second's and third's. Swapping two views of the same type compiles but binds the wrong
     * ones.
     */
    public CPUMonitorBinding(LinearLayout rootView,
            PieChart cpuMonitorFirstClusterChart,
            MaterialCardView cpuMonitorFirstClusterLayout,
            RecyclerView cpuMonitorFirstClusterLegend,
            TextView cpuMonitorFirstClusterTitle,
            PieChart cpuMonitorFourthClusterChart,
            MaterialCardView cpuMonitorFourthClusterLayout,
            RecyclerView cpuMonitorFourthClusterLegend,
            TextView cpuMonitorFourthClusterTitle,
            LinearLayout cpuMonitorLayoutContainer,
            ElevationScrollView cpuMonitorLayoutScroll,
            PieChart cpuMonitorSecondClusterChart,
            MaterialCardView cpuMonitorSecondClusterLayout,
            RecyclerView cpuMonitorSecondClusterLegend,
            TextView cpuMonitorSecondClusterTitle,
            PieChart cpuMonitorThirdClusterChart,
            MaterialCardView cpuMonitorThirdClusterLayout,
            RecyclerView cpuMonitorThirdClusterLegend,
            TextView cpuMonitorThirdClusterTitle) {
        this.rootView = rootView;
        this.cpuMonitorFirstClusterChart = cpuMonitorFirstClusterChart;
        this.cpuMonitorFirstClusterLayout = cpuMonitorFirstClusterLayout;
        this.cpuMonitorFirstClusterLegend = cpuMonitorFirstClusterLegend;
        this.cpuMonitorFirstClusterTitle = cpuMonitorFirstClusterTitle;
        this.cpuMonitorFourthClusterChart = cpuMonitorFourthClusterChart;
        this.cpuMonitorFourthClusterLayout = cpuMonitorFourthClusterLayout;
        this.cpuMonitorFourthClusterLegend = cpuMonitorFourthClusterLegend;
        this.cpuMonitorFourthClusterTitle = cpuMonitorFourthClusterTitle;
        this.cpuMonitorLayoutContainer = cpuMonitorLayoutContainer;
        this.cpuMonitorLayoutScroll = cpuMonitorLayoutScroll;
        this.cpuMonitorSecondClusterChart = cpuMonitorSecondClusterChart;
        this.cpuMonitorSecondClusterLayout = cpuMonitorSecondClusterLayout;
        this.cpuMonitorSecondClusterLegend = cpuMonitorSecondClusterLegend;
        this.cpuMonitorSecondClusterTitle = cpuMonitorSecondClusterTitle;
        this.cpuMonitorThirdClusterChart = cpuMonitorThirdClusterChart;
        this.cpuMonitorThirdClusterLayout = cpuMonitorThirdClusterLayout;
        this.cpuMonitorThirdClusterLegend = cpuMonitorThirdClusterLegend;
        this.cpuMonitorThirdClusterTitle = cpuMonitorThirdClusterTitle;
    }

    /**
     * Same root on every call.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
