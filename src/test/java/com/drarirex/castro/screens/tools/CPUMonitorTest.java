/*
 * Tests that a CPU cluster folder is read into a pie chart and a colored legend. It writes a fake
 * policy folder holding stats/time_in_state into a temporary folder. The real chart view is
 * wrapped in a view that counts binds, and the presenter is built around it. The test waits for
 * the binds that construction causes, then dispatches the folder path, waits for two more, and
 * checks the chart entries and each legend row's text and color.
 */
package com.drarirex.castro.screens.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.screens.tools.cpu_monitor_activity.CPUMonitorActivity;
import com.drarirex.castro.screens.tools.cpu_monitor_activity.CPUMonitorChartView;
import com.drarirex.castro.screens.tools.cpu_monitor_activity.CPUMonitorPresenter;
import com.drarirex.castro.screens.tools.cpu_monitor_activity.CPUMonitorChartViewImpl;
import com.github.mikephil.charting.charts.PieChart;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CPUMonitorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Polls up to 200 times, each round advancing the main looper 10 ms and sleeping 10 ms of real
     * time so work finishing elsewhere can post back; that allows about 2 s at most. The final
     * check is exact, so extra binds fail as well as missing ones.
     */
    private static void waitFor(AtomicInteger binds, int count) throws InterruptedException {
        for (int i = 0; i < 200 && binds.get() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals(count, binds.get());
    }

    @Test
    public void clusterFolderIsDrawnAsPieAndLegend() throws Exception {
        File cluster = folder.newFolder("policy0");
        new File(cluster, "stats").mkdir();
        // frequency in kHz, time in 10 ms units
        Files.write(new File(cluster, "stats/time_in_state").toPath(), "300000 1500\n1800000 0\n".getBytes(StandardCharsets.US_ASCII));

        CPUMonitorActivity activity = Robolectric.buildActivity(CPUMonitorActivity.class).setup().get();
        CPUMonitorChartViewImpl chartView = new CPUMonitorChartViewImpl(activity);
        AtomicInteger binds = new AtomicInteger();
        // Delegates to the real view so the activity's chart and legend are filled, and counts
        // each call so the test knows when binding happened.
        CPUMonitorChartView counting = (chart, legend, data) -> {
            chartView.bindChart(chart, legend, data);
            binds.incrementAndGet();
        };
        CPUMonitorPresenter presenter = new CPUMonitorPresenter(counting, activity);
        // Constructing the presenter already causes two binds; waiting for them first means the
        // count after dispatch belongs to this folder.
        waitFor(binds, 2);
        presenter.dispatchData(cluster.getPath());
        waitFor(binds, 4);

        PieChart chart = activity.findViewById(ViewIds.cpuMonitorFirstClusterChart);
        // Both frequencies get an entry, including the one with zero time.
        assertEquals(2, chart.getData().getEntryCount());
        RecyclerView legend = activity.findViewById(ViewIds.cpuMonitorFirstClusterLegend);
        RecyclerView.Adapter adapter = legend.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // 300 MHz had time so it reads "used", and 1800 MHz had 0 so it reads "not used".
        String[] rows = {"300 MHz - used", "1800 MHz - not used"};
        for (int position = 0; position < 2; position++) {
            // Rows are created and bound through the adapter directly, so they can be checked
            // without the RecyclerView laying them out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(legend, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            assertEquals(rows[position], ((TextView) holder.itemView.findViewById(ViewIds.cpuMonitorLegendTitle)).getText().toString());
            // Each row's color tint is taken from R.array.colorsChart at the row's position,
            // matching the pie slice order.
            assertEquals(activity.getResources().getIntArray(R.array.colorsChart)[position],
                    holder.itemView.findViewById(ViewIds.cpuMonitorLegendColor).getBackgroundTintList().getDefaultColor());
        }
    }
}
