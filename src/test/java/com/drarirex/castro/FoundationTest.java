package com.drarirex.castro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drarirex.castro.export.status.TaskQueue;
import com.drarirex.castro.preferences.UnitPreferences;
import com.drarirex.castro.utils.preferences.PreferencesManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import app.info.model.UnitSettings;
import app.system.UnitFormatter;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @After
    public void restoreUnits() {
        CastroApplication.preferences.edit().clear().commit();
        UnitPreferences.INSTANCE.applyAllSettings();
    }

    @Test
    public void storedUnitChoiceChangesTheShownValue() {
        assertEquals("37.5 °C", UnitFormatter.INSTANCE.formatTemperature(37.5F));
        CastroApplication.preferences.edit().putString("units_battery_temperature", "FAHRENHEIT").commit();

        UnitPreferences.INSTANCE.applyAllSettings();

        assertEquals(UnitSettings.TemperatureUnit.FAHRENHEIT, UnitSettings.instance.getTemperatureUnit());
        assertEquals("99.5 °F", UnitFormatter.INSTANCE.formatTemperature(37.5F));
    }

    @Test
    public void copyingIsOnUntilTheSettingTurnsItOff() {
        assertTrue(PreferencesManager.INSTANCE.isCopyingEnabled());
        CastroApplication.preferences.edit().putBoolean("general_information_copy_information", false).commit();
        assertFalse(PreferencesManager.INSTANCE.isCopyingEnabled());
    }

    @Test
    public void saleFlagComesFromTheDefaultsAndTasksRunAfterTheFetch() {
        AtomicBoolean ran = new AtomicBoolean();
        TaskQueue.INSTANCE.run(() -> {
            ran.set(true);
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ran.get());
        assertFalse(TaskQueue.INSTANCE.isEnabled());
    }
}
