/*
 * Reports RAM, internal and external storage, swap, buffers, disk encryption and protected-storage
 * status as display text. `init` queries `ActivityManager` for RAM and loads the unit labels. It
 * also stores numeric storage and RAM figures that the percentage getters divide, so it must run
 * before them. Storage sizes come from the free and total space of the internal path or the first
 * external path, divided into gigabytes and formatted as text. `init` then recovers numbers from
 * that text by stripping non-digits. Swap and buffer figures are looked up by key through
 * `MemoryUtils.getMemorySpecification`.
 */
package com.drarirex.hurd.information;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.system.SystemUtils;

import com.drarirex.hurd.Constants;
import com.drarirex.hurd.Hurd;
import com.drarirex.hurd.R;
import com.drarirex.hurd.utils.MemoryUtils;

import java.io.File;
import java.util.List;

public class MemoryHelper {

    private static String megaBytes;
    private static String gigaBytes;

    private static long internalAvailable;
    private static long internalTotal;

    private static long externalAvailable;
    private static long externalTotal;

    private static long ramAvailable;
    private static long ramTotal;

    public static final int SWAP_TOTAL = 0;
    public static final int SWAP_AVAILABLE = 1;
    public static final int SWAP_CACHED = 2;

    public static void init() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) Hurd.context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);

        megaBytes = Hurd.context.getString(R.string.memory_megabytes);
        gigaBytes = Hurd.context.getString(R.string.memory_gigabytes);

        // Stripping every non-digit also drops any decimal separator, so formatted text like "12.5
        // GB" parses as 125. The value is still used only as a share of a total stripped the same
        // way.
        internalAvailable = Integer.parseInt(getAvailableMemory(true).replaceAll("[\\D]", ""));
        internalTotal = Integer.parseInt(getTotalMemory(true).replaceAll("[\\D]", ""));

        // When no external path is found, the external figures keep their default of 0.
        if(checkSDExists()) {
            externalAvailable = Integer.parseInt(getAvailableMemory(false).replaceAll("[\\D]", ""));
            externalTotal = Integer.parseInt(getTotalMemory(false).replaceAll("[\\D]", ""));
        }

        // Dividing by 1048576 (1024 × 1024) converts bytes to megabytes; 4294967296 bytes gives
        // 4096.
        ramAvailable = mi.availMem / 1048576L;
        ramTotal = mi.totalMem / 1048576L;

    }

    /*
     * RAM information
     *
     * */

    public static String getRamAvailable() {
        return ramAvailable + " " + megaBytes + " (" + MemoryUtils.setPercentageForm(ramAvailable, ramTotal) + "%)";
    }

    public static String getRamTotal() {
        return ramTotal + " " + megaBytes;
    }

    /*
     * Internal memory information
     *
     * */

    public static String getInternalAvailable() {
        return getAvailableMemory(true) + " (" + MemoryUtils.setPercentageForm(internalAvailable, internalTotal) + "%)";
    }

    /*
     * External memory information
     *
     * */

    public static String getExternalAvailable() {
        return getAvailableMemory(false) + " (" + MemoryUtils.setPercentageForm(externalAvailable, externalTotal) + "%)";
    }

    /* Swap information */
    public static String getSwapMemory(int type) {
        // Each constant selects a key: `SWAP_TOTAL` looks up "SwapTotal", `SWAP_AVAILABLE`
        // "SwapFree" and `SWAP_CACHED` "SwapCached". Any other value returns the error string.
        String result;
        switch(type) {
            case SWAP_TOTAL:
                result = MemoryUtils.getMemorySpecification("SwapTotal");
                break;
            case SWAP_AVAILABLE:
                result = MemoryUtils.getMemorySpecification("SwapFree");
                break;
            case SWAP_CACHED:
                result = MemoryUtils.getMemorySpecification("SwapCached");
                break;
            default:
                result = Hurd.errorCode;
                break;
        }
        return result;
    }

    /* Buffers information */
    public static String getBuffersMemory() {
        return MemoryUtils.getMemorySpecification("Buffers");
    }

    /* Get available memory */
    private static String getAvailableMemory(boolean mode) {
        // The external path list is fetched even when `mode` selects internal storage; `true`
        // means internal and `false` the first external path.
        List<String> sd = MemoryUtils.getExternalMemoryPaths(Hurd.context, false);
        File file;
        if(mode) {
            file = new File(Constants.MEMORY_INTERNAL_PATH.getPath());
        } else {
            if(sd != null) {
                // Only the first external path is measured.
                file = new File(sd.get(0));
            } else {
                return Hurd.errorCode;
            }

        }
        // Divides by 1024³ to get gigabytes; 32212254720 free bytes gives 30.0.
        double fAvailable = (double) file.getFreeSpace() / (1024 * 1024 * 1024);
        return MemoryUtils.setGigabyteForm(fAvailable) + " " + gigaBytes;
    }

    /* Get total memory */
    public static String getTotalMemory(boolean mode) {
        List<String> sd = MemoryUtils.getExternalMemoryPaths(Hurd.context, false);
        File file;
        if(mode) {
            file = new File(Constants.MEMORY_INTERNAL_PATH.getPath());
        } else {
            if(sd != null) {
                file = new File(sd.get(0));
            } else {
                return Hurd.errorCode;
            }
        }
        double fTotal = (double) file.getTotalSpace() / (1024 * 1024 * 1024);
        return MemoryUtils.setGigabyteForm(fTotal) + " " + gigaBytes;
    }

    /* Get encryption status */
    public static String checkFullDiskEncryption() {
        // Only "encrypted", in any letter case, counts. A missing property shows as decrypted.
        String state = SystemUtils.instance.getSystemProperty("ro.crypto.state");
        if ("encrypted".equalsIgnoreCase(state)) {
            return Hurd.context.getString(R.string.system_properties_disk_encryption_encrypted);
        } else {
            return Hurd.context.getString(R.string.system_properties_disk_encryption_decrypted);
        }
    }

    /* Get protection status */
    public static String checkProtectedStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Protected-storage status exists only from API 24; older versions get the error
            // string.
            return Hurd.context.isDeviceProtectedStorage() ? Hurd.context.getString(R.string.helper_protected) : Hurd.context.getString(R.string.helper_not_protected);
        } else {
            return Hurd.errorCode;
        }
    }

    /* Get external-SD status */
    public static boolean checkSDExists() {
        return MemoryUtils.getExternalMemoryPaths(Hurd.context, false) != null;
    }

}
