/*
 * Keeps direct references to the views of a sensor details screen: a LineChart, two LinearLayouts,
 * fifteen DataView rows and the scrolling root. The static bind method takes an already inflated
 * root and looks up eighteen children by id, one after another. The first child that findViewById
 * cannot find stops the search and is reported by resource name in a NullPointerException. The
 * root fills two fields, rootView and sensorDetailsLayoutScroll, both by casting it to
 * ElevationScrollView, so the layout's top element must be of that type. Every field is final and
 * set only in the private constructor.
 */
package com.drarirex.castro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.ixnenia.magta.widgets.DataView;
import com.ixnenia.penza.widgets.ElevationScrollView;

import com.drarirex.castro.R;

/**
 * The views of layout fragment_sensor_details.
 */
public final class FragmentSensorDetailsBinding {

    /**
     * Same object as sensorDetailsLayoutScroll; bind passes the one cast root into both
     * parameters.
     */
    private final ElevationScrollView rootView;
    public final DataView sensorDetailsDynamicSensor;
    public final DataView sensorDetailsFIFOMax;
    public final DataView sensorDetailsFIFOReserved;
    public final LineChart sensorDetailsGraph;
    public final LinearLayout sensorDetailsGraphHistory;
    public final LinearLayout sensorDetailsLayoutContainer;
    /**
     * Not found by id like the other fields: it is the root itself, so changing the layout's top
     * element changes this field too.
     */
    public final ElevationScrollView sensorDetailsLayoutScroll;
    public final DataView sensorDetailsMaximumDelay;
    public final DataView sensorDetailsMaximumEventsCount;
    public final DataView sensorDetailsMaximumRange;
    public final DataView sensorDetailsMinimumDelay;
    public final DataView sensorDetailsName;
    public final DataView sensorDetailsPowerConsumption;
    public final DataView sensorDetailsReportingMode;
    public final DataView sensorDetailsResolution;
    public final DataView sensorDetailsType;
    public final DataView sensorDetailsVendor;
    public final DataView sensorDetailsVersion;
    public final DataView sensorDetailsWakeUpSensor;

    /**
     * Arguments are positional and fifteen of them share the DataView type, so a reordering here
     * or at the call in bind would still compile while wiring rows to the wrong fields; keep both
     * lists in field order.
     */
    private FragmentSensorDetailsBinding(ElevationScrollView rootView, DataView sensorDetailsDynamicSensor, DataView sensorDetailsFIFOMax, DataView sensorDetailsFIFOReserved, LineChart sensorDetailsGraph, LinearLayout sensorDetailsGraphHistory, LinearLayout sensorDetailsLayoutContainer, ElevationScrollView sensorDetailsLayoutScroll, DataView sensorDetailsMaximumDelay, DataView sensorDetailsMaximumEventsCount, DataView sensorDetailsMaximumRange, DataView sensorDetailsMinimumDelay, DataView sensorDetailsName, DataView sensorDetailsPowerConsumption, DataView sensorDetailsReportingMode, DataView sensorDetailsResolution, DataView sensorDetailsType, DataView sensorDetailsVendor, DataView sensorDetailsVersion, DataView sensorDetailsWakeUpSensor) {
        this.rootView = rootView;
        this.sensorDetailsDynamicSensor = sensorDetailsDynamicSensor;
        this.sensorDetailsFIFOMax = sensorDetailsFIFOMax;
        this.sensorDetailsFIFOReserved = sensorDetailsFIFOReserved;
        this.sensorDetailsGraph = sensorDetailsGraph;
        this.sensorDetailsGraphHistory = sensorDetailsGraphHistory;
        this.sensorDetailsLayoutContainer = sensorDetailsLayoutContainer;
        this.sensorDetailsLayoutScroll = sensorDetailsLayoutScroll;
        this.sensorDetailsMaximumDelay = sensorDetailsMaximumDelay;
        this.sensorDetailsMaximumEventsCount = sensorDetailsMaximumEventsCount;
        this.sensorDetailsMaximumRange = sensorDetailsMaximumRange;
        this.sensorDetailsMinimumDelay = sensorDetailsMinimumDelay;
        this.sensorDetailsName = sensorDetailsName;
        this.sensorDetailsPowerConsumption = sensorDetailsPowerConsumption;
        this.sensorDetailsReportingMode = sensorDetailsReportingMode;
        this.sensorDetailsResolution = sensorDetailsResolution;
        this.sensorDetailsType = sensorDetailsType;
        this.sensorDetailsVendor = sensorDetailsVendor;
        this.sensorDetailsVersion = sensorDetailsVersion;
        this.sensorDetailsWakeUpSensor = sensorDetailsWakeUpSensor;
    }

    public ElevationScrollView getRoot() {
        return rootView;
    }

    /**
     * Runs eighteen findViewById calls against the same root; each call searches the subtree below
     * it, so the work grows with both the number of required views and the size of the layout.
     */
    public static FragmentSensorDetailsBinding bind(View rootView) {
        int id;
        // The labeled block works as a shared exit: a break jumps past the return to the error
        // code, with id still holding the lookup that failed.
        missingId: {
            id = R.id.sensorDetailsDynamicSensor;
            DataView sensorDetailsDynamicSensor = rootView.findViewById(id);
            if (sensorDetailsDynamicSensor == null) {
                break missingId;
            }

            id = R.id.sensorDetailsFIFOMax;
            DataView sensorDetailsFIFOMax = rootView.findViewById(id);
            if (sensorDetailsFIFOMax == null) {
                break missingId;
            }

            id = R.id.sensorDetailsFIFOReserved;
            DataView sensorDetailsFIFOReserved = rootView.findViewById(id);
            if (sensorDetailsFIFOReserved == null) {
                break missingId;
            }

            // The assignment casts to LineChart, so a view of another type under this id fails
            // with ClassCastException here rather than with the missing-view error.
            id = R.id.sensorDetailsGraph;
            LineChart sensorDetailsGraph = rootView.findViewById(id);
            if (sensorDetailsGraph == null) {
                break missingId;
            }

            id = R.id.sensorDetailsGraphHistory;
            LinearLayout sensorDetailsGraphHistory = rootView.findViewById(id);
            if (sensorDetailsGraphHistory == null) {
                break missingId;
            }

            // Container and graph history are both plain LinearLayouts; if their ids were swapped
            // in the layout, bind would still succeed, since only presence and type are checked.
            id = R.id.sensorDetailsLayoutContainer;
            LinearLayout sensorDetailsLayoutContainer = rootView.findViewById(id);
            if (sensorDetailsLayoutContainer == null) {
                break missingId;
            }

            id = R.id.sensorDetailsMaximumDelay;
            DataView sensorDetailsMaximumDelay = rootView.findViewById(id);
            if (sensorDetailsMaximumDelay == null) {
                break missingId;
            }

            id = R.id.sensorDetailsMaximumEventsCount;
            DataView sensorDetailsMaximumEventsCount = rootView.findViewById(id);
            if (sensorDetailsMaximumEventsCount == null) {
                break missingId;
            }

            id = R.id.sensorDetailsMaximumRange;
            DataView sensorDetailsMaximumRange = rootView.findViewById(id);
            if (sensorDetailsMaximumRange == null) {
                break missingId;
            }

            id = R.id.sensorDetailsMinimumDelay;
            DataView sensorDetailsMinimumDelay = rootView.findViewById(id);
            if (sensorDetailsMinimumDelay == null) {
                break missingId;
            }

            id = R.id.sensorDetailsName;
            DataView sensorDetailsName = rootView.findViewById(id);
            if (sensorDetailsName == null) {
                break missingId;
            }

            id = R.id.sensorDetailsPowerConsumption;
            DataView sensorDetailsPowerConsumption = rootView.findViewById(id);
            if (sensorDetailsPowerConsumption == null) {
                break missingId;
            }

            id = R.id.sensorDetailsReportingMode;
            DataView sensorDetailsReportingMode = rootView.findViewById(id);
            if (sensorDetailsReportingMode == null) {
                break missingId;
            }

            id = R.id.sensorDetailsResolution;
            DataView sensorDetailsResolution = rootView.findViewById(id);
            if (sensorDetailsResolution == null) {
                break missingId;
            }

            id = R.id.sensorDetailsType;
            DataView sensorDetailsType = rootView.findViewById(id);
            if (sensorDetailsType == null) {
                break missingId;
            }

            id = R.id.sensorDetailsVendor;
            DataView sensorDetailsVendor = rootView.findViewById(id);
            if (sensorDetailsVendor == null) {
                break missingId;
            }

            id = R.id.sensorDetailsVersion;
            DataView sensorDetailsVersion = rootView.findViewById(id);
            if (sensorDetailsVersion == null) {
                break missingId;
            }

            // Last lookup; getting past it means all eighteen children were found, and only then
            // is the root cast.
            id = R.id.sensorDetailsWakeUpSensor;
            DataView sensorDetailsWakeUpSensor = rootView.findViewById(id);
            if (sensorDetailsWakeUpSensor == null) {
                break missingId;
            }

            // Cast rather than looked up: a root of another type throws ClassCastException here,
            // after every lookup has already succeeded.
            ElevationScrollView sensorDetailsLayoutScroll = (ElevationScrollView) rootView;

            // Passes the root as both the first and the eighth argument, the latter through the
            // local variable above.
            return new FragmentSensorDetailsBinding((ElevationScrollView) rootView, sensorDetailsDynamicSensor, sensorDetailsFIFOMax, sensorDetailsFIFOReserved, sensorDetailsGraph, sensorDetailsGraphHistory, sensorDetailsLayoutContainer, sensorDetailsLayoutScroll, sensorDetailsMaximumDelay, sensorDetailsMaximumEventsCount, sensorDetailsMaximumRange, sensorDetailsMinimumDelay, sensorDetailsName, sensorDetailsPowerConsumption, sensorDetailsReportingMode, sensorDetailsResolution, sensorDetailsType, sensorDetailsVendor, sensorDetailsVersion, sensorDetailsWakeUpSensor);
        }
        // Only the first missing view is named; lookups after it never ran, so more may be
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
