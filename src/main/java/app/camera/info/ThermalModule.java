/*
 * Supplies the thermal module's sections from the device PowerManager's current thermal status.
 * reset() must store the PowerManager in the static field before getSections runs, because
 * thermalStatus() reads it and throws otherwise. ThermalStatus maps the status to a string id that
 * is resolved for display. Sections that end up without items are dropped.
 */
package app.camera.info;

import android.os.PowerManager;

import app.device.ColorRes;
import app.device.DeviceServices;
import app.device.DrawableRes;
import app.device.StringIds;
import app.device.info.ThermalStatus;
import app.info.model.InfoItem;
import app.info.model.InfoSection;
import app.info.model.Version;
import app.system.StringResolver;

import java.util.ArrayList;
import java.util.List;

public final class ThermalModule extends Version {
    public static final ThermalModule instance = new ThermalModule();
    /**
     * Static, so the value set by reset() stays for the process and is read by every later
     * thermalStatus() call.
     */
    private static PowerManager powerManager;

    private ThermalModule() {
        super(StringIds.module_title_thermal, DrawableRes.ic_module_thermal, ColorRes.colorModuleThermal);
    }

    private final InfoItem thermalStatus() {
        ThermalStatus thermalStatus = ThermalStatus.INSTANCE;
        PowerManager manager = powerManager;
        if (manager != null) {
            // getThermalStatus maps the platform status code to a Number that is then resolved as
            // a string id; a null mapping returns null and omits the row.
            Number status = thermalStatus.getThermalStatus(manager.getCurrentThermalStatus());
            if (status != null) {
                return new InfoItem(StringResolver.INSTANCE.resolve(StringIds.thermal_general_status), StringResolver.INSTANCE.resolve(status.intValue()), false, false, 12, null);
            }
            return null;
        }
        // powerManager is only set once reset() has run
        throw new IllegalStateException("lateinit property powerManager has not been initialized");
    }

    @Override
    public List<InfoSection> getSections() {
        ArrayList sections = new ArrayList();
        ArrayList generalItems = new ArrayList();
        ArrayList zoneItems = new ArrayList();
        generalItems.add(instance.thermalStatus());

        // filterNotNull removes a null status item, which leaves the general section empty so the
        // loop below drops it.
        sections.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.thermal_category_general), kotlin.collections.CollectionsKt.filterNotNull(generalItems)));
        sections.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.thermal_category_zones), kotlin.collections.CollectionsKt.filterNotNull(zoneItems)));
        ArrayList nonEmptySections = new ArrayList();
        for (Object section : sections) {
            if (!((InfoSection) section).getItems().isEmpty()) {
                nonEmptySections.add(section);
            }
        }
        return nonEmptySections;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void reset() {
        powerManager = DeviceServices.instance.getPowerManager();
    }
}
