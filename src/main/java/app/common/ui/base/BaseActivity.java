/*
 * Applies the stored theme settings to every subclass as it is created.
 */
package app.common.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ids.ThemeManager;

/**
 * Lays the chosen theme mode and accent colour over the activity's theme before its views are
 * created.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the theme is in place before the AppCompat delegate or any
        // view reads it.
        ThemeManager.INSTANCE.applyToActivity(this);
        super.onCreate(savedInstanceState);
    }
}
