/*
 * Gathers RAM, swap and storage figures as byte counts. When the class is first used it takes
 * three snapshots: the lines of /proc/meminfo, an ActivityManager memory info, and the root path
 * of an external cache volume. So the RAM, swap and buffer getters report values from that moment,
 * not live ones. Data and external free space are queried from the file system on each call. Used
 * figures are derived as total minus free or available.
 */
package app.device.info;

import android.app.ActivityManager;
import android.os.Environment;

import app.cache.StorageUnits;
import app.info.model.InfoItem;
import app.device.DeviceServices;
import app.system.SystemUtils;
import app.system.UnitFormatter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Data extract functions for system memory
 **/
public final class SystemMemory {

    @NotNull
    public static final SystemMemory instance = new SystemMemory();

    /**
     * Static initializers run in textual order, so instance must be declared above these fields:
     * readMemoryInfo and findExternalCachePath are called on it while the class is still
     * initializing.
     */
    private static final List<String> memInfoLines = SystemUtils.INSTANCE.readFileLines("/proc/meminfo");
    private static final ActivityManager.MemoryInfo memoryInfo = instance.readMemoryInfo();
    private static final String externalCachePath = instance.findExternalCachePath();

    /**
     * Reads a /proc/meminfo entry and converts its value to bytes
     */
    private final long parseMemInfoKb(final String key) {
        // Throws NullPointerException when /proc/meminfo could not be read or the key is absent,
        // so every swap and buffer getter can throw as well.
        if (memInfoLines == null) {
            throw new NullPointerException();
        }
        String memValue = SystemUtils.INSTANCE.findPropertyValue(memInfoLines, key);
        if (memValue == null) {
            throw new NullPointerException();
        }
        // Strips every character except digits, '?', '!' and '.', so a value such as "  8192 kB"
        // becomes 8192 before the kilobyte count is converted to bytes.
        return StorageUnits.kilobytesToBytes(Long.parseLong(new kotlin.text.Regex("[^0-9?!.]").replace(memValue, "")));
    }

    /**
     * @return Percentage of used from total e.g used 1GB from 4GB total would be 25%
     */
    public final int percentage(long free, long total) {
        // Adding 0.5 before the int cast rounds to the nearest integer. 1 of 3 gives 33.33 + 0.5,
        // truncated to 33, and 2 of 3 gives 67. A total of zero divides by zero in float: the
        // result is 0 when free is also zero, and Integer.MAX_VALUE otherwise.
        return (int) (((float) free * 100.0f / (float) total) + 0.5f);
    }

    private final String findRootMountPath(File path) {
        if (path != null) {
            // Climbs parent directories while they report the same total space as the starting
            // path, and returns the highest one that still matches. A change in total space is
            // taken as leaving the mount. A null path returns null.
            long partition = path.getTotalSpace();
            while (true) {
                File parent = path.getParentFile();
                if (parent == null || parent.getTotalSpace() != partition) {
                    return path.getAbsolutePath();
                }
                path = parent;
            }
        }
        return null;
    }

    private final ActivityManager.MemoryInfo readMemoryInfo() {
        android.app.ActivityManager.MemoryInfo memInfo = new android.app.ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object in place rather than returning a new one.
        DeviceServices.getActivityManager().getMemoryInfo(memInfo);
        return memInfo;
    }

    /**
     * Returns null when the formatter yields no text, so callers must handle a missing entry.
     */
    public final InfoItem createSizeEntry(int titleResId, long bytes) {
        String formattedValue = UnitFormatter.INSTANCE.formatMemory(bytes);
        if (formattedValue != null) {
            return new InfoItem(titleResId, formattedValue, false, true, 4, null);
        }
        return null;
    }

    /**
     * @return Buffers of /proc/meminfo in Byte
     */
    public final long getBuffers() {
        return parseMemInfoKb("Buffers");
    }

    public final long getExternalFreeSpace() {
        // Zero when no external cache volume was found at class load.
        if (externalCachePath != null) {
            return new File(externalCachePath).getFreeSpace();
        } else {
            return 0;
        }
    }

    /**
     * @return Root mount path of a mounted, non-emulated external cache dir, or null if there is none
     */
    @Nullable
    public final String findExternalCachePath() {
        File[] cacheDirs = DeviceServices.getContext().getExternalCacheDirs();
        // getExternalCacheDirs will return array of cache dirs but they could be null
        boolean externalCacheIsEmpty = (cacheDirs == null || cacheDirs.length == 0);
        if (externalCacheIsEmpty) {
            return null;
        }
        String externalPath;
        // With a single cache dir, that dir must be mounted and the primary external storage must
        // not be emulated; otherwise there is no separate volume to report.
        if (cacheDirs.length == 1) {
            File firstCacheDir = cacheDirs[0];
            if (firstCacheDir == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(firstCacheDir)) || Environment.isExternalStorageEmulated()) {
                return null;
            }
        }
        ArrayList paths = new ArrayList();
        if (cacheDirs.length == 1) {
            File firstElement = cacheDirs[0];
            String path = findRootMountPath(firstElement);
            paths.add(path);
        } else {
            int dirCount = cacheDirs.length;
            int index = 1; // Should start at one because index zero is the primary external cache
            while (index < dirCount) {
                File file = cacheDirs[index];
                // Null or unmounted secondary dirs are skipped, so paths can end up empty.
                if (file != null && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(file))) {
                    String path = findRootMountPath(cacheDirs[index]);
                    paths.add(path);
                }
                index++;
            }
        }
        // Only the first collected path is considered; if it is null or empty, the result is null
        // even when later entries exist.
        String firstPath = (String) kotlin.collections.CollectionsKt.firstOrNull(paths);
        boolean isNotEmpty = !(firstPath == null || firstPath.length() == 0);
        if (isNotEmpty) {
            externalPath = firstPath;
        } else {
            externalPath = null;
        }
        return externalPath;
    }

    /**
     * @return External total space of existing external cache file
     */
    public final long getExternalTotalSpace() {
        if (externalCachePath != null) {
            return new File(externalCachePath).getTotalSpace();
        } else {
            return 0;
        }
    }

    /**
     * @return External total - free space of existing external cache file
     */
    public final long getExternalUsedSpace() {
        // Total and free come from two separate file system queries; with no external path both
        // are 0, so the result is 0.
        return getExternalTotalSpace() - getExternalFreeSpace();
    }

    public final long getDataFreeSpace() {
        File dataDirectory = Environment.getDataDirectory();
        String dataPath = dataDirectory.getPath();
        // Queried on every call, unlike the RAM and swap figures, which come from the snapshot
        // taken at class load.
        return new File(dataPath).getFreeSpace();
    }

    public final long getDataTotalSpace() {
        File dataDirectory = Environment.getDataDirectory();
        String dataPath = dataDirectory.getPath();
        return new File(dataPath).getTotalSpace();
    }

    public final long getDataUsedSpace() {
        return getDataTotalSpace() - getDataFreeSpace();
    }

    public final long getAvailableMemory() {
        return memoryInfo.availMem;
    }

    /**
     * @return Total memory of this device
     */
    public final long getTotalMemory() {
        return memoryInfo.totalMem;
    }

    public final long getUsedMemory() {
        // Derived from the single snapshot taken at class load; for example, totalMem of 4 GB and
        // availMem of 1.5 GB give 2.5 GB used.
        return memoryInfo.totalMem - memoryInfo.availMem;
    }

    /**
     * @return Swap free memory
     */
    public final long getSwapFree() {
        return parseMemInfoKb("SwapFree");
    }

    /**
     * @return Swap Cached memory
     */
    public final long getSwapCached() {
        return parseMemInfoKb("SwapCached");
    }

    /**
     * @return Swap Total memory
     */
    public final long getSwapTotal() {
        return parseMemInfoKb("SwapTotal");
    }

    public final long getSwapUsed() {
        // Both entries are parsed from the same cached lines, so total and free describe one
        // moment; if either key is missing, the call throws.
        return parseMemInfoKb("SwapTotal") - parseMemInfoKb("SwapFree");
    }

    private SystemMemory() {
    }

}
