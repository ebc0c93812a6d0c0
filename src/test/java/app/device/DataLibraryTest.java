/*
 * Robolectric tests check which info modules DeviceServices lists and what the system, battery and
 * thermal modules show in their sections, plus two SystemUtils file reads. setUp posts a sticky
 * battery broadcast before DeviceServices is initialised, so the battery module reads those
 * extras. UnitSettings.instance is one shared object, so tearDown returns its temperature unit to
 * Celsius after every test. The content helper finds an item by the resolved text of its title.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.camera.info.BatteryModule;
import app.camera.info.SensorsModule;
import app.camera.info.SystemModule;
import app.camera.info.ThermalModule;
import app.info.model.InfoItem;
import app.info.model.InfoSection;
import app.info.model.UnitSettings;
import app.info.model.Version;
import app.system.SystemUtils;

@RunWith(RobolectricTestRunner.class)
public class DataLibraryTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The broadcast is sent as sticky so that a later read of ACTION_BATTERY_CHANGED gets
        // these extras back. The temperature extra is in tenths of a degree Celsius: 315 reads as
        // 31.5 °C. The voltage extra is in millivolts.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_TEMPERATURE, 315);
        battery.putExtra(BatteryManager.EXTRA_VOLTAGE, 3850);
        app.sendStickyBroadcast(battery);
        DeviceServices.INSTANCE.init(app, true);
    }

    @After
    public void tearDown() {
        // Tests change the shared unit, and a later test that expects Celsius output would fail
        // without this reset.
        UnitSettings.instance.setTemperatureUnit(UnitSettings.TemperatureUnit.CELSIUS);
    }

    /**
     * Walks the sections in order, then their items, and returns the content of the first item
     * whose title equals the string for titleRes. It returns null when no item matches. Titles are
     * compared as text, so of two items with the same title the first one wins.
     */
    private static String content(Version module, int titleRes) {
        String title = RuntimeEnvironment.getApplication().getString(titleRes);
        for (InfoSection section : module.getSections()) {
            for (InfoItem item : section.getItems()) {
                if (item.getTitle().equals(title)) return item.getContent();
            }
        }
        return null;
    }

    @Test
    public void servicesListSoftwareAndHardwareModules() {
        List<Version> software = DeviceServices.INSTANCE.getAvailableSoftware();
        List<Version> hardware = DeviceServices.INSTANCE.getAvailableHardware();
        assertTrue(software.contains(SystemModule.instance));
        assertTrue(hardware.contains(BatteryModule.INSTANCE));
        assertTrue(hardware.contains(SensorsModule.INSTANCE));
        // Components are looked up by their title resource id. Id 0 matches no module and yields
        // null.
        assertEquals(SystemModule.instance, DeviceServices.INSTANCE.findComponentById(StringIds.module_title_system));
        assertNull(DeviceServices.INSTANCE.findComponentById(0));
    }

    @Test
    public void systemModuleShowsTitledSectionsOfTheDevice() {
        List<InfoSection> sections = SystemModule.instance.getSections();
        assertFalse(sections.isEmpty());
        List<String> titles = new ArrayList<>();
        for (InfoSection section : sections) {
            titles.add(section.getTitle());
            assertFalse(section.getItems().isEmpty());
        }
        assertTrue(titles.contains(app.getString(StringIds.system_category_os)));
        // The SDK level is shown as a plain decimal number, for example "34".
        assertEquals(String.valueOf(android.os.Build.VERSION.SDK_INT), content(SystemModule.instance, StringIds.system_os_sdk));
    }

    @Test
    public void temperatureUnitChangesTheBatteryModule() {
        // From 31.5 °C, Fahrenheit is 31.5 × 9 / 5 + 32 = 88.7, and Kelvin is 31.5 + 273.15 =
        // 304.65. Kelvin is written without a degree sign.
        assertEquals("31.5 °C", content(BatteryModule.INSTANCE, StringIds.battery_properties_temperature));
        UnitSettings.instance.setTemperatureUnit(UnitSettings.TemperatureUnit.FAHRENHEIT);
        assertEquals("88.7 °F", content(BatteryModule.INSTANCE, StringIds.battery_properties_temperature));
        UnitSettings.instance.setTemperatureUnit(UnitSettings.TemperatureUnit.KELVIN);
        assertEquals("304.65 K", content(BatteryModule.INSTANCE, StringIds.battery_properties_temperature));
    }

    @Test
    public void thermalModuleNamesTheCriticalStatus() {
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setCurrentThermalStatus(PowerManager.THERMAL_STATUS_CRITICAL);
        // The reset comes after the shadow's status is set, so the next read of the sections sees
        // the critical status.
        ThermalModule.instance.reset();
        assertEquals("Critical", content(ThermalModule.instance, StringIds.thermal_general_status));
    }

    @Test
    public void missingFileReadsAsNothing() {
        // A path that does not exist reads as null text and as not existing. No exception escapes
        // to the test.
        assertNull(SystemUtils.INSTANCE.readFileText("/no/such/file"));
        assertFalse(SystemUtils.INSTANCE.fileExists("/no/such/file"));
    }
}
