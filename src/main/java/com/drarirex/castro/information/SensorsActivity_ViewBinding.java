/*
 * Connects SensorsActivity to its layout. The constructor looks up the toolbar and the eight
 * InfoView cards by id and writes them into the activity's fields. It then finds eight separate
 * click views and routes each one's clicks to the matching activity method. A missing id or a view
 * of the wrong class makes construction throw, with a message naming the field or method. unbind
 * reverses all of this by nulling the activity fields and detaching the click listeners, and it
 * may run only once, since a second call throws.
 */
package com.drarirex.castro.information;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.views.InfoView;

public class SensorsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a repeated unbind call is
     * detected.
     */
    private SensorsActivity target;

    /**
     * Click views are kept only so unbind can remove their listeners; they come from the separate
     * *_click ids, not from the InfoView cards bound as fields.
     */
    private View accelerometerClickView;
    private View accelerationClickView;
    private View gyroscopeClickView;
    private View gravityClickView;
    private View magneticClickView;
    private View proximityClickView;
    private View lightClickView;
    private View pressureClickView;

    @UiThread
    public SensorsActivity_ViewBinding(SensorsActivity target) {
        // Binds against the activity's whole window, so every id is searched from the decor view
        // down; setContentView must already have run, as it does in SensorsActivity.onCreate
        // before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SensorsActivity_ViewBinding(SensorsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not of the given class; the quoted text names the field in that message, so layout ids
        // and fields must stay in step.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.standard_toolbar, "field 'toolbar'", Toolbar.class);

        target.sensorsAccelerometer = Utils.findRequiredViewAsType(source, R.id.sensors_accelerometer, "field 'sensorsAccelerometer'", InfoView.class);
        target.sensorsAcceleration = Utils.findRequiredViewAsType(source, R.id.sensors_acceleration, "field 'sensorsAcceleration'", InfoView.class);
        target.sensorsGyroscope = Utils.findRequiredViewAsType(source, R.id.sensors_gyroscope, "field 'sensorsGyroscope'", InfoView.class);
        target.sensorsGravity = Utils.findRequiredViewAsType(source, R.id.sensors_gravity, "field 'sensorsGravity'", InfoView.class);
        target.sensorsProximity = Utils.findRequiredViewAsType(source, R.id.sensors_proximity, "field 'sensorsProximity'", InfoView.class);
        target.sensorsMagnetic = Utils.findRequiredViewAsType(source, R.id.sensors_magnetic, "field 'sensorsMagnetic'", InfoView.class);
        target.sensorsLight = Utils.findRequiredViewAsType(source, R.id.sensors_light, "field 'sensorsLight'", InfoView.class);
        target.sensorsPressure = Utils.findRequiredViewAsType(source, R.id.sensors_pressure, "field 'sensorsPressure'", InfoView.class);

        // v is reused for each click view in turn, and each view is stored in its field before the
        // listener is attached, so unbind can reach every one later.
        View v;
        v = Utils.findRequiredView(source, R.id.sensors_accelerometer_click, "method 'accelerometerClick'");
        accelerometerClickView = v;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
        // handled, so a quick double tap opens one details dialog rather than two.
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickView) {
                target.accelerometerClick();
            }
        });
        v = Utils.findRequiredView(source, R.id.sensors_acceleration_click, "method 'accelerationClick'");
        accelerationClickView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickView) {
                target.accelerationClick();
            }
        });
        v = Utils.findRequiredView(source, R.id.sensors_gyroscope_click, "method 'gyroscopeClick'");
        gyroscopeClickView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickView) {
                target.gyroscopeClick();
            }
        });
        v = Utils.findRequiredView(source, R.id.sensors_gravity_click, "method 'gravityClick'");
        gravityClickView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickView) {
                target.gravityClick();
            }
        });
        v = Utils.findRequiredView(source, R.id.sensors_magnetic_click, "method 'magneticClick'");
        magneticClickView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickView) {
                target.magneticClick();
            }
        });
        v = Utils.findRequiredView(source, R.id.sensors_proximity_click, "method 'proximityClick'");
        proximityClickView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickView) {
                target.proximityClick();
            }
        });
        v = Utils.findRequiredView(source, R.id.sensors_light_click, "method 'lightClick'");
        lightClickView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickView) {
                target.lightClick();
            }
        });
        v = Utils.findRequiredView(source, R.id.sensors_pressure_click, "method 'pressureClick'");
        pressureClickView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickView) {
                target.pressureClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before anything else, so a
        // repeated call hits the null check and throws instead of clearing twice.
        SensorsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the bound fields drops the activity's references to the views.
        target.toolbar = null;

        target.sensorsAccelerometer = null;
        target.sensorsAcceleration = null;
        target.sensorsGyroscope = null;
        target.sensorsGravity = null;
        target.sensorsProximity = null;
        target.sensorsMagnetic = null;
        target.sensorsLight = null;
        target.sensorsPressure = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners hold the activity as target and would otherwise keep it reachable from the
        // views.
        accelerometerClickView.setOnClickListener(null);
        accelerometerClickView = null;
        accelerationClickView.setOnClickListener(null);
        accelerationClickView = null;
        gyroscopeClickView.setOnClickListener(null);
        gyroscopeClickView = null;
        gravityClickView.setOnClickListener(null);
        gravityClickView = null;
        magneticClickView.setOnClickListener(null);
        magneticClickView = null;
        proximityClickView.setOnClickListener(null);
        proximityClickView = null;
        lightClickView.setOnClickListener(null);
        lightClickView = null;
        pressureClickView.setOnClickListener(null);
        pressureClickView = null;
    }
}
