/*
 * Formats memory figures and finds external storage roots. /proc/meminfo is read and split into
 * lines once when the class loads. getMemorySpecification looks keys up in that snapshot, so it
 * keeps returning the figures from load time. getExternalMemoryPaths asks for the per-volume
 * external cache directories and climbs each one to the top of its volume.
 */
package com.drarirex.hurd.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import androidx.core.content.ContextCompat;
import androidx.core.os.EnvironmentCompat;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MemoryUtils {

    private static final String[] memorySpecs = Tools.readFile("/proc/meminfo").split("\n");

    // Set gigabyte form
    public static String setGigabyteForm(double memory) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(memory);
    }

    // Set megabyte form
    private static String setMegabyteForm(long memory) {
        // Integer division by 1024 turns the kB figures of /proc/meminfo into whole MB, so 2048000
        // gives 2000.
        return String.valueOf(memory / 1024);
    }

    // Memory percentage
    public static long setPercentageForm(long available, long total) {
        // Float division keeps small ratios from truncating to 0 before scaling; for example, 512
        // of 2048 gives 25. The cast to long drops any fraction.
        return (long) (available / (float) total * 100);
    }

    /**
     * Returns null, never an empty list, when nothing usable is found. A lone cache dir is
     * rejected when it is null, not mounted, or emulated while primary storage is excluded. Index
     * 0 is the primary volume and is added when requested or when it is the only entry. Each later
     * entry is added when it is mounted.
     */
    public static List<String> getExternalMemoryPaths(Context context, boolean includePrimaryExternalStorage) {
        File[] files = ContextCompat.getExternalCacheDirs(context);
        if (files == null || files.length == 0) {
            return null;
        } else if (files.length == 1) {
            if (files[0] == null) {
                return null;
            } else if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(files[0]))) {
                return null;
            } else if (!includePrimaryExternalStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                    && Environment.isExternalStorageEmulated()) {
                // No accessible external storage present.
                return null;
            }
        }

        List<String> result = new ArrayList<String>();

        if (includePrimaryExternalStorage || files.length == 1) {
            // Primary emulated SD-CARD
            result.add(getRootOfInnerSdCardFolder(files[0]));
        }

        for (int i = 1; i < files.length; ++i) {
            File file = files[i];
            if (file != null && Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(file))) {
                result.add(getRootOfInnerSdCardFolder(files[i]));
            }
        }

        if (result.isEmpty()) {
            result = null;
        }

        return result;
    }

    private static String getRootOfInnerSdCardFolder(File file) {
        if (file == null) {
            return null;
        }
        final long totalSpace = file.getTotalSpace();
        // Walks up while each parent reports the same total space as the starting dir, and stops
        // at the highest directory on that volume or at the filesystem root.
        while (true) {
            File parentFile = file.getParentFile();
            if (parentFile == null || parentFile.getTotalSpace() != totalSpace) {
                break;
            }
            file = parentFile;
        }
        return file.getAbsolutePath();
    }

    // Get memory information
    public static String getMemorySpecification(String key) {
        String value = Tools.getValueForKey(memorySpecs, key);

        // Keeps only digits, '?', '!' and '.', so a value such as "2048000 kB" becomes "2048000";
        // a failed parse then gives "0 MB".
        value = value.replaceAll("[^0-9?!\\.]", "");

        long memInt = ConvertUtils.convertStringToLong(value);
        String memoryValue = setMegabyteForm(memInt) + " " + "MB";
        return memoryValue;
    }
}
