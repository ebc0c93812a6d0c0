/*
 * Base activity that, once created, hands the launcher icon, app name and the theme's
 * colorBackground to TaskDescriptionHelper, and for MainActivity on API 27 and later also sets the
 * navigation bar color from colorBackgroundSecondary. It also keeps view lookups by id in a lazily
 * created map, so repeated lookups can skip findViewById.
 */
package com.drarirex.castro.base;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.common.ui.base.BaseActivity;
import app.cache3.ColorResolver;
import app.cache3.TaskDescriptionHelper;

import com.drarirex.castro.R;
import com.drarirex.castro.screens.main_activity.MainActivity;

import java.util.HashMap;

@SuppressLint("Registered")
public class ThemedActivity extends BaseActivity {

    /**
     * Maps Integer view ids to View results; it stays null until the first lookup.
     */
    private HashMap viewCache;

    private void applyThemeColors() {
        TaskDescriptionHelper.INSTANCE.setTaskDescription(this, R.mipmap.ic_launcher, R.string.app_name, ColorResolver.INSTANCE.resolveColor(this, R.attr.colorBackground));
        // O_MR1 is API 27, so older devices and every other subclass keep the default navigation
        // bar color.
        if (this instanceof MainActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            TaskDescriptionHelper.INSTANCE.setNavigationBarColor(this, ColorResolver.INSTANCE.resolveColor(this, R.attr.colorBackgroundSecondary));
        }
    }

    public final void setToolbarTitle(String title) {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(viewId));
        // A null result from findViewById is stored too, but get then returns null again, so an id
        // with no view is looked up anew on every call.
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    public View findCachedViewById(int viewId) {
        return findCachedView(viewId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate on every creation, including recreation from
        // savedInstanceState, so colors are reapplied each time.
        applyThemeColors();
    }
}
