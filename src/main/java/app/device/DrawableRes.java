/*
 * Constant aliases for drawable resource ids. There is one icon per module, matching the module
 * colours in ColorRes, followed by icons for sensor kinds.
 */
package app.device;

import com.drarirex.castro.R;

/**
 * Drawable ids of the module and sensor icons.
 */
public final class DrawableRes {
    /**
     * Field names repeat the drawable names exactly, in snake case unlike ColorRes. A renamed
     * drawable has to be renamed here as well, or compilation fails.
     */
    public static final int ic_module_battery = R.drawable.ic_module_battery;
    public static final int ic_module_bluetooth = R.drawable.ic_module_bluetooth;
    public static final int ic_module_cameras = R.drawable.ic_module_cameras;
    public static final int ic_module_codecs = R.drawable.ic_module_codecs;
    public static final int ic_module_device = R.drawable.ic_module_device;
    public static final int ic_module_drm = R.drawable.ic_module_drm;
    public static final int ic_module_identifiers = R.drawable.ic_module_identifiers;
    public static final int ic_module_memory = R.drawable.ic_module_memory;
    public static final int ic_module_network = R.drawable.ic_module_network;
    public static final int ic_module_processor = R.drawable.ic_module_processor;
    public static final int ic_module_security = R.drawable.ic_module_security;
    public static final int ic_module_sensors = R.drawable.ic_module_sensors;
    /**
     * The SIM icon sits alphabetically between sensors and system, while ColorRes lists SIM before
     * security.
     */
    public static final int ic_module_sim = R.drawable.ic_module_sim;
    public static final int ic_module_system = R.drawable.ic_module_system;
    public static final int ic_module_thermal = R.drawable.ic_module_thermal;
    public static final int ic_module_wifi = R.drawable.ic_module_wifi;
    /**
     * The sensor icons have no matching colour constants in ColorRes.
     */
    public static final int ic_sensor_gyroscope = R.drawable.ic_sensor_gyroscope;
    public static final int ic_sensor_light = R.drawable.ic_sensor_light;
    public static final int ic_sensor_magnetometer = R.drawable.ic_sensor_magnetometer;
    public static final int ic_sensor_proximity = R.drawable.ic_sensor_proximity;
    public static final int ic_sensor_rotation = R.drawable.ic_sensor_rotation;
    public static final int ic_sensor_speed = R.drawable.ic_sensor_speed;
    public static final int ic_sensor_weight = R.drawable.ic_sensor_weight;

    /**
     * Private, so the class is never instantiated.
     */
    private DrawableRes() {
    }
}
