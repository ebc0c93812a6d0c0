package com.drarirex.castro.information;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.dialogs.SensorDialog;
import com.drarirex.castro.ui.views.InfoView;
import com.drarirex.castro.utils.DesignUtils;
import com.drarirex.hurd.utils.ConvertUtils;

import org.polaric.colorful.ColorActivity;

/**
 * Shows live readings for eight sensors on cards and opens a detail dialog when a card is clicked.
 * One listener instance serves every sensor, so onSensorChanged tells the sensors apart by their
 * type.
 */
public class SensorsActivity extends ColorActivity implements SensorEventListener {

    @BindView(R.id.standard_toolbar) Toolbar toolbar;

    @BindView(R.id.sensors_accelerometer) InfoView sensorsAccelerometer;
    @BindView(R.id.sensors_acceleration) InfoView sensorsAcceleration;
    @BindView(R.id.sensors_gyroscope) InfoView sensorsGyroscope;
    @BindView(R.id.sensors_gravity) InfoView sensorsGravity;
    @BindView(R.id.sensors_proximity) InfoView sensorsProximity;
    @BindView(R.id.sensors_magnetic) InfoView sensorsMagnetic;
    @BindView(R.id.sensors_light) InfoView sensorsLight;
    @BindView(R.id.sensors_pressure) InfoView sensorsPressure;

    // Sensor manager and sensors interface.
    private SensorManager mSensorManager;

    /**
     * Each field is null when the device has no default sensor of that type. Every use goes
     * through a null check, in registerSensor or in openDetailsDialog.
     */
    private Sensor accelerometerSensor, accelerationSensor, gyroscopeSensor,
            gravitySensor, magneticSensor, proximitySensor, lightSensor, pressureSensor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DesignUtils.setNavigationBarColor(this);
        DesignUtils.applyColorToTaskDescription(this);
        setContentView(R.layout.information_sensors);
        // Binding needs the content view set just above. It must also come before setupToolbar,
        // which reads the toolbar field.
        ButterKnife.bind(this);

        // Getting system sensor service.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // Initializing system sensors.
        accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        accelerationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        gyroscopeSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        gravitySensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        proximitySensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        magneticSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        lightSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        pressureSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);

        // Setting up toolbar and its title.
        setupToolbar();
    }

    /**
     * Register all sensors to receive data when application opened.
     * @see #registerSensor(Sensor) registerSensor().
     */
    @Override
    protected void onResume() {
        // Missing sensors are skipped inside registerSensor, so their cards get no updates and
        // keep whatever the layout shows.
        registerSensor(accelerometerSensor);
        registerSensor(accelerationSensor);
        registerSensor(gyroscopeSensor);
        registerSensor(gravitySensor);
        registerSensor(proximitySensor);
        registerSensor(magneticSensor);
        registerSensor(lightSensor);
        registerSensor(pressureSensor);

        super.onResume();
    }

    @Override
    protected void onStop() {
        // One call removes this listener from every sensor registered in onResume. onResume
        // registers them all again when the activity comes back.
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Axis sensors fill values[0..2], and the single-value sensors fill only values[0]. Each
        // case reads just the indices its own type provides. Events of any other type pass through
        // the switch without changing anything.
        switch (event.sensor.getType()) {
            /**
             *  Showing current X, Y, Z axis accelerometer sensor values. Writing to
             *  accelerometer card and rounding values to second digit after dot.
             *  @see ConvertUtils#roundFloat(float, int) roundFloat().
             */
            case Sensor.TYPE_ACCELEROMETER:
                sensorsAccelerometer.setContent("X: " + ConvertUtils.roundFloat(event.values[0], 2) + " m/s  " +
                        "Y: " + ConvertUtils.roundFloat(event.values[1], 2) + " m/s  " +
                        "Z: " + ConvertUtils.roundFloat(event.values[2], 2) + "  m/s");
                break;

            /**
             * Showing current X, Y, Z axis magnetic sensor values. Writing to
             * magnetic field card and rounding values to second digit after dot.
             * @see ConvertUtils#roundFloat(float, int) roundFloat().
             */
            case Sensor.TYPE_MAGNETIC_FIELD:
                sensorsMagnetic.setContent("X: " + ConvertUtils.roundFloat(event.values[0], 2) + " μT  " +
                        "Y: " + ConvertUtils.roundFloat(event.values[1], 2) + " μT  " +
                        "Z: " + ConvertUtils.roundFloat(event.values[2], 2) + " μT");
                break;

            /**
             * Showing current X, Y, Z axis gyroscope sensor values. Writing to
             * gyroscope card and rounding values to second digit after dot.
             * @see ConvertUtils#roundFloat(float, int) roundFloat().
             */
            case Sensor.TYPE_GYROSCOPE:
                sensorsGyroscope.setContent("X: " + ConvertUtils.roundFloat(event.values[0], 2) + " rad/s" + "  " +
                        "Y: " + ConvertUtils.roundFloat(event.values[1], 2) + " rad/s" + "  " +
                        "Z: " + ConvertUtils.roundFloat(event.values[2], 2) + " rad/s");
                break;

            /**
             * Showing one values of light sensor.
             */
            case Sensor.TYPE_LIGHT:
                // Unlike the axis cards, single values are not rounded. Java's float-to-string
                // form is used, so 120.5f shows as "120.5 lx".
                sensorsLight.setContent(event.values[0] + " lx");
                break;

            /**
             * Showing one values of pressure sensor.
             */
            case Sensor.TYPE_PRESSURE:
                sensorsPressure.setContent(event.values[0] + " hPa");
                break;

            /**
             * Showing one values of proximity sensor.
             */
            case Sensor.TYPE_PROXIMITY:
                sensorsProximity.setContent(event.values[0] + " cm");
                break;

            /**
             * Showing current X, Y, Z axis gravity sensor values. Writing to
             * gravity card and rounding values to second digit after dot.
             * @see ConvertUtils#roundFloat(float, int) roundFloat().
             */
            case Sensor.TYPE_GRAVITY:
                sensorsGravity.setContent("X: " + ConvertUtils.roundFloat(event.values[0], 2) + " rad/s  " +
                        "Y: " + ConvertUtils.roundFloat(event.values[1], 2) + " rad/s  " +
                        "Z: " + ConvertUtils.roundFloat(event.values[2], 2) + " rad/s");
                break;

            /**
             * Showing current X, Y, Z axis acceleration sensor values. Writing to
             * acceleration card and rounding values to second digit after dot.
             * @see ConvertUtils#roundFloat(float, int) roundFloat().
             */
            case Sensor.TYPE_LINEAR_ACCELERATION:
                sensorsAcceleration.setContent("X: " + ConvertUtils.roundFloat(event.values[0], 2) + " m/s  " +
                        "Y: " + ConvertUtils.roundFloat(event.values[1], 2) + " m/s  " +
                        "Z: " + ConvertUtils.roundFloat(event.values[2], 2) + "  m/s");
                break;
        }
    }

    /**
     * This method is required by SensorEventListener. Accuracy changes are ignored, and readings
     * are shown whatever their accuracy.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * This method register sensor {@param sensor} and starting listen to it.
     * @param sensor which need listen.
     */
    private void registerSensor(Sensor sensor) {
        if (sensor != null) {
            // 2 is the value of SensorManager.SENSOR_DELAY_UI, a rate meant for updating the
            // screen. Passing the same listener each time is what lets one
            // unregisterListener(this) in onStop stop them all.
            mSensorManager.registerListener(this, sensor, 2);
        }
    }

    /**
     * Opening detailed information about {@param sensor} sensor. Add resolution
     * power and maximum range values with unit {@param unit}.
     * This method use {@link SensorDialog} java class (@see {@link SensorDialog}).
     * @param sensor which need show in dialog.
     * @param unit unit of sensor main values.
     */
    private void openDetailsDialog(Sensor sensor, String unit, String simpleName) {
        // A null sensor means the device lacks it. The click then does nothing and no dialog
        // appears.
        if (sensor != null) {
            SensorDialog dialog = new SensorDialog(this);
            dialog.setSimpleName(simpleName);
            dialog.setFullName(sensor.getName());
            dialog.setVendor(sensor.getVendor());
            dialog.setVersion(sensor.getVersion());
            dialog.setType(sensor.getType());
            // Resolution and maximum range are shown in the card's unit. Power is passed without a
            // unit because Sensor.getPower() reports milliamperes.
            dialog.setResolution(sensor.getResolution(), unit);
            dialog.setPower(sensor.getPower());
            dialog.setMaximumRange(sensor.getMaximumRange(), unit);
            dialog.show();
        }
    }

    /**
     * Linking Butterknife click event, when user click on accelerometer card
     */
    @OnClick(R.id.sensors_accelerometer_click)
    void accelerometerClick() {
        // The unit passed here should match the one in this card's text in onSensorChanged, so
        // that the dialog and the card agree.
        openDetailsDialog(accelerometerSensor, "m/s", getString(R.string.sensors_accelerometer));
    }

    /**
     * Linking Butterknife click event, when user click on acceleration card
     */
    @OnClick(R.id.sensors_acceleration_click)
    void accelerationClick() {
        openDetailsDialog(accelerationSensor, "m/s",  getString(R.string.sensors_acceleration));
    }

    /**
     * Linking Butterknife click event, when user click on gyroscope card
     */
    @OnClick(R.id.sensors_gyroscope_click)
    void gyroscopeClick() {
        openDetailsDialog(gyroscopeSensor, "rad/s", getString(R.string.sensors_gyroscope));
    }

    /**
     * Linking Butterknife click event, when user click on gravity card
     */
    @OnClick(R.id.sensors_gravity_click)
    void gravityClick() {
        openDetailsDialog(gravitySensor, "rad/s", getString(R.string.sensors_gravity));
    }

    /**
     * Linking Butterknife click event, when user click on magnetic card
     */
    @OnClick(R.id.sensors_magnetic_click)
    void magneticClick() {
        openDetailsDialog(magneticSensor, "μT", getString(R.string.sensors_magnetic_field));
    }

    /**
     * Linking Butterknife click event, when user click on proximity card
     */
    @OnClick(R.id.sensors_proximity_click)
    void proximityClick() {
        openDetailsDialog(proximitySensor, "cm", getString(R.string.sensors_proximity));
    }

    /**
     * Linking Butterknife click event, when user click on light card
     */
    @OnClick(R.id.sensors_light_click)
    void lightClick() {
        openDetailsDialog(lightSensor, "lx", getString(R.string.sensors_light));
    }

    /**
     * Linking Butterknife click event, when user click on pressure card
     */
    @OnClick(R.id.sensors_pressure_click)
    void pressureClick() {
        openDetailsDialog(pressureSensor, "hPa", getString(R.string.sensors_pressure));
    }

    /**
     * Initializing and configuring toolbar: adding title, adding toolbar icon,
     * applying font to toolbar, set up light statusbar and click event on navigation button.
     * Click event goes back from current activity.
     */
    private void setupToolbar() {
        toolbar.setTitle(getString(R.string.navigation_sensors));
        setSupportActionBar(toolbar);

        DesignUtils.setLightStatusBar(AppCompatDelegate.getDefaultNightMode(), toolbar);
        DesignUtils.applyFontToToolbar(toolbar, this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_orange);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation button acts like the system back key, finishing this activity
                // unless onBackPressed is overridden.
                SensorsActivity.this.onBackPressed();
            }
        });
    }
}
