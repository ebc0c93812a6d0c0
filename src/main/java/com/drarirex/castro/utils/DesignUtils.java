package com.drarirex.castro.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.preference.PreferenceManager;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.CustomSpan;
import app.system.SystemUtils;

import java.lang.reflect.Field;

import org.polaric.colorful.Colorful;

/**
 * Static helpers for fonts, system bar colors, night mode and grid layout.
 */
public class DesignUtils {

    /**
     * Function that change bitmap and bar color for App in "Recents".
     * @param activity current application context
     */
    public static void applyColorToTaskDescription(Activity activity) {
        // Task descriptions exist only from API 21, so older versions keep the default entry in
        // Recents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);

            ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(
                    activity.getString(R.string.app_name), bitmap, ContextCompat.getColor(activity, R.color.grey_color));
            activity.setTaskDescription(taskDescription);
        }
    }

    /**
     * Apply custom font Roboto-Medium to toolbar title view.
     * @param toolbar application toolbar
     * @param context application context
     */
    public static void applyFontToToolbar(Toolbar toolbar, Context context) {
        // Only below API 21. The title view is reached by reflection through its private field
        // name, and any exception, such as a renamed field or a null view, is logged and the
        // default font stays.
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            try {
                Class<?> toolbarClass = toolbar.getClass();

                Field titleTextField = toolbarClass.getDeclaredField("mTitleTextView");
                titleTextField.setAccessible(true);
                TextView titleTextView = (TextView) titleTextField.get(toolbar);

                titleTextView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf"));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Apply custom font Roboto-Medium to MenuItem.
     * @param menuItem custom MenuItem
     * @param context application context
     */
    private static void applyFontToMenuItem(MenuItem menuItem, Context context) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");

        // The span covers the whole title, and the inclusive flags extend it to text inserted at
        // either end.
        SpannableString spannableString = new SpannableString(menuItem.getTitle());
        CustomSpan customSpan = new CustomSpan("", typeface);
        spannableString.setSpan(customSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        menuItem.setTitle(spannableString);
    }

    /**
     * Custom font for navigation drawer. This feature needs for API < 21.
     * @param navigationView custom NavigationView
     * @param context application context
     */
    public static void applyFontToMenuItem(NavigationView navigationView, Context context) {
        // Only below API 21. Items are styled one level deep, with sub-items done before their
        // parent item.
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            Menu menu = navigationView.getMenu();

            for (int index = 0; index < menu.size(); index++) {
                MenuItem menuItem = menu.getItem(index);
                SubMenu subMenu = menuItem.getSubMenu();

                if (subMenu != null && subMenu.size() > 0) {
                    for (int subIndex = 0; subIndex < subMenu.size(); subIndex++) {
                        MenuItem subMenuItem = subMenu.getItem(subIndex);
                        applyFontToMenuItem(subMenuItem, context);
                    }
                }

                applyFontToMenuItem(menuItem, context);
            }
        }
    }

    /**
     * Remove scrollbar from NavigationDrawer.
     * @param navigationView custom NavigationView
     */
    public static void removeNavigationViewScrollbars(NavigationView navigationView) {
        if (navigationView != null) {
            // The cast assumes the first child of the navigation view is its menu list.
            NavigationMenuView navigationMenuView = (NavigationMenuView) navigationView.getChildAt(0);
            if ( navigationMenuView != null) {
                navigationMenuView.setVerticalScrollBarEnabled(false);
            }
        }
    }

    /**
     * Hide item from NavigationDrawer.
     * @param navigationView custom navigationView
     * @param position position of menu item
     */
    public static void removeNavigationViewItem(NavigationView navigationView, int position) {
        // position counts top-level menu items only, and hidden items still count.
        MenuItem menuItem = navigationView.getMenu().getItem(position);
        menuItem.setVisible(false);
    }

    /**
     * Function that setup Night Mode. This method uses v7-appcompat AppCompatDelegate
     * with Night Mode integration into application theme.
     * @param context application context
     */
    public static void setNightTheme(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // A missing key reads as "disabled". Any other stored value changes neither night mode nor
        // the Colorful theme.
        switch (sharedPreferences.getString("nightMode", "disabled")) {
            case "disabled":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                Colorful.config(context).dark(false).apply();
                break;
            case "enabled":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                Colorful.config(context).dark(true).apply();
                break;
        }
    }

    /**
     * Check night mode in application.
     */
    public static boolean checkNightEnabled(Context context) {
        boolean nightMode = false;

        // An undefined night mode counts as not night.
        switch (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO:
                nightMode = false;
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                nightMode = true;
                break;
            default:
                break;
        }

        return nightMode;
    }

    /**
     * Function that setup custom color of navigation bar. This works only for API 21 and above.
     * @param activity custom application context
     */
    public static void setNavigationBarColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.navigation_bar_color));
        }
    }

    /**
     * Setup custom color of status bar on API 21 and above.
     * @param activity custom application activity.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        // color is a color resource id, not a color value. The translucent flag must be cleared
        // and bar backgrounds enabled, or the status bar color has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.
                    FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.
                    FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, color));
        }
    }

    /**
     * Function that sets or clears the light status bar.
     * @param mode 1 to set light status bar, 2 to clear it
     * @param view root view
     */
    public static void setLightStatusBar(int mode, View view) {
        // Any mode other than 1 or 2 does nothing.
        switch (mode) {
            case 1:
                setLightStatusBar(view);
                break;
            case 2:
                clearLightStatusBar(view);
                break;
        }
    }

    /**
     * Function that setup status bar light color.
     * @param view view status bar
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static void setLightStatusBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // OR keeps the other system UI flags set.
            view.setSystemUiVisibility(view.getSystemUiVisibility() |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Setup fullscreen layout for application window.
     * @param activity current application activity.
     */
    public static void setFullscreenWindow(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This replaces all current system UI flags with this single one.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Function that clear light status bar color.
     * @param view view status bar
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static void clearLightStatusBar(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // AND with the inverse clears only the light status bar flag.
            view.setSystemUiVisibility(view.getSystemUiVisibility() &
                    ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Check screen orientation landscape.
     * @param context application context
     */
    private static boolean checkLandscapeOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Count grid columns by screen orientation and device type.
     * @param context current application context.
     */
    public static int countGridColumns(Context context) {
        // Gives 2 columns in portrait, and in landscape 3 on phones and 4 on tablets.
        int spanCount;

        if (!checkLandscapeOrientation(context)) {
            spanCount = 2;
        } else {
            spanCount = SystemUtils.instance.isLargeScreen() ? 4 : 3;
        }

        return spanCount;
    }

    /**
     * Return Application Accent color from theme.
     * @param context application context.
     * @return accent color
     */
    public static int getThemeAccentColor(Context context) {
        int accentColor = 0;
        TypedValue colorValue = new TypedValue();
        // References are resolved so data holds the final color. If the attribute is missing, data
        // stays 0, which is transparent.
        context.getTheme().resolveAttribute(R.attr.colorAccent, colorValue, true);
        accentColor = colorValue.data;
        return accentColor;
    }
}
