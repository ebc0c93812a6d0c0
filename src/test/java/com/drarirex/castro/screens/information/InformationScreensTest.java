/*
 * Robolectric tests open the information screens as a user would reach them: the catalogue
 * fragment, module pages, list pages, sensor details and the codec dialog. The tests compare what
 * these screens show with the data from DeviceServices and the app.camera.info modules. Each test
 * first seeds platform state through Robolectric shadows or stored preferences. Some tests then
 * call a module's reset() so it drops an earlier read before the page builds. Every page opened
 * through open() is recorded, and closePages tears it down after the test. Pages are told which
 * module to show by the KEY_SELECTED_MODULE extra, which holds the module's title resource id.
 */
package com.drarirex.castro.screens.information;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaFormat;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Range;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.preferences.UnitPreferences;
import com.drarirex.castro.screens.information.general_information_activity.GeneralInformationActivity;
import com.drarirex.castro.screens.information.list_information_activity.ListInformationActivity;
import com.drarirex.castro.screens.information.sensor_details_activity.SensorDetailsActivity;
import com.drarirex.castro.screens.main_activity.fragments.information_fragment.InformationFragment;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.camera.info.BatteryModule;
import app.camera.info.CameraInfoModule;
import app.camera.info.CodecsModule;
import app.camera.info.MemoryModule;
import app.camera.info.SensorsModule;
import app.camera.info.SimModule;
import app.camera.info.SystemModule;
import app.camera.info.WifiModule;
import app.device.DeviceServices;
import app.info.model.InfoSection;

@RunWith(RobolectricTestRunner.class)
public class InformationScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller made by open() is added here, so each page can be torn down even when a
     * test fails partway.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Stopping the pages ends their live polling before the next test. */
    @After
    public void closePages() {
        for (ActivityController<?> controller : opened) {
            // Steps through pause, stop and destroy in the normal lifecycle order, so the pages'
            // own teardown code runs before the next test starts.
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start, post-create, resume and the first layout, so the views exist
        // on return.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        // Runs tasks posted during setup, such as adapter updates, before the caller reads any
        // views.
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    private <T extends Activity> T openModule(Class<T> screen, int module) {
        // The module is chosen by its title resource id, the same int the catalogue sends when a
        // row is clicked.
        return open(screen, new Intent(app, screen).putExtra("KEY_SELECTED_MODULE", module));
    }

    private static String text(View view, int id) {
        // Throws if the id is missing or does not name a TextView. This makes a wrong id fail
        // loudly rather than compare null.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void catalogueShowsEachAvailableModuleAndOpensItsPage() {
        ThemedActivity host = open(ThemedActivity.class, new Intent(app, ThemedActivity.class));
        // commitNow attaches the fragment at once, so its RecyclerViews can be found on the next
        // lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InformationFragment()).commitNow();
        shadowOf(getMainLooper()).idle();

        RecyclerView software = host.findViewById(ViewIds.informationSoftwareData);
        RecyclerView hardware = host.findViewById(ViewIds.informationHardwareData);
        // Each list has exactly as many rows as DeviceServices reports for that group.
        assertEquals(DeviceServices.INSTANCE.getAvailableSoftware().size(), software.getAdapter().getItemCount());
        assertEquals(DeviceServices.INSTANCE.getAvailableHardware().size(), hardware.getAdapter().getItemCount());
        // getChildAt returns laid-out rows only. The first row must be the system module for the
        // title check to pass.
        View system = software.getChildAt(0);
        assertEquals(host.getString(R.string.module_title_system), text(system, ViewIds.temInformationModuleTitle));

        system.performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(GeneralInformationActivity.class.getName(), page.getComponent().getClassName());
        // The click must start GeneralInformationActivity with the system module's title id in
        // KEY_SELECTED_MODULE. The 0 default would match no module.
        assertEquals(SystemModule.instance.getTitleRes(), page.getIntExtra("KEY_SELECTED_MODULE", 0));

        // sensors and codecs open the list screen instead
        hardware.getChildAt(DeviceServices.INSTANCE.getAvailableHardware().indexOf(SensorsModule.INSTANCE)).performClick();
        assertEquals(ListInformationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void modulePageShowsSectionsAndCopiesAnItemOnLongPress() {
        GeneralInformationActivity page = openModule(GeneralInformationActivity.class, SystemModule.instance.getTitleRes());

        RecyclerView sections = page.findViewById(ViewIds.informationGeneralData);
        List<InfoSection> expected = SystemModule.instance.getSections();
        assertEquals(View.VISIBLE, sections.getVisibility());
        assertEquals(expected.size(), sections.getAdapter().getItemCount());
        View first = sections.getChildAt(0);
        // The first section row shows the first section's title, which ties the adapter order to
        // getSections() order.
        assertEquals(expected.get(0).getTitle(), text(first, ViewIds.itemInformationGeneralParentHeader));

        RecyclerView items = first.findViewById(ViewIds.itemInformationGeneralParentData);
        View row = items.getChildAt(0);
        assertEquals(expected.get(0).getItems().get(0).getTitle(), text(row, ViewIds.itemInformationGeneralChildTitle));
        // performLongClick returns true only when a listener consumed the press.
        assertTrue(row.performLongClick());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The long press must put the row's shown content on the clipboard as the first clip item.
        assertEquals(text(row, ViewIds.itemInformationGeneralChildContent), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void noCopyOnLongPressWhenCopyingIsOff() {
        // commit() writes synchronously, so the page reads the false value when it opens.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("general_information_copy_information", false).commit();
        GeneralInformationActivity page = openModule(GeneralInformationActivity.class, SystemModule.instance.getTitleRes());

        RecyclerView items = ((RecyclerView) page.findViewById(ViewIds.informationGeneralData)).getChildAt(0).findViewById(ViewIds.itemInformationGeneralParentData);
        // With copying off, the long press is not consumed.
        assertFalse(items.getChildAt(0).performLongClick());
    }

    @Test
    public void permissionCardShowsUntilPhoneStateIsGranted() {
        // Telephony is declared and the SIM is ready, but READ_PHONE_STATE is not granted. The
        // page must therefore show the permission card and hide the data list.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        GeneralInformationActivity page = openModule(GeneralInformationActivity.class, SimModule.INSTANCE.getTitleRes());

        View card = page.findViewById(ViewIds.informationGeneralLayoutContainerPermissions);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.GONE, page.findViewById(ViewIds.informationGeneralData).getVisibility());
        assertEquals(page.getString(R.string.information_permissions_description_sim), text(page.getWindow().getDecorView(), ViewIds.informationGeneralPermissionsDescription));
        page.findViewById(ViewIds.informationGeneralPermissionsRequest).performClick();
        // The card's button asks for READ_PHONE_STATE as its first requested permission.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);

        // The grant goes into the shadow before the callback runs, so any check inside the
        // callback agrees with the result array.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        page.onRequestPermissionsResult(126, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
        // After the grant the card hides and the data list shows in its place.
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(ViewIds.informationGeneralData).getVisibility());
    }

    @Test
    public void camerasPageShowsACameraWithoutLensFacingAndItsExposureInSeconds() {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The range is in nanoseconds and is the only key set. In particular LENS_FACING is left
        // out, which the page must tolerate.
        shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, new Range<>(100000L, 30000000000L));
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", camera);
        GeneralInformationActivity page = openModule(GeneralInformationActivity.class, CameraInfoModule.INSTANCE.getTitleRes());

        View row = ((RecyclerView) ((RecyclerView) page.findViewById(ViewIds.informationGeneralData)).getChildAt(0).findViewById(ViewIds.itemInformationGeneralParentData)).getChildAt(0);
        assertEquals(page.getString(R.string.camera_shutter_speed), text(row, ViewIds.itemInformationGeneralChildTitle));
        // 100000 ns is 1.0E-4 s, and Java prints doubles below 10⁻³ in E notation. 30000000000 ns
        // is 30.0 s.
        assertEquals("1.0E-4 - 30.0 s", text(row, ViewIds.itemInformationGeneralChildContent));
    }

    @Test
    public void wifiOffShowsTheDisabledCardWhoseButtonOpensTheWifiPanel() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is turned off and DHCP info is seeded, then the module is reset so it drops any
        // earlier read and sees the disabled state.
        wifi.setWifiEnabled(false);
        shadowOf(wifi).setDhcpInfo(new DhcpInfo());
        WifiModule.instance.reset();
        GeneralInformationActivity page = openModule(GeneralInformationActivity.class, WifiModule.instance.getTitleRes());

        assertEquals(View.VISIBLE, page.findViewById(ViewIds.informationGeneralLayoutContainerDisabled).getVisibility());
        assertEquals(View.GONE, page.findViewById(ViewIds.informationGeneralData).getVisibility());
        assertEquals(page.getString(R.string.wifi_disabled_message), text(page.getWindow().getDecorView(), ViewIds.informationGeneralDisabledDescription));
        page.findViewById(ViewIds.informationGeneralDisabledButton).performClick();
        // The disabled card's button must start the Wi-Fi settings panel by its action string.
        assertEquals("android.settings.panel.action.WIFI", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void menuActionOpensTheModuleSettings() {
        GeneralInformationActivity page = openModule(GeneralInformationActivity.class, BatteryModule.INSTANCE.getTitleRes());

        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(page).clickMenuItem(ViewIds.menuInformationSettings));
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void unitSettingChangesTheShownValues() {
        // stored as after a restart: the first page opened shows it (in rows that are not polled)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("units_memory_size", "GIGABYTE").commit();
        GeneralInformationActivity page = openModule(GeneralInformationActivity.class, MemoryModule.INSTANCE.getTitleRes());

        List<String> shown = shownTexts(page.getWindow().getDecorView());
        // A text like "x GB (y%)" must appear, and none in MB. This shows the stored unit reached
        // the memory rows.
        assertTrue(shown.stream().anyMatch(text -> text.endsWith("%)") && text.contains(" GB (")));
        assertFalse(shown.stream().anyMatch(text -> text.endsWith("%)") && text.contains(" MB (")));
        // Clears the stored unit and reapplies settings, so later tests start from the default
        // units.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        UnitPreferences.INSTANCE.applyAllSettings();
    }

    /**
     * Walks the tree depth first and collects the text of every TextView, in child order, whether
     * or not it is visible.
     */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void sensorsListOpensDetailsThatChartEachReading() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(accelerometer).setName("Test accelerometer");
        // Robolectric's shadow has no setter for vendor or string type, so the private fields are
        // written directly.
        ReflectionHelpers.setField(accelerometer, "mVendor", "Test vendor");
        ReflectionHelpers.setField(accelerometer, "mStringType", Sensor.STRING_TYPE_ACCELEROMETER);
        // reports on change: the reporting mode sits in bits 1 to 3 of the flags
        ReflectionHelpers.setField(accelerometer, "mFlags", Sensor.REPORTING_MODE_ON_CHANGE << 1);
        shadowOf(sensors).addSensor(accelerometer);

        ListInformationActivity list = openModule(ListInformationActivity.class, SensorsModule.INSTANCE.getTitleRes());
        RecyclerView rows = list.findViewById(ViewIds.informationListData);
        // Only the added accelerometer is listed, so exactly one row appears.
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        // The row click passes the sensor's type, not its name, in KEY_SELECTED_SENSOR.
        assertEquals(Sensor.TYPE_ACCELEROMETER, details.getIntExtra("KEY_SELECTED_SENSOR", 0));

        SensorDetailsActivity page = open(SensorDetailsActivity.class, details);
        assertEquals("Test accelerometer", text(page.findViewById(ViewIds.sensorDetailsName), R.id.dataViewContent));
        // The on-change mode set through mFlags must show as this string.
        assertEquals(app.getString(R.string.sensors_detailed_reporting_mode_value_dependent),
                text(page.findViewById(ViewIds.sensorDetailsReportingMode), R.id.dataViewContent));
        // Two events are sent, each with three values.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{1f, 2f, 3f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{4f, 5f, 6f}).build());

        LineChart chart = page.findViewById(ViewIds.sensorDetailsGraph);
        // There is one data set per value index, and each event adds one entry to each set: 2
        // events × 3 values = 6 entries.
        assertEquals(3, chart.getData().getDataSetCount());
        assertEquals(6, chart.getData().getEntryCount());
        LinearLayout history = page.findViewById(ViewIds.sensorDetailsGraphHistory);
        assertEquals(3, history.getChildCount());
        // The history has one row per value index. The third row's value text shows the latest
        // reading for that index, 6.0 from the second event.
        assertEquals("6.0 m/s²", ((TextView) ((LinearLayout) history.getChildAt(2)).getChildAt(1)).getText().toString());
    }

    @Test
    public void codecsListOpensTheCodecDialog() {
        // the codec list was read when the app started; reset drops that cached, empty list
        ShadowMediaCodecList.reset();
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("test.aac.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2))
                        .build())
                .build());
        // The module may have cached its codec list from an earlier read. Resetting it makes the
        // page build from the single codec added above.
        CodecsModule.INSTANCE.reset();

        ListInformationActivity list = openModule(ListInformationActivity.class, CodecsModule.INSTANCE.getTitleRes());
        RecyclerView rows = list.findViewById(ViewIds.informationListData);
        assertEquals(1, rows.getAdapter().getItemCount());
        // A list row shows the codec's name.
        assertEquals("test.aac.decoder", text(rows.getChildAt(0), ViewIds.itemInformationListContent));
        rows.getChildAt(0).performClick();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        View encoder = ShadowDialog.getLatestDialog().findViewById(ViewIds.codecDetailsGeneralEncoder);
        // The dialog must show the encoder field for this decoder.
        assertEquals(View.VISIBLE, encoder.getVisibility());
    }
}
