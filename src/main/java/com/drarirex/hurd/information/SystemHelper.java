/*
 * Collects operating-system facts for display, with each public method returning a ready-to-show
 * string built from Build constants, system properties, kernel files or the current Configuration.
 * init stores the TelephonyManager and PackageManager from Hurd.context in static fields.
 * checkSimState reads both fields, and getOsRadio calls checkSimState, so init has to run before
 * either of them. Values that are unavailable become Hurd.errorCode, and yes/no results become
 * localized strings from resources. Root and BusyBox detection is handed to SystemUtils, file and
 * kernel reads to Tools, and the date format comes from ConvertUtils.
 */
package com.drarirex.hurd.information;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import app.cache.DateFormatUtils;

import com.drarirex.hurd.Hurd;
import com.drarirex.hurd.R;
import com.drarirex.hurd.utils.ConvertUtils;
import com.drarirex.hurd.utils.SystemUtils;
import com.drarirex.hurd.utils.Tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SystemHelper {

    /**
     * Both fields stay null until init runs, and checkSimState dereferences each of them.
     */
    private static TelephonyManager telephonyManager;
    private static PackageManager packageManager;

    public static void init() {
        telephonyManager = (TelephonyManager) Hurd.context.getSystemService(Context.TELEPHONY_SERVICE);
        packageManager = Hurd.context.getPackageManager();
    }

    // Get OS version from API level
    public static String getOsVersion() {
        String explicitVersion = Build.VERSION.RELEASE + "";
        String osVersion;

        // Only API levels from Jelly Bean through Nougat MR1 get a codename prefix. For example,
        // on API level M a release string R becomes "Marshmallow R". Any other level, including
        // newer ones, returns R unchanged.
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.JELLY_BEAN:
                osVersion = "Jelly Bean " + explicitVersion;
                break;

            case Build.VERSION_CODES.JELLY_BEAN_MR1:
                osVersion = "Jelly Bean " + explicitVersion;
                break;

            case Build.VERSION_CODES.JELLY_BEAN_MR2:
                osVersion = "Jelly Bean " + explicitVersion;
                break;

            case Build.VERSION_CODES.KITKAT:
                osVersion = "KitKat " + explicitVersion;
                break;

            case Build.VERSION_CODES.LOLLIPOP:
                osVersion = "Lollipop " + explicitVersion;
                break;

            case Build.VERSION_CODES.LOLLIPOP_MR1:
                osVersion = "Lollipop " + explicitVersion;
                break;

            case Build.VERSION_CODES.M:
                osVersion = "Marshmallow " + explicitVersion;
                break;

            case Build.VERSION_CODES.N:
                osVersion = "Nougat " + explicitVersion;
                break;

            case Build.VERSION_CODES.N_MR1:
                osVersion = "Nougat " + explicitVersion;
                break;

            default:
                osVersion = explicitVersion;
                break;
        }

        return osVersion;
    }

    // Get OS security patch
    @SuppressLint("NewApi")
    public static String getOsPatch() {
        String patch;
        // SECURITY_PATCH only exists from API 23 (M), which is why the version guard and the
        // NewApi suppression are needed; older releases report Hurd.errorCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date parsedDate;
            try {
                // The field is parsed as yyyy-MM-dd and rendered again in the "dd MMMM yyyy" form
                // from ConvertUtils. A value that cannot be parsed falls back to Hurd.errorCode.
                parsedDate = formatter.parse(Build.VERSION.SECURITY_PATCH);
                patch = ConvertUtils.getDateFormatter().format(parsedDate);
            } catch (ParseException e) {
                patch = Hurd.errorCode;
            }
        } else { patch = Hurd.errorCode; }

        return patch;
    }

    // Return OS build number
    public static String getOsBuildnumber() {
        return Build.ID;
    }

    // Return OS tags
    public static String getOsTags() {
        return Build.TAGS;
    }

    // Return OS bootloader version
    public static String getOsBootloader() {
        return Build.BOOTLOADER;
    }

    // Return OS SDK level
    public static String getOsSDK() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    // Return OS fingerprint
    public static String getOsFingerprint() {
        return Build.FINGERPRINT;
    }

    // Get OS timezone
    public static String getOsTimezone() {
        // Returns the display name of the default time zone in the default locale, in long form,
        // not the zone ID.
        TimeZone zone = Calendar.getInstance().getTimeZone();
        return zone.getDisplayName();
    }

    // Get OS font scale
    public static String getOsFontScale() {
        Configuration configuration = Hurd.context.getResources().getConfiguration();
        float scale = configuration.fontScale;
        String fontScale = String.valueOf(scale);

        // Buckets the scale: at or below 0.85 is small, strictly between 0.85 and 1.15 is normal,
        // and at or above 1.15 is big. For example, 1.0 gives normal and 1.3 gives big. The
        // numeric string set above survives only for a value that fails all three tests, such as
        // NaN.
        if (scale <= 0.85) { fontScale = Hurd.context.getString(R.string.system_os_font_scale_small); }
        else if (scale > 0.85 && scale < 1.15) { fontScale =

                Hurd.context.getString(R.string.system_os_font_scale_normal); }
        else if (scale >= 1.15) { fontScale = Hurd.context.getString(R.string.system_os_font_scale_big); }

        return fontScale;
    }

    // Get system uptime (last reboot ago)
    public static String getOsUptime(boolean deep_sleep_mode) {
        long uptime = 0;

        // elapsedRealtime keeps counting while the CPU is in deep sleep and uptimeMillis does not,
        // so the flag decides whether sleep time is part of the reported duration.
        if (deep_sleep_mode) { uptime = SystemClock.elapsedRealtime(); }
        else { uptime = SystemClock.uptimeMillis(); }

        String parsedDate = DateFormatUtils.formatDuration(uptime);

        return parsedDate;
    }

    // Get current radio version
    public static String getOsRadio() {
        String radio;

        // checkSimState is true when there is no telephony feature or no SIM, and in that case the
        // radio version is replaced by Hurd.errorCode.
        if (checkSimState()) { radio = Hurd.errorCode; }
        else { radio = Build.getRadioVersion(); }

        return radio;
    }

    // Get state of SELinux (permissive/enforcing)
    public static String getPropertiesSELinuxState() {
        boolean selinux = false;

        // Below API 17 the file is never read, so the result stays permissive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            String state = Tools.getInfoFromFile("/sys/fs/selinux/enforce", false);
            // The "0" test runs first. Content holding neither digit leaves selinux false, so an
            // unreadable or unexpected file also reports permissive.
            if (state.contains("0")) { selinux = false; }
            else if (state.contains("1")) { selinux = true; }
        }

        if (selinux) { return Hurd.context.getString(R.string.system_properties_selinux_enforcing); }
        else { return Hurd.context.getString(R.string.system_properties_selinux_permissive); }
    }

    // Get default virtual machine from system properties
    public static String getPropertiesVM() {
        String vm = System.getProperty("java.vm.version");

        // A java.vm.version starting with "2" is labelled ART and anything else Dalvik; the
        // version text is kept after the label.
        if (vm.startsWith("2")) { vm = "ART " + vm; }
        else { vm = "Dalvik " + vm; }

        return vm;
    }

    // Get information about heap size (megabytes)
    public static String getPropertiesHeap() {
        // maxMemory is the largest heap the VM will try to use. Integer division by 1024*1024
        // truncates, so for example 268435456 bytes gives "256 MB".
        Runtime runtime = Runtime.getRuntime();

        // Convert to MB
        long maxMemory = runtime.maxMemory() / (1024 * 1024);
        String heap = String.valueOf(maxMemory) + " " + "MB";

        return heap;
    }

    // Check if the device is rooted
    public static String checkRoot() {
        String root;

        // Maps the detection result to the shared available/unavailable strings; checkBusyBox
        // below does the same for the BusyBox binary.
        if (SystemUtils.isRootAvailable()) { root = Hurd.context.getString(R.string.helper_available); }
        else { root = Hurd.context.getString(R.string.helper_unavailable); }

        return root;
    }

    // Check if the BusyBox binary is present
    public static String checkBusyBox() {
        String available;

        if (SystemUtils.isBusyBoxAvailable()) { available = Hurd.context.getString(R.string.helper_available); }
        else { available = Hurd.context.getString(R.string.helper_unavailable); }

        return available;
    }

    // Get ICU(I18N) version from system properties
    public static String getPropertiesICUVersion() {
        // System.getProperty returns null when the runtime does not define the key, and this
        // getter and the ICU, OpenSSL and zlib getters below pass that null through unchanged.
        String icuVersion = System.getProperty("android.icu.unicode.version");

        return icuVersion;
    }

    // Get ICU(I18N) library from system properties
    public static String getPropertiesICULibrary() {
        String icuLibrary = System.getProperty("android.icu.library.version");

        return icuLibrary;
    }

    // Get CLDR version from system properties
    public static String getPropertiesICUCldr() {
        String icuCldr = System.getProperty("android.icu.cldr.version");

        return icuCldr;
    }

    // Get OpenSSL version from system properties
    public static String getPropertiesOpenSSLVersion() {
        String openssl = System.getProperty("android.openssl.version");

        return openssl;
    }

    // Get ZLIB version from system properties
    public static String getPropertiesZLibLibrary() {
        String zlib = System.getProperty("android.zlib.library.version");

        return zlib;
    }

    // Get kernel info
    public static String getPropertiesKernel() {
        String kernelInfo = Tools.getKernelInfo();

        return kernelInfo;
    }

    // Check SIM state (true when there is no telephony feature or no SIM card)
    public static boolean checkSimState() {
        // Combining both checks makes a device without telephony count as having no SIM, whatever
        // getSimState reports.
        boolean iftelephony = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        int state = telephonyManager.getSimState();

        return !iftelephony || (state == TelephonyManager.SIM_STATE_ABSENT);
    }
}
