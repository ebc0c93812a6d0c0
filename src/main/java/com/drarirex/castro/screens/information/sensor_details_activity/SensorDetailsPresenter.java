/*
 * Shows the properties of one sensor and draws a live line chart of its readings. The constructor
 * makes this object the event listener of the SensorsModule singleton and registers the sensor's
 * kind. It then sets up the toolbar and the empty chart, and fills the static DataView fields.
 * Each later sensor event is trimmed by sensor type and added to one data set per value component.
 * The same values are written into text labels that are built on the first event. startUpdates and
 * stopUpdates resume and halt delivery through the same singleton, and every view is found through
 * activity.findCachedView with an id from ViewIds.
 */
package com.drarirex.castro.screens.information.sensor_details_activity;

import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.cache3.ColorResolver;
import app.cache2.CircleDrawableKt;
import app.cache2.ElevationUtils;
import app.product.model.SensorItem;
import app.info.model.InfoItem;
import app.camera.info.SensorsModule;
import app.cache.ViewExtensionsKt;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.utils.preferences.PreferencesManager;
import com.ixnenia.magta.widgets.DataView;
import com.ixnenia.penza.widgets.ElevationScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * Acts as both the screen's SensorDetailsView and the SensorEventListener that receives the
 * readings it plots.
 */
public final class SensorDetailsPresenter implements SensorDetailsView, SensorEventListener {

    /**
     * Supplies every view lookup, theme colour and context used to build views at runtime.
     */
    private final ThemedActivity activity;
    /**
     * The sensor being shown: its kind picks what to register, its name titles the toolbar, and
     * its unit goes into range texts and value labels.
     */
    private final SensorItem sensorData;

    /**
     * Colours indexed by value component: entry i colours both chart line i and the circle beside
     * label i, so both stay matched.
     */
    private final int[] graphColors = new int[]{
            Color.parseColor("#FF5722"),
            Color.parseColor("#7ACE4C"),
            Color.parseColor("#8A5BF6")
    };

    /**
     * Null until the first sensor event; afterwards label i shows the latest value of component i.
     */
    private List<TextView> sensorHistoryLabelsList;
    /**
     * Guards against building the label rows more than once, since createHistoryLabels appends
     * views to the layout on every call.
     */
    private boolean labelsCreated;

    /**
     * The sensor listener is registered first, then the views are prepared, and the static details
     * are filled last.
     */
    public SensorDetailsPresenter(ThemedActivity activity, SensorItem data) {
        this.activity = activity;
        this.sensorData = data;

        this.registerSensorListener();

        this.setupToolbar();
        this.setupChart();

        this.fillSensorDetails();
    }

    /**
     * Each DataView gets its content and title from a SensorsModule getter, and copying is allowed
     * only if the copy preference is on. Only the resolution and maximum range getters receive an
     * argument, the sensor's unit; all the others take none, so their values come from the
     * singleton's own state.
     */
    public void fillSensorDetails() {
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsName)).setContent(SensorsModule.INSTANCE.nameDetail().getContent());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsName)).setTitle(SensorsModule.INSTANCE.nameDetail().getTitle());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsName)).setCanBeCopied(PreferencesManager.INSTANCE.isCopyingEnabled());

        ((DataView) activity.findCachedView(ViewIds.sensorDetailsPowerConsumption)).setContent(SensorsModule.INSTANCE.powerDetail().getContent());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsPowerConsumption)).setTitle(SensorsModule.INSTANCE.powerDetail().getTitle());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsPowerConsumption)).setCanBeCopied(PreferencesManager.INSTANCE.isCopyingEnabled());

        ((DataView) activity.findCachedView(ViewIds.sensorDetailsResolution)).setContent(SensorsModule.INSTANCE.resolutionDetail(sensorData.getUnit()).getContent());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsResolution)).setTitle(SensorsModule.INSTANCE.resolutionDetail(sensorData.getUnit()).getTitle());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsResolution)).setCanBeCopied(PreferencesManager.INSTANCE.isCopyingEnabled());

        ((DataView) activity.findCachedView(ViewIds.sensorDetailsType)).setContent(SensorsModule.INSTANCE.typeDetail().getContent());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsType)).setTitle(SensorsModule.INSTANCE.typeDetail().getTitle());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsType)).setCanBeCopied(PreferencesManager.INSTANCE.isCopyingEnabled());

        ((DataView) activity.findCachedView(ViewIds.sensorDetailsVendor)).setContent(SensorsModule.INSTANCE.vendorDetail().getContent());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsVendor)).setTitle(SensorsModule.INSTANCE.vendorDetail().getTitle());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsVendor)).setCanBeCopied(PreferencesManager.INSTANCE.isCopyingEnabled());

        ((DataView) activity.findCachedView(ViewIds.sensorDetailsVersion)).setContent(SensorsModule.INSTANCE.versionDetail().getContent());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsVersion)).setTitle(SensorsModule.INSTANCE.versionDetail().getTitle());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsVersion)).setCanBeCopied(PreferencesManager.INSTANCE.isCopyingEnabled());

        ((DataView) activity.findCachedView(ViewIds.sensorDetailsMaximumEventsCount)).setContent(SensorsModule.INSTANCE.maxEventsDetail().getContent());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsMaximumEventsCount)).setTitle(SensorsModule.INSTANCE.maxEventsDetail().getTitle());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsMaximumEventsCount)).setCanBeCopied(PreferencesManager.INSTANCE.isCopyingEnabled());

        // The maximum delay detail may be null, so its content and title fall back to null instead
        // of being dereferenced; the getter is called once for each.
        DataView maxDelayView = (DataView) activity.findCachedView(ViewIds.sensorDetailsMaximumDelay);
        InfoItem maxDelayContent = SensorsModule.INSTANCE.maxDelayDetail();
        maxDelayView.setContent(maxDelayContent != null ? maxDelayContent.getContent() : null);
        DataView maxDelayTitleView = (DataView) activity.findCachedView(ViewIds.sensorDetailsMaximumDelay);
        InfoItem maxDelayTitle = SensorsModule.INSTANCE.maxDelayDetail();
        maxDelayTitleView.setTitle(maxDelayTitle != null ? maxDelayTitle.getTitle() : null);
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsMaximumDelay)).setCanBeCopied(PreferencesManager.INSTANCE.isCopyingEnabled());

        // Same null fallback as the maximum delay row, applied to the minimum delay detail.
        DataView minDelayView = (DataView) activity.findCachedView(ViewIds.sensorDetailsMinimumDelay);
        InfoItem minDelayContent = SensorsModule.INSTANCE.minDelayDetail();
        minDelayView.setContent(minDelayContent != null ? minDelayContent.getContent() : null);
        DataView minDelayTitleView = (DataView) activity.findCachedView(ViewIds.sensorDetailsMinimumDelay);
        InfoItem minDelayTitle = SensorsModule.INSTANCE.minDelayDetail();
        minDelayTitleView.setTitle(minDelayTitle != null ? minDelayTitle.getTitle() : null);
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsMinimumDelay)).setCanBeCopied(PreferencesManager.INSTANCE.isCopyingEnabled());

        ((DataView) activity.findCachedView(ViewIds.sensorDetailsMaximumRange)).setContent(SensorsModule.INSTANCE.maximumRangeDetail(sensorData.getUnit()).getContent());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsMaximumRange)).setTitle(SensorsModule.INSTANCE.maximumRangeDetail(sensorData.getUnit()).getTitle());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsMaximumRange)).setCanBeCopied(PreferencesManager.INSTANCE.isCopyingEnabled());

        ((DataView) activity.findCachedView(ViewIds.sensorDetailsFIFOReserved)).setContent(SensorsModule.INSTANCE.reservedFifoEventsDetail().getContent());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsFIFOReserved)).setTitle(SensorsModule.INSTANCE.reservedFifoEventsDetail().getTitle());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsFIFOReserved)).setCanBeCopied(PreferencesManager.INSTANCE.isCopyingEnabled());

        ((DataView) activity.findCachedView(ViewIds.sensorDetailsFIFOMax)).setContent(SensorsModule.INSTANCE.fifoMaxEventsDetail().getContent());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsFIFOMax)).setTitle(SensorsModule.INSTANCE.fifoMaxEventsDetail().getTitle());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsFIFOMax)).setCanBeCopied(PreferencesManager.INSTANCE.isCopyingEnabled());

        ((DataView) activity.findCachedView(ViewIds.sensorDetailsReportingMode)).setContent(SensorsModule.INSTANCE.reportingModeDetail().getContent());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsReportingMode)).setTitle(SensorsModule.INSTANCE.reportingModeDetail().getTitle());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsReportingMode)).setCanBeCopied(PreferencesManager.INSTANCE.isCopyingEnabled());

        // The dynamic sensor detail is null-checked the same way before its content and title are
        // read.
        DataView dynamicSensorView = (DataView) activity.findCachedView(ViewIds.sensorDetailsDynamicSensor);
        InfoItem dynamicSensorContent = SensorsModule.INSTANCE.dynamicSensorDetail();
        dynamicSensorView.setContent(dynamicSensorContent != null ? dynamicSensorContent.getContent() : null);
        DataView dynamicSensorTitleView = (DataView) activity.findCachedView(ViewIds.sensorDetailsDynamicSensor);
        InfoItem dynamicSensorTitle = SensorsModule.INSTANCE.dynamicSensorDetail();
        dynamicSensorTitleView.setTitle(dynamicSensorTitle != null ? dynamicSensorTitle.getTitle() : null);
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsDynamicSensor)).setCanBeCopied(PreferencesManager.INSTANCE.isCopyingEnabled());

        ((DataView) activity.findCachedView(ViewIds.sensorDetailsWakeUpSensor)).setContent(SensorsModule.INSTANCE.wakeUpDetail().getContent());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsWakeUpSensor)).setTitle(SensorsModule.INSTANCE.wakeUpDetail().getTitle());
        ((DataView) activity.findCachedView(ViewIds.sensorDetailsWakeUpSensor)).setCanBeCopied(PreferencesManager.INSTANCE.isCopyingEnabled());
    }

    /**
     * Setting the listener before registering means the singleton already knows where to send the
     * first event.
     */
    public void registerSensorListener() {
        SensorsModule sensor = SensorsModule.INSTANCE;
        sensor.setEventListener(this);
        sensor.registerSensor(sensorData.getKind());
    }

    /**
     * Starts the chart with an empty LineData; updateChart adds one data set per component as
     * readings arrive, so nothing is plotted here.
     */
    public void setupChart() {
        LineData data = new LineData();

        // Has no visible effect while createDataSet turns off value drawing for every set.
        data.setValueTextColor(Color.WHITE);

        LineChart chart = (LineChart) activity.findCachedView(ViewIds.sensorDetailsGraph);
        chart.setData(data);

        // Draws the chart in a hardware layer, because it is redrawn on every sensor event.
        chart.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Touch, scaling and pinch zoom are off, so the user can't move the view that updateChart
        // scrolls.
        chart.setTouchEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        // Legend and description are hidden; the coloured circles built in createHistoryLabels say
        // which line is which.
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        Description description = chart.getDescription();
        description.setEnabled(false);

        chart.setDrawGridBackground(false);

        // Only the left axis stays visible, and every set created in createDataSet is tied to it.
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(false);

        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setTextSize(12f);
        // Axis text and grid colours come from theme attributes, so they follow the activity's
        // theme.
        axisLeft.setTextColor(ColorResolver.INSTANCE.resolveColor(activity, android.R.attr.textColorPrimary));
        axisLeft.setGridColor(ColorResolver.INSTANCE.resolveColor(activity, R.attr.colorDivider));
        axisLeft.setGridLineWidth(1f);
        chart.getAxisLeft().setDrawAxisLine(false);

        chart.setHardwareAccelerationEnabled(true);
    }

    /**
     * Links the scroll view to the activity and makes the toolbar's navigation action close the
     * screen.
     */
    public void setupToolbar() {
        ((ElevationScrollView) activity.findCachedView(ViewIds.sensorDetailsLayoutScroll)).setInstance(activity);

        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE
        // after finishing the activity.
        ViewExtensionsKt.setToolbar(activity, (Toolbar) activity.findCachedView(ViewIds.sensorDetailsLayoutToolbar), () -> {
            activity.finish();
            return Unit.INSTANCE;
        });

        // The toolbar shows the sensor's own name, not a fixed string.
        activity.setToolbarTitle(sensorData.getName());
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values;

        // Only the leading components of these sensors are plotted
        switch (event.sensor.getType()) {
            // Light, pressure and proximity keep only their first value; Arrays.copyOf with length
            // 1 builds a new one-element array.
            case Sensor.TYPE_LIGHT:
            case Sensor.TYPE_PRESSURE:
            case Sensor.TYPE_PROXIMITY:
                values = Arrays.copyOf(event.values, 1);
                break;

            // Rotation vectors are cut to their first three values, which matches the three
            // entries of graphColors.
            case Sensor.TYPE_ROTATION_VECTOR:
            case Sensor.TYPE_GAME_ROTATION_VECTOR:
                values = Arrays.copyOf(event.values, 3);
                break;

            // Other sensor types pass the event's own values array on unchanged.
            default:
                values = event.values;
                break;
        }

        // Labels are built once, sized by the value count of the first event received.
        if (!labelsCreated) {
            sensorHistoryLabelsList = this.createHistoryLabels(values.length);
        }

        // The chart is updated before the labels, so both show the same reading.
        updateChart(values);

        // Each label shows the value followed by a space and the unit; for example, 9.81 with unit
        // text "m/s²" shows as "9.81 m/s²".
        for (int i = 0; i < values.length; i++) {
            sensorHistoryLabelsList.get(i).setText(values[i] + " " + sensorData.getUnit());
        }
    }

    /**
     * For each component i, data set i is fetched or created on first use and given the next
     * point. Its x is the set's current entry count, so the points of each line run 0, 1, 2 and so
     * on. notifyDataChanged recalculates the data bounds before the chart is told to redraw.
     */
    private void updateChart(float[] values) {
        LineChart chart = (LineChart) activity.findCachedView(ViewIds.sensorDetailsGraph);
        LineData data = chart.getData();

        for (int i = 0, count = values.length; i < count; i++) {
            // The data is set in setupChart, so this null check only matters if the chart's data
            // is ever cleared.
            if (data != null) {

                // Data set index equals component index, so the sets are created in order 0, 1, 2
                // on the first event.
                ILineDataSet set = data.getDataSetByIndex(i);
                if (set == null) {
                    set = createDataSet(graphColors[i]);
                    data.addDataSet(set);
                }

                // The x value is read before the entry is added; a set holding 5 points gets its
                // new point at x 5.
                data.addEntry(new Entry(set.getEntryCount(), values[i]), i);
                data.notifyDataChanged();
            }

            ((LineChart) activity.findCachedView(ViewIds.sensorDetailsGraph)).notifyDataSetChanged();
            ((LineChart) activity.findCachedView(ViewIds.sensorDetailsGraph)).setVisibleXRangeMaximum(120);

            // Scrolls to x equal to the total entry count over all sets, combined with the
            // 120-unit window set above; with three sets of 10 points each, that total is 30.
            if (data != null) {
                ((LineChart) activity.findCachedView(ViewIds.sensorDetailsGraph)).moveViewToX(data.getEntryCount());
            }
        }

    }

    /**
     * Builds an empty line bound to the left axis; the empty label is never shown because the
     * legend is off.
     */
    private LineDataSet createDataSet(int color) {
        LineDataSet set = new LineDataSet(null, "");

        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setLineWidth(3f);
        set.setDrawValues(false);
        set.setColor(color);
        // Cubic Bézier mode smooths the line between points, and circles and value texts are
        // turned off so only the curve is drawn.
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawCircles(false);

        return set;
    }

    /**
     * Adds one row per value component to the history container: a 20 dp circle in colour i, with
     * 16 dp side margins and 8 dp top and bottom margins, then a TextView for the value. The
     * TextViews are returned in component order, so index i pairs with chart set i.
     */
    public List<TextView> createHistoryLabels(int entriesCount) {
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // All rows share one circle size and margin object, which is computed in pixels from dp
        // once before the loop.
        LinearLayout.LayoutParams circleParams = new LinearLayout.LayoutParams(ElevationUtils.dpToPx(20, activity), ElevationUtils.dpToPx(20, activity));
        circleParams.setMargins(ElevationUtils.dpToPx(16, activity), ElevationUtils.dpToPx(8, activity), ElevationUtils.dpToPx(16, activity), ElevationUtils.dpToPx(8, activity));


        List<TextView> result = new ArrayList<>();
        for (int i = 0; i < entriesCount; i++) {

            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            // Only the last row's pass sets an 8 dp bottom margin on the row params.
            if (i == entriesCount - 1) {
                rowParams.setMargins(0, 0, 0, ElevationUtils.dpToPx(8, activity));
            }
            row.setLayoutParams(rowParams);
            row.setGravity(Gravity.CENTER_VERTICAL);

            View circle = new View(activity);
            circle.setLayoutParams(circleParams);
            CircleDrawableKt.createCircleDrawable(circle, graphColors[i]);
            row.addView(circle);

            TextView history = new TextView(activity);
            history.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            history.setTextColor(ColorResolver.INSTANCE.resolveColor(activity, android.R.attr.textColorPrimary));
            row.addView(history);

            // The label is stored in the list before its row is added to the container, keeping
            // list order equal to component order.
            result.add(history);
            ((LinearLayout) activity.findCachedView(ViewIds.sensorDetailsGraphHistory)).addView(row);
        }

        // Set here so onSensorChanged won't call this method again.
        labelsCreated = true;

        return result;
    }

    /**
     * Accuracy changes are ignored; only value changes update the screen.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Repeats the two steps of registerSensorListener, so delivery can resume after stopUpdates.
     */
    @Override
    public void startUpdates() {
        SensorsModule.INSTANCE.setEventListener(this);
        SensorsModule.INSTANCE.registerSensor(sensorData.getKind());
    }

    /**
     * Stops delivery through the singleton; the chart and labels keep their last values until the
     * next event.
     */
    @Override
    public void stopUpdates() {
        SensorsModule.INSTANCE.stopListening();
    }

}
