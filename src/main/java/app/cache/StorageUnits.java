package app.cache;

import java.text.DecimalFormat;

public final class StorageUnits {
    public static final long bytesToMegabytes( long $this$bytesToMegabytes) {
        // Integer division truncates: 1,572,864 bytes gives 1.
        return $this$bytesToMegabytes / (long) 1024 / (long) 1024;
    }

    public static final String formatGigabytes( long $this$formatGigabytes) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Binary gigabytes: 1,610,612,736 bytes gives "1.50", using the locale's decimal
        // separator.
        String string = decimalFormat.format((double) $this$formatGigabytes / (1024L * 1024L * 1024L));
        return string;
    }

    public static final long bytesToKilobytes( long $this$bytesToKilobytes) {
        return $this$bytesToKilobytes / (long) 1024;
    }

    public static final long kilobytesToBytes(long $this$kilobytesToBytes) {
        // Inputs above Long.MAX_VALUE / 1024 wrap around silently.
        return $this$kilobytesToBytes * (long) 1024;
    }

}
