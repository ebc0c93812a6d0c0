/*
 * Keeps one sensor manager, one current sensor and one event listener in static fields, and turns
 * the current sensor's properties into labeled display items. reset() must run first to obtain the
 * manager, then setEventListener and registerSensor. Every detail method reads the sensor chosen
 * by the latest registerSensor call. buildSensorList offers a fixed catalogue of ten sensor kinds
 * and keeps only those the device provides, and findSensorById searches that list. Listening ends
 * through stopListening, either called directly or when an observed lifecycle reaches ON_DESTROY.
 */
package app.camera.info;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.device.ColorRes;
import app.device.DeviceServices;
import app.device.DrawableRes;
import app.device.StringIds;
import app.device.info.SensorInfo;
import app.info.model.InfoItem;
import app.info.model.Version;
import app.product.model.SensorItem;
import app.system.StringResolver;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class SensorsModule extends Version implements LifecycleEventObserver {

    public static final SensorsModule INSTANCE = new SensorsModule();

    /**
     * Null until reset() runs; registerSensor, stopListening and buildSensorList all dereference
     * it, so calling them earlier throws NullPointerException.
     */
    private static SensorManager sensorManager;

    /**
     * The last sensor looked up by registerSensor; it is null if the device lacks that type, and
     * the detail methods then throw when they dereference it.
     */
    private static Sensor sensor;

    /**
     * The same listener is used to register and unregister, so replacing it between registerSensor
     * and stopListening leaves the earlier listener registered.
     */
    private static SensorEventListener sensorEventListener;

    private SensorsModule() {
        super(StringIds.module_title_sensors, DrawableRes.ic_module_sensors, ColorRes.colorModuleSensors);
    }


    @Override
    public void reset() {
        // Fetches the manager again on each call, replacing the one that earlier calls used.
        sensorManager = DeviceServices.instance.getSensorManager();
    }

    public final void setEventListener(SensorEventListener sensorEventListener) {
        SensorsModule.sensorEventListener = sensorEventListener;
    }

    public final void registerSensor(int type) {
        sensor = sensorManager.getDefaultSensor(type);
        // A sampling period of 0 equals SENSOR_DELAY_FASTEST, and a maximum report latency of 0
        // asks for events to be delivered without batching.
        sensorManager.registerListener(sensorEventListener, sensor, 0, 0);

    }

    /**
     * As registerSensor(type), at the given sampling period in microseconds (0 is the fastest).
     */
    public final void registerSensor(int type, int samplingPeriod) {
        sensor = sensorManager.getDefaultSensor(type);
        // Latency stays 0 here as well, so only the rate differs from the one-argument overload;
        // for example, 20000 asks for about 50 events per second.
        sensorManager.registerListener(sensorEventListener, sensor, samplingPeriod, 0);
    }

    /**
     * Observing a screen's view: its listener stops once that view is destroyed.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Other lifecycle events are ignored, so pausing the screen keeps the listener registered.
        if (event == Lifecycle.Event.ON_DESTROY) {
            stopListening();
        }
    }

    public final void stopListening() {
        // Removes this listener from every sensor it was registered for, not just the current one.
        sensorManager.unregisterListener(sensorEventListener);
    }

    @Override
    public boolean isStable() {
        return false;
    }

    public final InfoItem dynamicSensorDetail() {
        // isDynamicSensor exists from API 24 (N) onward; on older releases this returns null, so
        // callers must cope with a missing item.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int label = StringIds.sensors_detailed_dynamic_sensor;

            String value = sensor.isDynamicSensor() ? StringResolver.INSTANCE.resolve(StringIds.helper_yes) : StringResolver.INSTANCE.resolve(StringIds.helper_no);
            return new InfoItem(label, value, false, false, 12, null);
        } else {
            return null;
        }
    }

    public final InfoItem maximumRangeDetail(String unit) {
        int label = StringIds.sensors_detailed_maximum_range;

        // Float concatenation; for example, a range of 19.6133 with unit "m/s²" gives "19.6133
        // m/s²".
        String value = sensor.getMaximumRange() + " " + unit;
        return new InfoItem(label, value, false, false, 12, null);
    }

    public final InfoItem maxDelayDetail() {
        InfoItem infoItem = null;
        // A maximum delay of 0 yields null instead of an item, so this row appears only when the
        // sensor reports a value.
        if (sensor.getMaxDelay() != 0) {
            int label = StringIds.sensors_detailed_maximum_delay;

            String value = String.valueOf(sensor.getMaxDelay());
            infoItem = new InfoItem(label, value, false, false, 12, null);
        }
        return infoItem;
    }

    public final InfoItem maxEventsDetail() {
        int label = StringIds.sensors_detailed_maximum_events;

        // Reads the same FIFO maximum as fifoMaxEventsDetail, but shows 0 as the digit rather than
        // the not-supported text.
        String value = String.valueOf(sensor.getFifoMaxEventCount());
        return new InfoItem(label, value, false, false, 12, null);
    }

    public final InfoItem minDelayDetail() {
        InfoItem infoItem = null;
        // A minimum delay of 0 gives null; a nonzero value is shown in microseconds, exactly as
        // returned.
        if (sensor.getMinDelay() != 0) {
            int label = StringIds.sensors_detailed_minimum_delay;

            String value = String.valueOf(sensor.getMinDelay());
            infoItem = new InfoItem(label, value, false, false, 12, null);
        }
        return infoItem;
    }

    public final InfoItem reportingModeDetail() {
        int label = StringIds.sensors_detailed_reporting_mode;

        String value = SensorInfo.instance.reportingModeName(sensor.getReportingMode());
        return new InfoItem(label, value, false, false, 12, null);
    }

    public final InfoItem reservedFifoEventsDetail() {
        int label = StringIds.sensors_detailed_reserved_events_fifo_mode;

        String value;
        // Zero reserved FIFO slots are shown as not supported rather than as 0.
        if (sensor.getFifoReservedEventCount() == 0) {
            value = StringResolver.INSTANCE.resolve(StringIds.helper_not_supported);
        } else {
            value = String.valueOf(sensor.getFifoReservedEventCount());
        }
        return new InfoItem(label, value, false, false, 12, null);
    }

    public final InfoItem fifoMaxEventsDetail() {
        int label = StringIds.sensors_detailed_maximum_events_fifo_mode;

        String value;
        if (sensor.getFifoMaxEventCount() == 0) {
            value = StringResolver.INSTANCE.resolve(StringIds.helper_not_supported);
        } else {
            value = String.valueOf(sensor.getFifoMaxEventCount());
        }
        return new InfoItem(label, value, false, false, 12, null);
    }

    public final InfoItem resolutionDetail(String unit) {
        int label = StringIds.sensors_general_resolution;

        String value = sensor.getResolution() + " " + unit;
        return new InfoItem(label, value, false, false, 12, null);
    }

    public final InfoItem wakeUpDetail() {
        int label = StringIds.sensors_detailed_wakeup_sensor;

        String value = sensor.isWakeUpSensor() ? StringResolver.INSTANCE.resolve(StringIds.helper_yes) : StringResolver.INSTANCE.resolve(StringIds.helper_no);
        return new InfoItem(label, value, false, false, 12, null);
    }

    public final InfoItem nameDetail() {
        int label = StringIds.sensors_general_name;

        String value = sensor.getName();

        return new InfoItem(label, value, false, false, 12, null);
    }

    public final InfoItem powerDetail() {
        int label = StringIds.sensors_general_power_consumption;

        // Sensor.getPower is a float in milliamperes; for example, 0.5 prints as "0.5 mA".
        String value = sensor.getPower() + " mA";
        return new InfoItem(label, value, false, false, 12, null);
    }

    public final InfoItem typeDetail() {
        int label = StringIds.sensors_general_type;

        String value = sensor.getStringType();

        return new InfoItem(label, value, false, false, 12, null);
    }

    public final InfoItem vendorDetail() {
        int label = StringIds.sensors_general_vendor;

        String value = sensor.getVendor();

        return new InfoItem(label, value, false, false, 12, null);
    }

    public final InfoItem versionDetail() {
        int label = StringIds.sensors_general_version;

        String value = String.valueOf(sensor.getVersion());
        return new InfoItem(label, value, false, false, 12, null);
    }

    public final SensorItem findSensorById(int id) {
        // This local shadows the static sensor field, so a lookup leaves the current sensor
        // unchanged.
        SensorItem sensor = null;
        // Rebuilds the whole list, querying the manager again, on every lookup.
        for (SensorItem i : SensorsModule.INSTANCE.buildSensorList()) {
            if (i.getKind() == id) {
                sensor = i;
                break;
            }
        }
        // A kind with no available sensor, including kinds dropped because the device lacks them,
        // ends in NullPointerException rather than a null return.
        if (sensor == null) {
            throw new NullPointerException();
        }
        return sensor;
    }

    public final ArrayList<SensorItem> buildSensorList() {
        final ArrayList<SensorItem> list = new ArrayList<>();

        // The localized titles passed here are overwritten below by each sensor's type string.
        list.add(new SensorItem(Sensor.TYPE_ACCELEROMETER, StringResolver.INSTANCE.resolve(StringIds.sensors_title_accelerometer), DrawableRes.ic_sensor_speed, "m/s²", null, 16, null));
        list.add(new SensorItem(Sensor.TYPE_LINEAR_ACCELERATION, StringResolver.INSTANCE.resolve(StringIds.sensors_title_linear_acceleration), DrawableRes.ic_sensor_speed, "m/s²", null, 16, null));
        list.add(new SensorItem(Sensor.TYPE_GYROSCOPE, StringResolver.INSTANCE.resolve(StringIds.sensors_title_gyroscope), DrawableRes.ic_sensor_gyroscope, "rad/s", null, 16, null));
        list.add(new SensorItem(Sensor.TYPE_GAME_ROTATION_VECTOR, StringResolver.INSTANCE.resolve(StringIds.sensors_title_game_rotation_vector), DrawableRes.ic_sensor_rotation, null, null, 24, null));
        list.add(new SensorItem(Sensor.TYPE_ROTATION_VECTOR, StringResolver.INSTANCE.resolve(StringIds.sensors_title_rotation_vector), DrawableRes.ic_sensor_rotation, null, null, 24, null));
        list.add(new SensorItem(Sensor.TYPE_MAGNETIC_FIELD, StringResolver.INSTANCE.resolve(StringIds.sensors_title_magnetometer), DrawableRes.ic_sensor_magnetometer, "\u00b5T", null, 16, null));
        list.add(new SensorItem(Sensor.TYPE_GRAVITY, StringResolver.INSTANCE.resolve(StringIds.sensors_title_gravity), DrawableRes.ic_sensor_weight, "m/s²", null, 16, null));
        list.add(new SensorItem(Sensor.TYPE_PRESSURE, StringResolver.INSTANCE.resolve(StringIds.sensors_title_barometer), DrawableRes.ic_sensor_weight, "hPa", null, 16, null));
        list.add(new SensorItem(Sensor.TYPE_PROXIMITY, StringResolver.INSTANCE.resolve(StringIds.sensors_title_proximity), DrawableRes.ic_sensor_proximity, "cm", null, 16, null));
        list.add(new SensorItem(Sensor.TYPE_LIGHT, StringResolver.INSTANCE.resolve(StringIds.sensors_title_light), DrawableRes.ic_sensor_light, "lx", null, 16, null));

        for (SensorItem i : list) {
            // Attaches the device's default sensor for that kind, or null when the device has
            // none.
            i.setSensor(sensorManager.getDefaultSensor(i.getKind()));

            // Falls back to an empty title when there is no sensor or it has no type string;
            // entries without a sensor are removed below anyway.
            String name = "";
            if (i.getSensor() != null && i.getSensor().getStringType() != null) {
                name = i.getSensor().getStringType();
            }

            i.setTitle(name);
        }

        // Drop the entries this device has no sensor for
        CollectionsKt.removeAll(list, UnavailableSensorFilter.INSTANCE);

        // Surviving entries keep the catalogue order; for example, a device without a barometer
        // returns nine items.
        return list;
    }
}
