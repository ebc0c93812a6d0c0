/*
 * Turns battery data into display strings. Most getters read extras from an ACTION_BATTERY_CHANGED
 * intent the caller holds, so they show that broadcast's values, not live ones. The current comes
 * from BatteryManager, the capacity from BatteryInfo, and the design voltages and fast-charge
 * support from sysfs files. Two private formatters share the voltage rules.
 */
package com.drarirex.hurd.information;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.drarirex.hurd.Hurd;
import com.drarirex.hurd.R;
import com.drarirex.hurd.utils.ConvertUtils;
import com.drarirex.hurd.utils.Tools;

import app.device.info.BatteryInfo;

/**
 * Battery values, from the battery broadcast the caller passes in (Intent.ACTION_BATTERY_CHANGED)
 * or read from the system. A value that can't be read gives Hurd.errorCode.
 */
public class BatteryHelper {

    private static final String VOLTAGE_MAX = "/sys/class/power_supply/battery/voltage_max_design";
    private static final String VOLTAGE_MIN = "/sys/class/power_supply/battery/voltage_min_design";
    private static final String FAST_CHARGE = "/sys/kernel/fast_charge/force_fast_charge";

    public static String getStatusLevel(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Integer percentage: level 37 on scale 50 gives 37 * 100 / 50 = 74 %. A missing level
        // (-1) or a scale of zero or less gives errorCode, which also keeps the division away from
        // zero.
        return level < 0 || scale <= 0 ? Hurd.errorCode : level * 100 / scale + " %";
    }

    public static String getStatusHealth(Intent intent) {
        return BatteryInfo.INSTANCE.getHealthText(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN));
    }

    public static String getStatusSource(Intent intent) {
        return BatteryInfo.INSTANCE.getSourceText(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0));
    }

    public static String getStatusCharge(Intent intent) {
        return BatteryInfo.INSTANCE.getStatusText(intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN));
    }

    /** Current flowing in (or, negative, out of) the battery, in mA. */
    public static String getStatusCurrentCharge() {
        BatteryManager batteryManager = (BatteryManager) Hurd.context.getSystemService(Context.BATTERY_SERVICE);
        int current = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        // getIntProperty reports an unsupported property as Integer.MIN_VALUE. Otherwise microamps
        // are cut to whole mA, so -452300 gives -452 mA.
        return current == Integer.MIN_VALUE ? Hurd.errorCode : current / 1000 + " mA";
    }

    public static String getPropertiesType(Intent intent) {
        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        return technology == null || technology.isEmpty() ? Hurd.errorCode : technology;
    }

    public static String getPropertiesCapacity() {
        Integer capacity = BatteryInfo.INSTANCE.getBatteryCapacity();
        return capacity == null ? Hurd.errorCode : capacity + " mAh";
    }

    public static String checkPropertiesUSBFastCharge() {
        return Tools.checkFileExists(FAST_CHARGE) ? Hurd.context.getString(R.string.helper_supported) : Hurd.context.getString(R.string.helper_not_supported);
    }

    /** unit: 0 Celsius, 1 Fahrenheit, 2 Kelvin. */
    public static String getPropertiesTemperature(Intent intent, int unit) {
        if (intent == null) return Hurd.errorCode;
        // The broadcast gives tenths of a degree Celsius, so 312 becomes 31.2 before conversion. A
        // missing extra reads as 0 and is converted as 0.0, not turned into errorCode.
        return ConvertUtils.changeTemperatureUnit(unit, intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f);
    }

    /** volts: true gives V, false mV. */
    public static String getPropertiesVoltage(Intent intent, boolean volts) {
        // The broadcast voltage is already in mV; a missing extra reads 0, which formatVoltage
        // turns into errorCode.
        return formatVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0), volts);
    }

    public static String getPropertiesMinimumVoltage(boolean volts) {
        return formatDesignVoltage(VOLTAGE_MIN, volts);
    }

    public static String getPropertiesMaximumVoltage(boolean volts) {
        return formatDesignVoltage(VOLTAGE_MAX, volts);
    }

    /** Opens the system's battery usage screen. */
    public static void openBatterySettings() {
        Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Hurd.context.startActivity(intent);
    }

    /** The design voltage files hold microvolts. */
    private static String formatDesignVoltage(String path, boolean volts) {
        // Microvolts are divided by 1000 in long arithmetic before the int cast: 4400000 µV gives
        // 4400 mV, which is 4.4 V.
        return formatVoltage((int) (ConvertUtils.convertStringToLong(Tools.getInfoFromFile(path, false)) / 1000), volts);
    }

    private static String formatVoltage(int millivolts, boolean volts) {
        if (millivolts <= 0) return Hurd.errorCode;
        // Volts come from a float division, so 3850 mV prints as 3.85 V; zero or below counts as
        // unreadable.
        return volts ? millivolts / 1000f + " V" : millivolts + " mV";
    }
}
