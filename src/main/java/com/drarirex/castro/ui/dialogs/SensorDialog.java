/*
 * Dialog listing one sensor's properties. The constructor removes the title bar, inflates
 * dialog_sensor_details and binds the eight TextViews, after which callers fill each row through
 * its setter. Numbers are turned into text with String.valueOf, and most rows go through the
 * codecs_placeholder resource, with any unit appended after it.
 */
package com.drarirex.castro.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirex.castro.R;

public class SensorDialog extends Dialog {

    private final Activity activity;

    @BindView(R.id.sensor_details_simple_name) TextView sensorSimpleName;
    @BindView(R.id.sensor_details_full_name) TextView sensorFullName;
    @BindView(R.id.sensor_details_vendor) TextView sensorVendor;
    @BindView(R.id.sensor_details_version) TextView sensorVersion;
    @BindView(R.id.sensor_details_type) TextView sensorType;
    @BindView(R.id.sensor_details_resolution) TextView sensorResolution;
    @BindView(R.id.sensor_details_power) TextView sensorPower;
    @BindView(R.id.sensor_details_maximum_range) TextView sensorMaximumRange;

    public SensorDialog(Activity activity) {
        super(activity);

        this.activity = activity;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sensor_details);

        ButterKnife.bind(this);

    }

    public void setSimpleName(String text) {

        // Shown as given, with no placeholder formatting.
        sensorSimpleName.setText(text);

    }

    public void setFullName(String text) {

        sensorFullName.setText(activity.getString(R.string.codecs_placeholder, text));

    }

    public void setVendor(String text) {

        sensorVendor.setText(activity.getString(R.string.codecs_placeholder, text));

    }

    public void setVersion(int version) {

        // For example, version 3 is shown as the placeholder formatted around the string 3.
        sensorVersion.setText(activity.getString(R.string.codecs_placeholder, String.valueOf(version)));

    }

    public void setType(int type) {

        sensorType.setText(activity.getString(R.string.codecs_placeholder, String.valueOf(type)));

    }

    public void setResolution(float resolution, String symbol) {

        // Built by concatenation instead of the placeholder: resolution 0.5 with symbol m/s² reads
        // ": 0.5 m/s²".
        sensorResolution.setText(": " + resolution + " " + symbol);

    }

    public void setPower(float power) {

        // The unit is appended outside the resource, so power 12.5 shows the formatted 12.5
        // followed by a space and mA.
        sensorPower.setText(activity.getString(R.string.codecs_placeholder, String.valueOf(power)) + " mA");

    }

    public void setMaximumRange(float range, String symbol) {

        sensorMaximumRange.setText(activity.getString(R.string.codecs_placeholder, String.valueOf(range)) + " " + symbol);

    }

}
