/*
 * Converts byte counts between kilobytes, megabytes and gigabytes using 1024-based units.
 */
package app.cache;

import java.text.DecimalFormat;

public final class StorageUnits {
    public static final long bytesToMegabytes( long bytes) {
        // Integer division truncates: 1,572,864 bytes gives 1, not 1.5.
        return bytes / 1024 / 1024;
    }

    public static final String formatGigabytes( long bytes) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Always two decimals, e.g. 1,610,612,736 bytes prints 1.50, with the separator of the
        // default locale.
        return decimalFormat.format((double) bytes / (1024L * 1024L * 1024L));
    }

    public static final long bytesToKilobytes( long bytes) {
        return bytes / 1024;
    }

    public static final long kilobytesToBytes(long kilobytes) {
        return kilobytes * 1024;
    }

}
