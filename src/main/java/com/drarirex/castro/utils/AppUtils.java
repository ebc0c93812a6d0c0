package com.drarirex.castro.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import androidx.browser.customtabs.CustomTabsIntent;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;
import android.widget.LinearLayout;

import com.drarirex.castro.R;
import com.drarirex.castro.activity.WelcomeActivity;
import com.drarirex.hurd.Hurd;
import com.tumblr.remember.Remember;

/**
 * Static helpers for launching screens, the clipboard, permissions and text formatting.
 */
public class AppUtils {

    /**
     * Open the welcome screen if setup for this app version was not done yet.
     * @param activity current activity
     */
    public static void checkFirstLaunch(Activity activity) {
        // The key includes the app version string, so each new version shows the welcome screen
        // again until that key is stored.
        if(!Remember.containsKey("checkForSetup" + activity.getString(R.string.app_version))) {
            activity.startActivity(new Intent(activity, WelcomeActivity.class));
        }
    }

    /**
     * Opens Google Play Store for install other app
     * @param context Current application context.
     */
    public static void openGooglePlay(Context context) {
        // The market scheme opens the store app. When no app handles it, the web page is opened
        // instead, and a failure there is not caught.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.drarirex.castro.pro")));
        } catch(ActivityNotFoundException ex) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.drarirex.castro.pro")));
        }
    }

    /**
     * Function to open links in a Custom Tabs browser window.
     * @param activity Current activity context.
     * @param url URL for opening.
     */
    public static void openLink(Activity activity, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // Colors the browser toolbar with the current theme accent.
        builder.setToolbarColor(DesignUtils.getThemeAccentColor(activity));
        builder.setShowTitle(true);

        CustomTabsIntent tabsIntent = builder.build();
        tabsIntent.launchUrl(activity, Uri.parse(url));
    }

    /**
     * Copy text in clipboard with Snackbar.
     * @param layout Main snackbar layout.
     * @param context Application context.
     * @param text String for copy to clipboard.
     */
    public static void copyTextInClipboard(LinearLayout layout, Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the identifiers category name. The copied value is the text itself.
        ClipData clipData = ClipData.newPlainText(context.getText(R.string.device_category_identifiers), text);
        clipboardManager.setPrimaryClip(clipData);

        Snackbar snackbar = Snackbar.make(layout, context.getString(R.string.helper_identifier_copied),
                Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    /**
     * Capitalize the first letter of every word.
     * @param summary String for capitalize.
     * @return String capitalizied
     */
    public static String capitalizeFirstLetter(String summary) {
        // Splits on single spaces. Two spaces in a row, a leading space or an empty input make an
        // empty word, which is kept as a single space.
        String[] words = summary.split(" ");
        StringBuilder[] stringBuilder = new StringBuilder[words.length];
        StringBuilder allWords = new StringBuilder("");
        String characters = "";

        for (int index = 0; index < words.length; index++) {
            if (words[index].isEmpty()) {
                characters += " ";
                allWords.append(" ");
                continue;
            }
            stringBuilder[index] = new StringBuilder(words[index]);
            // characters collects the uppercased first letters, and charAt(index) takes the one
            // for the current word.
            characters += Character.toUpperCase(words[index].charAt(0));
            stringBuilder[index].setCharAt(0, characters.charAt(index));
            allWords.append(stringBuilder[index].toString()).append(" ");
        }

        // Every word gets a trailing space, so "cpu info" becomes "Cpu Info " with a space at the
        // end.
        return allWords.toString();
    }

    /**
     * Check system permission for Phone State and granted.
     * @param context application context
     */
    public static boolean checkPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Open application settings page (phone permission).
     * @param activity current application activity
     */
    public static void openCastroSystemSettings(Activity activity) {
        // The activity is only checked for null. The intent is started from Hurd.context, so
        // NEW_TASK is needed for a start outside an activity.
        if (activity != null) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + Hurd.context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The settings page stays out of the back stack and the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            Hurd.context.startActivity(intent);
        }
    }
}
