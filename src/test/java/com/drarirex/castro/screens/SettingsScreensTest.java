/*
 * Drives SettingsActivity through its main page and its general, appearance and units sub-pages.
 * Each test checks that choices reach the stored preferences and the UnitPreferences, ThemeManager
 * and AppPreferences singletons. It also checks that each reset entry restores the defaults once
 * its confirmation dialog is accepted. Sub-pages replace the fragment in settingsLayoutHolder, and
 * shown() always looks up the current one, so preference lookups follow navigation. The activity
 * field must be set, by open or directly, before shown or preference is used. restoreUnits empties
 * the stored preferences after every test and reapplies them.
 */
package com.drarirex.castro.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirex.castro.CastroApplication;
import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.activity.TranslatorsActivity;
import com.drarirex.castro.preferences.UnitPreferences;
import com.drarirex.castro.screens.information.general_information_activity.GeneralInformationActivity;
import com.drarirex.castro.screens.premium_activity.PremiumActivity;
import com.drarirex.castro.screens.settings_activity.SettingsActivity;
import com.ixnenia.penza.pickers.theme.ThemePickerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.cache3.AppPreferences;
import app.camera.info.MemoryModule;
import app.device.info.SystemMemory;
import app.ids.ThemeManager;
import app.info.model.UnitSettings;
import app.system.UnitFormatter;
import app.ui.theme.config.ColorItem;
import app.ui.theme.config.ThemeChange;

/** Settings: the main page, general, appearance (theme picker) and units. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * Set by open or by a test itself; shown and preference read it, so they work only after one
     * of those has run.
     */
    private SettingsActivity activity;

    @After
    public void restoreUnits() {
        // commit writes synchronously, so the emptied preferences are in place before
        // applyAllSettings runs over them.
        CastroApplication.preferences.edit().clear().commit();
        UnitPreferences.INSTANCE.applyAllSettings();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.settingsLayoutHolder);
    }

    private Preference preference(String key) {
        // The cast fails when the holder shows a fragment that is not a preference page, such as
        // the theme picker; a missing key gives null.
        return ((PreferenceFragmentCompat) shown()).findPreference(key);
    }

    /** Opens the settings and, through the main page's entry, one of its sub-pages. */
    private void open(String mainKey) {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        // The entry swaps the holder to the sub-page; idle runs that fragment transaction before
        // the next lookup.
        preference(mainKey).performClick();
        idle();
    }

    private static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void mainPageOpensItsLinksTranslatorsAndTheLicencesDialog() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();

        preference("main_settings_translators").performClick();
        // The translators entry starts an activity and the FAQ entry a URL view intent, while the
        // licences entry only shows a dialog.
        assertEquals(TranslatorsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        preference("main_settings_faq").performClick();
        assertEquals("https://developer.example/castro/faq/", shadowOf(activity).getNextStartedActivity().getDataString());
        preference("main_settings_licenses").performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(ViewIds.librariesGoogleAndroidX) != null);
    }

    @Test
    public void generalFlagsAreSavedAndResetRestoresThem() {
        open("main_settings_category_general");
        CheckBoxPreference copy = (CheckBoxPreference) preference("general_information_copy_information");
        CheckBoxPreference doubleTap = (CheckBoxPreference) preference("general_navigation_double_tap");

        // Both checkboxes start checked, so one click each turns both flags off; the reset must
        // turn them back on.
        copy.performClick();
        doubleTap.performClick();
        assertFalse(UnitPreferences.INSTANCE.isCopyInformationEnabled());
        assertFalse(UnitPreferences.INSTANCE.isDoubleTapEnabled());

        preference("general_other_reset").performClick();
        confirmLatestDialog();
        assertTrue(UnitPreferences.INSTANCE.isCopyInformationEnabled());
        assertTrue(UnitPreferences.INSTANCE.isDoubleTapEnabled());
    }

    private RecyclerView.ViewHolder themeItem(ThemeChange theme) {
        // Opening the picker replaces the preference page in the holder, which the instanceof
        // check confirms.
        preference("appearance_interface_theme").performClick();
        idle();
        assertTrue(shown() instanceof ThemePickerFragment);
        RecyclerView list = shown().requireView().findViewById(ViewIds.pickerThemeList);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        // Laid out by hand at 1000 by 2000 so the rows are bound. The adapter position used is the
        // enum ordinal, so the list order must follow ThemeChange's declaration order.
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(theme.ordinal());
    }

    @Test
    public void pickedThemeIsSavedAndAsksToRestart() {
        open("main_settings_category_appearance");

        // Picks the row at ThemeChange.DARK's position.
        themeItem(ThemeChange.DARK).itemView.performClick();
        idle();

        assertEquals(ThemeChange.DARK, AppPreferences.INSTANCE.getInterfaceTheme());
        // The pick is saved at once, and a dialog opens asking for a restart.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the pair every screen lays over its theme, in night mode, now and after a restart
        assertEquals(ThemeChange.DARK, ThemeManager.INSTANCE.getThemePair().getTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Running the application's onCreate again stands for a restart; the dark pair must come
        // back from what was stored.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(ThemeChange.DARK, ThemeManager.INSTANCE.getThemePair().getTheme());
        // Puts ThemeManager back to the light configuration, so later tests do not start in dark
        // mode.
        ThemeManager.INSTANCE.applyLightConfig();
    }

    @Test
    public void lockedPremiumThemeLeadsToThePremiumScreen() {
        open("main_settings_category_appearance");

        View item = themeItem(ThemeChange.BLACK).itemView;
        // With premium off, the BLACK row is disabled; only its premium badge reacts, opening the
        // premium screen while the theme mode stays WHITE.
        assertFalse(item.isEnabled());
        item.findViewById(ViewIds.premiumBadgeLayoutRoot).performClick();

        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ThemeChange.WHITE, ThemeManager.INSTANCE.getThemeMode());
    }

    @Test
    public void pickedAccentColourIsAppliedAndResetRestoresTheLightConfiguration() {
        open("main_settings_category_appearance");

        preference("appearance_interface_color").performClick();
        idle();
        // The colour choices sit in a dialog rather than in the holder, so their list is found by
        // walking the dialog's decor view.
        RecyclerView colours = findRecycler(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        colours.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        colours.layout(0, 0, 1000, 1000);
        // As with themes, the adapter position is the enum ordinal.
        colours.findViewHolderForAdapterPosition(ColorItem.BLUE.ordinal()).itemView.performClick();
        idle();
        assertEquals(ColorItem.BLUE, ThemeManager.INSTANCE.getColorScheme());
        // The colour must be applied to ThemeManager and persisted in the saved selection.
        assertEquals(ColorItem.BLUE, AppPreferences.INSTANCE.getPersistedSelection().getColor());

        preference("appearance_other_reset").performClick();
        idle();
        confirmLatestDialog();
        // After reset, colour and theme are the light defaults, and the main activity is started
        // again by class name.
        assertEquals(ColorItem.light(), ThemeManager.INSTANCE.getColorScheme());
        assertEquals(ThemeChange.light(), AppPreferences.INSTANCE.getPersistedSelection().getTheme());
        assertEquals("com.drarirex.castro.screens.main_activity.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static RecyclerView findRecycler(View view) {
        // Depth-first, pre-order: the first RecyclerView met is returned; null when the tree holds
        // none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts the memory page shows, opened as from its tile. */
    private static List<String> memoryPage() {
        // Opens the page with KEY_SELECTED_MODULE set to MemoryModule's title resource. The page
        // is destroyed once its texts are read, so each call builds a new page from the unit
        // settings then in force.
        ActivityController<GeneralInformationActivity> page = Robolectric.buildActivity(GeneralInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GeneralInformationActivity.class).putExtra("KEY_SELECTED_MODULE", MemoryModule.INSTANCE.getTitleRes())).setup();
        idle();
        List<String> texts = new ArrayList<>();
        collectTexts(page.get().getWindow().getDecorView(), texts);
        page.pause().stop().destroy();
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Collects the text of every TextView, nested ones included, in depth-first order.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    @Config(qualifiers = "h1500dp")
    public void unitChoiceShowsOnTheNextPageAndResetRestoresEveryUnit() {
        // the RAM row: "<MB> MB (<share>%)"
        String ramInMegabytes = (SystemMemory.instance.getAvailableMemory() / 1024 / 1024) + " MB (";
        open("main_settings_category_units");
        String[][] picks = {{"units_system_memory_size", "GIGABYTE"}, {"units_memory_size", "GIGABYTE"}, {"units_battery_temperature", "FAHRENHEIT"},
                {"units_battery_voltage", "MILLI_VOLT"}, {"units_processor_frequency", "GHZ"}, {"units_device_density", "PX"}};
        for (String[] pick : picks) {
            ListPreference unit = (ListPreference) preference(pick[0]);
            // as the list dialog does when an entry is picked
            if (unit.callChangeListener(pick[1])) unit.setValue(pick[1]);
        }
        // The choice reaches the shared preferences under its key.
        assertEquals("FAHRENHEIT", CastroApplication.preferences.getString("units_battery_temperature", null));
        // 37.5 °C times 9/5 plus 32 gives 99.5, shown with one decimal and the °F sign.
        assertEquals("99.5 °F", UnitFormatter.INSTANCE.formatTemperature(37.5F));
        List<String> shown = memoryPage();
        // With gigabytes chosen, some row reads " GB (" and ends with a percentage, and no text
        // starts with the megabyte prefix.
        assertTrue(shown.stream().anyMatch(text -> text.endsWith("%)") && text.contains(" GB (")));
        assertFalse(shown.stream().anyMatch(text -> text.startsWith(ramInMegabytes)));

        preference("units_other_reset").performClick();
        confirmLatestDialog();
        // After the reset the megabyte row is back, and every unit in UnitSettings is at its
        // default.
        assertTrue(memoryPage().stream().anyMatch(text -> text.startsWith(ramInMegabytes)));
        UnitSettings units = UnitSettings.instance;
        assertEquals(UnitSettings.MemoryUnit.MEGABYTE, units.getRamUnit());
        assertEquals(UnitSettings.MemoryUnit.MEGABYTE, units.getStorageUnit());
        assertEquals(UnitSettings.TemperatureUnit.CELSIUS, units.getTemperatureUnit());
        assertEquals(UnitSettings.VoltageUnit.VOLT, units.getVoltageUnit());
        assertEquals(UnitSettings.FrequencyUnit.MHZ, units.getFrequencyUnit());
        assertEquals(UnitSettings.DensityUnit.DP, units.getDensityUnit());
    }
}
