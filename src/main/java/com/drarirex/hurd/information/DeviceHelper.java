/*
 * Reports device model, identifiers, display properties and fingerprint hardware presence as
 * display strings. `init` stores the telephony and window services, the fingerprint service on API
 * 23 and later, the display metrics and the localized pixels label in static fields. The getters
 * read those fields, so `init` must run first. The serial, IMSI, IMEI and SIM serial getters
 * consult `SystemHelper.checkSimState` and return `Hurd.errorCode` when it reports true. The
 * display getters turn the stored display and metrics into text for resolution, refresh rate,
 * density bucket and dpi.
 */
package com.drarirex.hurd.information;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.drarirex.hurd.Hurd;
import com.drarirex.hurd.R;

public class DeviceHelper {

    private static String pixelsString;

    private static TelephonyManager telephonyManager;
    private static FingerprintManager fingerprintManager;

    private static DisplayMetrics displayMetrics;
    private static Display display;

    public static void init() {
        telephonyManager = (TelephonyManager) Hurd.context.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The fingerprint service exists only from API 23, so on older versions this field
            // stays null, and `checkFingerprintSupport` guards against that with the same version
            // test.
            fingerprintManager = (FingerprintManager) Hurd.context.getSystemService(Context.FINGERPRINT_SERVICE);
        }
        displayMetrics = Hurd.context.getResources().getDisplayMetrics();
        display = ((WindowManager) Hurd.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        pixelsString = Hurd.context.getString(R.string.device_display_pixels);
    }

    /*
     * Configuration options
     *
     * */
    public static String getInformationModel() {
        return Build.MODEL;
    }

    public static String getInformationCodename() {
        return Build.DEVICE;
    }

    public static String getInformationManufacturer() {
        return Build.MANUFACTURER;
    }

    /*
     * Device identifiers
     *
     * */
    @SuppressWarnings("deprecation")
    public static String getIdentifierSerial() {
        String result;
        // The real value is returned only when `checkSimState` is false; otherwise the shared
        // error string is returned. The three identifier getters below follow the same rule.
        if (!SystemHelper.checkSimState()) {
            result = Build.SERIAL;
        } else {
            result = Hurd.errorCode;
        }
        return result;
    }

    public static String getIdentifierImsi() {
        String result;
        if (!SystemHelper.checkSimState()) {
            result = telephonyManager.getSubscriberId();
        } else {
            result = Hurd.errorCode;
        }
        return result;
    }

    public static String getIdentifierImei() {
        String result;
        if (!SystemHelper.checkSimState()) {
            result = telephonyManager.getDeviceId();
        } else {
            result = Hurd.errorCode;
        }
        return result;
    }

    @SuppressLint("HardwareIds")
    public static String getIdentifierDeviceId() {
        // Unlike the other identifiers, this value is read from secure settings and does not
        // depend on the SIM state check.
        return Settings.Secure.getString(Hurd.context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getIdentifierSimSerial() {
        String result;
        if (!SystemHelper.checkSimState()) {
            result = telephonyManager.getSimSerialNumber();
        } else {
            result = Hurd.errorCode;
        }
        return result;
    }

    /*
     * Display options
     *
     * */

    public static String getDisplayResolution() {

        Point point = new Point();
        int width = 0;
        int height = 0;

        // Up to API 17, `getSize` reports the size available to the app. Later versions use
        // `getRealSize`, which reports the full display size. If either call throws, width and
        // height stay 0 and the result reads "0 x 0".
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                display.getSize(point);
                width = point.x;
                height = point.y;
            } catch (Exception e) {
                Log.d(Hurd.TAG, "Error, when getting screen size on API before 17");
            }
        } else {
            try {
                display.getRealSize(point);
                width = point.x;
                height = point.y;
            } catch (Exception e) {
                Log.d(Hurd.TAG, "Error, when getting screen size on API after 17");
            }
        }

        // Height comes first; a portrait point of 1080 by 1920 gives "1920 x 1080" followed by the
        // pixels label.
        return height + " x " + width + " " + pixelsString;

    }

    public static String getDisplayFrameRate() {
        // Rounds the refresh rate to whole hertz, so 59.94 becomes "60 Hz".
        return Math.round(display.getRefreshRate()) + " Hz";
    }

    public static String getDisplayFormat() {
        String format;
        // Only exact bucket values match. An intermediate density such as 420 dpi falls to the
        // default branch and returns the error string.
        switch (displayMetrics.densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                format = "ldpi";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                format = "mdpi";
                break;
            case DisplayMetrics.DENSITY_TV:
                format = "tvdpi";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                format = "hdpi";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                format = "xhdpi";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                format = "xxhdpi";
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                format = "xxxhdpi";
                break;
            default:
                format = Hurd.errorCode;
                break;
        }
        return format;
    }

    public static String getDisplayDensity() {
        // `density` is the scale relative to the 160 dpi baseline, so 2.625 × 160 gives "420 dpi";
        // the cast drops any fraction.
        return (int) (displayMetrics.density * 160f) + " dpi";
    }

    /*
     * Fingerprint
     *
     * */
    public static String checkFingerprintSupport() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reuses the cellular "present"/"absent" strings for the answer, and a null manager
            // counts as absent.
            return fingerprintManager != null && fingerprintManager.isHardwareDetected() ? Hurd.context.getString(R.string.cellular_network_icc_present) : Hurd.context.getString(R.string.cellular_network_icc_absent);
        } else {
            return Hurd.errorCode;
        }
    }

}
