/*
 * Builds the battery screen of the info app as a singleton module, reading live values from the
 * shared BatteryManager, the sticky battery-changed broadcast and sysfs design-voltage files.
 * reset() must run before getSections(), getLevelInfo() or any other getter that uses the static
 * batteryManager, because that field is only assigned there. getSections() calls the private
 * getters in a fixed order, so the order of the add calls is the display order. Getters that
 * cannot read their source return null, and the lists then go through removeEmptyItems. update()
 * opens the system power usage screen, with a toast if no activity handles it.
 */
package app.camera.info;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.widget.Toast;

import app.device.ColorRes;
import app.device.DeviceServices;
import app.device.DrawableRes;
import app.device.StringIds;
import app.device.info.BatteryInfo;
import app.info.model.InfoItem;
import app.info.model.InfoSection;
import app.info.model.Version;
import app.system.StringResolver;
import app.system.SystemUtils;
import app.system.UnitFormatter;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Battery Info Module
 * Displays detailed battery information
 */
public final class BatteryModule extends Version {
    
    public static final BatteryModule INSTANCE = new BatteryModule();
    
    /**
     * Static and shared by every caller of the singleton; it is null until reset() assigns it.
     */
    private static BatteryManager batteryManager;
    
    private BatteryModule() {
        super(
            StringIds.module_title_battery,
            DrawableRes.ic_module_battery,
            ColorRes.colorModuleBattery
        );
    }
    
    public InfoItem getLevelInfo() {
        // BATTERY_PROPERTY_CAPACITY is the charge level as a whole percent, so a reading of 85 is
        // shown as "85 %".
        int level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        return new InfoItem(
            StringResolver.INSTANCE.resolve(StringIds.battery_general_level),
            level + " %",
            false,
            true
        );
    }
    
    private InfoItem getStatusInfo() {
        // Each call re-reads the sticky ACTION_BATTERY_CHANGED intent, so the status always
        // reflects the latest broadcast. With no intent, the method returns null and the item is
        // dropped from the list.
        Intent batteryIntent = getBatteryIntent();
        if (batteryIntent != null) {
            // The fallback 1 is the value of BATTERY_STATUS_UNKNOWN, used when the broadcast
            // carries no status extra.
            int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, 1);
            return new InfoItem(
                StringIds.battery_general_status,
                BatteryInfo.INSTANCE.getStatusText(status),
                false,
                true
            );
        }
        return null;
    }
    
    private InfoItem getHealthInfo() {
        Intent batteryIntent = getBatteryIntent();
        if (batteryIntent != null) {
            // The fallback 1 is the value of BATTERY_HEALTH_UNKNOWN.
            int health = batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, 1);
            return new InfoItem(
                StringIds.battery_general_health,
                BatteryInfo.INSTANCE.getHealthText(health),
                false,
                true
            );
        }
        return null;
    }
    
    private InfoItem getSourceInfo() {
        Intent batteryIntent = getBatteryIntent();
        if (batteryIntent != null) {
            int plugged = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 1);
            return new InfoItem(
                StringIds.battery_general_source,
                BatteryInfo.INSTANCE.getSourceText(plugged),
                false,
                true
            );
        }
        return null;
    }
    
    private InfoItem getCapacityInfo() {
        // The design capacity comes from BatteryInfo and may be null, in which case no item is
        // produced.
        Integer capacity = BatteryInfo.INSTANCE.getBatteryCapacity();
        return capacity != null ? new InfoItem(
            StringIds.battery_properties_capacity,
            capacity + " mAh"
        ) : null;
    }
    
    private InfoItem getCurrentInfo() {
        // CURRENT_NOW is in microamperes, so it is divided by 1000 to get milliamperes. For
        // example, -450000 becomes 450, shown as "+450 mAh" while charging and "-450 mAh"
        // otherwise. The integer division truncates, so anything under 1000 µA shows as 0.
        int current = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        
        return new InfoItem(
            isCharging() ? StringIds.battery_general_charge_rate : StringIds.battery_general_discharge_rate,
            (isCharging() ? "+" + Math.abs(current / 1000) : String.valueOf(Math.abs(current / 1000) * -1)) + " mAh",
            false,
            true
        );
    }
    
    private InfoItem getRemainingCapacity() {
        Integer capacity = BatteryInfo.INSTANCE.getBatteryCapacity();
        // Multiplies before dividing so that integer precision is kept. For example, 4000 mAh at
        // 85 % gives 4000 * 85 = 340000, and 340000 / 100 = 3400 mAh.
        return capacity != null ? new InfoItem(
            StringIds.battery_general_remaining_capacity,
            (capacity * batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) / 100) + " mAh",
            false,
            true
        ) : null;
    }
    
    public InfoItem getTemperatureInfo() {
        Intent batteryIntent = getBatteryIntent();
        if (batteryIntent != null) {
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 315 becomes 31.5f. A missing
            // extra falls back to 0, which is then shown as 0.0.
            int temperature = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            
            return UnitFormatter.INSTANCE.formatTemperature(temperature / 10f) != null ? new InfoItem(
                StringIds.battery_properties_temperature,
                UnitFormatter.INSTANCE.formatTemperature(temperature / 10f),
                false,
                true
            ) : null;
        }
        return null;
    }
    
    public InfoItem getVoltageInfo() {
        Intent batteryIntent = getBatteryIntent();
        if (batteryIntent != null) {
            // EXTRA_VOLTAGE is in millivolts and is widened to long for the formatter. A null
            // formatter result suppresses the item.
            int voltage = batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            
            return UnitFormatter.INSTANCE.formatVoltage((long) voltage) != null ? new InfoItem(
                StringIds.battery_properties_voltage,
                UnitFormatter.INSTANCE.formatVoltage((long) voltage),
                false,
                true
            ) : null;
        }
        return null;
    }
    
    // Maximum voltage
    private InfoItem getMaxVoltageInfo() {
        String maxVoltage = SystemUtils.INSTANCE.readFileText("/sys/class/power_supply/battery/voltage_max_design");
        
        // The file value is divided by 1000 before it is shown. For example, 4400000 becomes 4400.
        // Readings below 1000 divide to 0 and are treated as absent, and an unreadable file gives
        // null.
        if (maxVoltage != null && Integer.parseInt(maxVoltage) / 1000L != 0L) {
            long voltage = Integer.parseInt(maxVoltage) / 1000L;
            return UnitFormatter.INSTANCE.formatVoltage(voltage) != null ? new InfoItem(
                StringIds.battery_properties_maximum_voltage,
                UnitFormatter.INSTANCE.formatVoltage(voltage),
                false,
                true
            ) : null;
        }
        return null;
    }
    
    // Minimum voltage
    private InfoItem getMinVoltageInfo() {
        String minVoltage = SystemUtils.INSTANCE.readFileText("/sys/class/power_supply/battery/voltage_min_design");
        
        // Follows the same rule as the maximum voltage: the value is divided by 1000, and a zero
        // result or a missing file yields no item.
        if (minVoltage != null && Integer.parseInt(minVoltage) / 1000L != 0L) {
            long voltage = Integer.parseInt(minVoltage) / 1000L;
            return UnitFormatter.INSTANCE.formatVoltage(voltage) != null ? new InfoItem(
                StringIds.battery_properties_minimum_voltage,
                UnitFormatter.INSTANCE.formatVoltage(voltage),
                false,
                true
            ) : null;
        }
        return null;
    }
    
    private InfoItem getTechnologyInfo() {
        Intent batteryIntent = getBatteryIntent();
        if (batteryIntent != null) {
            // "technology" is the key behind BatteryManager.EXTRA_TECHNOLOGY. A broadcast without
            // it produces no item.
            String technology = batteryIntent.getStringExtra("technology");
            return technology != null ? new InfoItem(
                StringIds.battery_properties_type,
                technology
            ) : null;
        }
        return null;
    }
    
    private boolean isCharging() {
        InfoItem statusInfo = getStatusInfo();
        // Compares the shown status text with the resolved "charging" string. This is false when
        // there is no broadcast or when the status is anything else, such as full or discharging.
        return Objects.equals(statusInfo != null ? statusInfo.getContent() : null,
            StringResolver.INSTANCE.resolve(StringIds.battery_general_status_charging));
    }
    
    @Override
    public boolean isLegacy() {
        return true;
    }
    
    @Override
    public void reset() {
        batteryManager = DeviceServices.INSTANCE.getBatteryManager();
    }
    
    // Helper to get battery intent
    private Intent getBatteryIntent() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver does not subscribe to anything; it just returns the last
        // sticky battery intent, or null if none exists.
        return DeviceServices.INSTANCE.getContext().registerReceiver(null, intentFilter);
    }
    
    @Override
    public void update() {
        try {
            Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
            // NEW_TASK is needed because the activity is started from a context that may not be an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            DeviceServices.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            // Any failure to launch, such as no matching settings activity, is reported as a short
            // toast and not rethrown.
            Toast.makeText(DeviceServices.INSTANCE.getContext(), StringIds.helper_settings_not_found, Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public List<InfoSection> getSections() {
        List<InfoSection> sections = new ArrayList<>();
        List<InfoItem> generalItems = new ArrayList<>();
        List<InfoItem> propertiesItems = new ArrayList<>();
        
        // General information
        generalItems.add(getLevelInfo());
        generalItems.add(getStatusInfo());
        generalItems.add(getHealthInfo());
        generalItems.add(getRemainingCapacity());
        generalItems.add(getCurrentInfo());
        generalItems.add(getSourceInfo());
        
        // Properties information
        propertiesItems.add(getTechnologyInfo());
        propertiesItems.add(getTemperatureInfo());
        propertiesItems.add(getVoltageInfo());
        propertiesItems.add(getMinVoltageInfo());
        propertiesItems.add(getMaxVoltageInfo());
        propertiesItems.add(getCapacityInfo());
        
        // Add all
        sections.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.battery_category_general), AppUtilsKt.removeEmptyItems(generalItems)));
        sections.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.battery_category_properties), AppUtilsKt.removeEmptyItems(propertiesItems)));
        
        // Keep only sections that have items
        List<InfoSection> nonEmptySections = new ArrayList<>();
        // Only sections that still have items after filtering are returned, so the result may be
        // empty.
        Iterator<InfoSection> iterator = sections.iterator();
        while (iterator.hasNext()) {
            InfoSection section = iterator.next();
            if (!section.getItems().isEmpty()) {
                nonEmptySections.add(section);
            }
        }
        return nonEmptySections;
    }
}
