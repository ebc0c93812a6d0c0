/*
 * Stateless helpers for the system info screen. They map SDK version codes to release numbers and
 * dessert names (getAndroidCodename builds on getVersionName), format the security patch date,
 * report verity mode or the SELinux state, and detect root or BusyBox. Root detection first probes
 * a list of directories for known binaries and only then runs `which su`. No method keeps state
 * between calls.
 */
package app.device.info;

import android.annotation.SuppressLint;
import android.os.Build;

import app.cache.DateFormatUtils;
import app.device.StringIds;
import app.system.SystemUtils;
import app.util.AppUtilsKt;

import java.io.File;
import java.util.Date;

/**
 * System Information Helper
 * Provides utility methods for system information
 */
@SuppressLint("DefaultLocale")
public final class SystemInfo {
    
    public static final SystemInfo INSTANCE = new SystemInfo();
    /**
     * Second name for the same singleton object, so INSTANCE and instance are interchangeable.
     */
    public static final SystemInfo instance = INSTANCE;
    
    private SystemInfo() {
        // Private constructor to prevent instantiation
    }
    
    /**
     * Get Android codename from version code
     */
    public String getAndroidCodename(int versionCode) {
        String name = "";
        // The version string is computed first and appended to whichever name the switch picks.
        // For example, code 29 (Q) gives "Android 10" and code 4 (DONUT) gives "Donut 1.6".
        String version = getVersionName(versionCode);
        
        switch (versionCode) {
            case Build.VERSION_CODES.BASE:
                name = "Android " + version;
                break;
            case Build.VERSION_CODES.BASE_1_1:
                name = "Petit Four " + version;
                break;
            case Build.VERSION_CODES.CUPCAKE:
                name = "Cupcake " + version;
                break;
            case Build.VERSION_CODES.DONUT:
                name = "Donut " + version;
                break;
            case Build.VERSION_CODES.ECLAIR:
            case Build.VERSION_CODES.ECLAIR_0_1:
            case Build.VERSION_CODES.ECLAIR_MR1:
                name = "Eclair " + version;
                break;
            case Build.VERSION_CODES.FROYO:
                name = "Froyo " + version;
                break;
            case Build.VERSION_CODES.GINGERBREAD:
            case Build.VERSION_CODES.GINGERBREAD_MR1:
                name = "Gingerbread " + version;
                break;
            case Build.VERSION_CODES.HONEYCOMB:
            case Build.VERSION_CODES.HONEYCOMB_MR1:
            case Build.VERSION_CODES.HONEYCOMB_MR2:
                name = "Honeycomb " + version;
                break;
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
                name = "Ice Cream Sandwich " + version;
                break;
            case Build.VERSION_CODES.JELLY_BEAN:
            case Build.VERSION_CODES.JELLY_BEAN_MR1:
            case Build.VERSION_CODES.JELLY_BEAN_MR2:
                name = "Jelly Bean " + version;
                break;
            case Build.VERSION_CODES.KITKAT:
                name = "Kit Kat " + version;
                break;
            case Build.VERSION_CODES.LOLLIPOP:
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                name = "Lollipop " + version;
                break;
            case Build.VERSION_CODES.M:
                name = "Marshmallow " + version;
                break;
            case Build.VERSION_CODES.N:
            case Build.VERSION_CODES.N_MR1:
                name = "Nougat " + version;
                break;
            case Build.VERSION_CODES.O:
            case Build.VERSION_CODES.O_MR1:
                name = "Oreo " + version;
                break;
            case Build.VERSION_CODES.P:
                name = "Pie " + version;
                break;
            case Build.VERSION_CODES.Q:
                name = "Android " + version;
                break;
            default:
                // Codes above Q get the "Android " prefix plus whatever getVersionName returns.
                // Codes below BASE, such as 0 or negative values, yield an empty string.
                name = versionCode > Build.VERSION_CODES.Q ? "Android " + version : "";
        }
        
        return name;
    }
    
    /**
     * Get version name from version code
     */
    public String getVersionName(int versionCode) {
        // Several codes share one case label, so different API levels can map to the same release
        // number. For example, ECLAIR_0_1 and ECLAIR_MR1 both return "2.1". Unknown codes return
        // "".
        switch (versionCode) {
            case Build.VERSION_CODES.BASE:
                return "1";
            case Build.VERSION_CODES.BASE_1_1:
                return "1.1";
            case Build.VERSION_CODES.CUPCAKE:
                return "1.5";
            case Build.VERSION_CODES.DONUT:
                return "1.6";
            case Build.VERSION_CODES.ECLAIR:
                return "2";
            case Build.VERSION_CODES.ECLAIR_0_1:
            case Build.VERSION_CODES.ECLAIR_MR1:
                return "2.1";
            case Build.VERSION_CODES.FROYO:
                return "2.2";
            case Build.VERSION_CODES.GINGERBREAD:
                return "2.3";
            case Build.VERSION_CODES.GINGERBREAD_MR1:
                return "2.3.3";
            case Build.VERSION_CODES.HONEYCOMB:
                return "3";
            case Build.VERSION_CODES.HONEYCOMB_MR1:
                return "3.1";
            case Build.VERSION_CODES.HONEYCOMB_MR2:
                return "3.2";
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
                return "4";
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
                return "4.3";
            case Build.VERSION_CODES.JELLY_BEAN:
                return "4.1";
            case Build.VERSION_CODES.JELLY_BEAN_MR1:
                return "4.2";
            case Build.VERSION_CODES.JELLY_BEAN_MR2:
                return "4.3";
            case Build.VERSION_CODES.KITKAT:
                return "4.4";
            case Build.VERSION_CODES.LOLLIPOP:
                return "5";
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                return "5.1";
            case Build.VERSION_CODES.M:
                return "6";
            case Build.VERSION_CODES.N:
                return "7";
            case Build.VERSION_CODES.N_MR1:
                return "7.1";
            case Build.VERSION_CODES.O:
                return "8";
            case Build.VERSION_CODES.O_MR1:
                return "8.1";
            case Build.VERSION_CODES.P:
                return "9";
            case Build.VERSION_CODES.Q:
                return "10";
            default:
                return "";
        }
    }
    
    /**
     * Get Android security patch level
     */
    public String getSecurityPatch() {
        // Build.VERSION.SECURITY_PATCH exists only from API 23 (M), so older devices get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        
        try {
            // Parses the ISO-style patch string and re-formats it for display. If parsing returns
            // null, the result is null.
            Date date = DateFormatUtils.getIsoDateFormat().parse(Build.VERSION.SECURITY_PATCH);
            return date != null ? DateFormatUtils.formatDate(date) : null;
        } catch (Exception e) {
            // If the string cannot be parsed, the raw patch value is returned unchanged, so the
            // caller still sees something.
            return Build.VERSION.SECURITY_PATCH;
        }
    }
    
    /**
     * Get verity mode, or SELinux status before Android N
     */
    public String getSecurityState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From N onward, the verity mode system property is reported, with its first letter
            // capitalized. For example, "enforcing" becomes "Enforcing". A missing property gives
            // null.
            String vbmeta = SystemUtils.INSTANCE.getSystemProperty("ro.boot.veritymode");
            String verityMode = vbmeta != null ? kotlin.text.StringsKt.capitalize(vbmeta) : null;
            return verityMode;
        } else {
            // Before N, the SELinux enforce file is read. Only the exact text "1" maps to
            // enforcing; any other content maps to permissive, and an unreadable file gives null.
            String selinux = SystemUtils.INSTANCE.readFileText("/sys/fs/selinux/enforce");
            return selinux != null ? 
                AppUtilsKt.getStringRes(selinux.equals("1") ? 
                    StringIds.system_properties_selinux_enforcing : 
                    StringIds.system_properties_selinux_permissive) : null;
        }
    }
    
    /**
     * Check if device is rooted
     */
    public boolean isRooted() {
        // Short-circuits left to right. The file probes run first, and the shell command only runs
        // when none of the four binaries is found.
        return isBinaryPresent("su") ||
               isBinaryPresent("magisk") ||
               isBinaryPresent("magiskhide") ||
               isBinaryPresent("magiskinit") ||
               isSuViaShell();
    }
    
    /**
     * Check if BusyBox is installed
     */
    public boolean hasBusybox() {
        return isBinaryPresent("busybox");
    }
    
    /**
     * Check if a binary is present in common paths
     */
    private boolean isBinaryPresent(String binaryName) {
        String paths = "/sbin/ | /data/local/ | /data/local/bin/ | /data/local/xbin/ | " +
                      "/sbin/ | /system/bin/ | /system/bin/.ext/ | /system/bin/failsafe/ | " +
                      "/system/sd/xbin/ | /system/usr/we-need-root/ | /system/xbin/ | " +
                      "/su/xbin | /su/bin";
        
        // The backslashes escape the regex pipe, so the string splits on " | " into plain
        // directory paths. File(dir, name) joins each path with the binary name whether or not the
        // path ends in a slash. The first existing file returns true.
        for (String path : paths.split(" \\| ")) {
            if (new File(path, binaryName).exists()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Check if su is available via shell command
     */
    private boolean isSuViaShell() {
        // Returns whatever runCommandSucceeds reports for running /system/xbin/which with the
        // argument su.
        return SystemUtils.INSTANCE.runCommandSucceeds(new String[]{"/system/xbin/which", "su"});
    }
}
