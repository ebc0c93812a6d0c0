// Stand-in for the Colorful library's ColorActivity (org.polaric.colorful), which no registry
// serves: an AppCompatActivity that shows itself in the light or dark theme chosen through
// Colorful.config(context).dark(...).apply(); with no choice made it follows the app's night mode.
package org.polaric.colorful;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class ColorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Colorful.isConfigured(this)) {
            getDelegate().setLocalNightMode(Colorful.isDark(this)
                    ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
    }
}
