/*
 * Static helpers that turn a millisecond count into an hours:minutes:seconds string and dates into
 * day-month-year text in the default locale, plus one shared year-month-day formatter.
 */
package app.cache;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateFormatUtils {
    /**
     * Hours are not capped or wrapped, so 360,000,000 ms prints as "100:00:00".
     */
    public static final String formatDuration(long millis) {
        String string = "%02d:%02d:%02d";
        Object[] array = new Object[3];
        array[0] = Long.valueOf(TimeUnit.MILLISECONDS.toHours(millis));
        // Minutes left after whole hours; for 3,725,000 ms that is 62 minus 60, so 2, and seconds
        // 3725 minus 3720 gives 5, printing "01:02:05".
        array[1] = Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millis)));
        array[2] = Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millis)));
        return String.format(string, Arrays.copyOf(array, array.length));
    }

    public static final String formatDateTime(Date date) {
        String string = "dd MMMM yyyy (HH:mm:ss)";
        return new SimpleDateFormat(string, Locale.getDefault()).format(date);
    }

    public static final String formatDate(Date date) {
        String string = "dd MMMM yyyy";
        return new SimpleDateFormat(string, Locale.getDefault()).format(date);
    }

    /**
     * The fixed English locale keeps this format the same on every device locale.
     */
    private static final SimpleDateFormat isoDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.ENGLISH
    );

    public static final SimpleDateFormat getIsoDateFormat() {
        return isoDateFormat;
    }
}
