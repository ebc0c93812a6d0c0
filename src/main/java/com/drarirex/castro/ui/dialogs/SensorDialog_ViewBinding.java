/*
 * Assigns SensorDialog's eight TextView fields from views found by id under a source view, and
 * unbind sets them back to null. The one-argument constructor takes the dialog window's decor view
 * as the source, so the dialog's layout must be set before binding runs.
 */
package com.drarirex.castro.ui.dialogs;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirex.castro.R;

public class SensorDialog_ViewBinding implements Unbinder {
    private SensorDialog target;

    @UiThread
    public SensorDialog_ViewBinding(SensorDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SensorDialog_ViewBinding(SensorDialog target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is absent or the
        // view is not a TextView.
        target.sensorSimpleName = Utils.findRequiredViewAsType(source, R.id.sensor_details_simple_name, "field 'sensorSimpleName'", TextView.class);
        target.sensorFullName = Utils.findRequiredViewAsType(source, R.id.sensor_details_full_name, "field 'sensorFullName'", TextView.class);
        target.sensorVendor = Utils.findRequiredViewAsType(source, R.id.sensor_details_vendor, "field 'sensorVendor'", TextView.class);
        target.sensorVersion = Utils.findRequiredViewAsType(source, R.id.sensor_details_version, "field 'sensorVersion'", TextView.class);
        target.sensorType = Utils.findRequiredViewAsType(source, R.id.sensor_details_type, "field 'sensorType'", TextView.class);
        target.sensorResolution = Utils.findRequiredViewAsType(source, R.id.sensor_details_resolution, "field 'sensorResolution'", TextView.class);
        target.sensorPower = Utils.findRequiredViewAsType(source, R.id.sensor_details_power, "field 'sensorPower'", TextView.class);
        target.sensorMaximumRange = Utils.findRequiredViewAsType(source, R.id.sensor_details_maximum_range, "field 'sensorMaximumRange'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SensorDialog target = this.target;
        // Only the first unbind succeeds; a repeat throws before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are cleared, any SensorDialog setter would throw NullPointerException on its
        // view.
        target.sensorSimpleName = null;
        target.sensorFullName = null;
        target.sensorVendor = null;
        target.sensorVersion = null;
        target.sensorType = null;
        target.sensorResolution = null;
        target.sensorPower = null;
        target.sensorMaximumRange = null;

    }
}
