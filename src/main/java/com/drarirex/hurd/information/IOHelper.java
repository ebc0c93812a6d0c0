/*
 * Reads I/O queue settings for internal storage from files in one directory chosen at `init`.
 * `init` checks each candidate in `Constants.IO_INTERNAL` and keeps an existing one. Every getter
 * and existence check builds "<directory>/<name>" through `getPath`. Before `init`, or when no
 * candidate exists, the directory is null and the paths start with "null/". Flag files are turned
 * into localized enabled or disabled text, and the scheduler file is parsed into the active and
 * available names.
 */
package com.drarirex.hurd.information;

import com.drarirex.hurd.Constants;
import com.drarirex.hurd.Hurd;
import com.drarirex.hurd.R;
import com.drarirex.hurd.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class IOHelper {

    private static final String IOSCHED = "iosched";
    private static final String SCHEDULER = "scheduler";
    private static final String ROTATIONAL = "rotational";
    private static final String ADD_RANDOM = "add_random";
    private static final String IOSTATS = "iostats";
    private static final String READ_AHEAD = "read_ahead_kb";
    private static final String RQ_AFFINITY = "rq_affinity";

    private static String IO_PATH = null;

    public static void init() {
        // There is no break, so a later existing candidate overrides an earlier one and the last
        // match wins.
        for (String path : Constants.IO_INTERNAL)
            if (Tools.checkFileExists(path))
                IO_PATH = path;
    }

    /*
     * Getters for Scheduler information
     *
     * */

    /**
     * Get current scheduler
     *
     * @return String
     */
    public static String getCurrentScheduler() {
        String currentScheduler = "";
        String schedulers = Tools.getInfoFromFile(getPath(SCHEDULER), false);
        // The file lists the names separated by spaces with the active one in brackets: "noop
        // deadline [cfq]" gives "cfq". If no token is bracketed, the result is "".
        for (String scheduler : schedulers.split(" ")) {
            if (scheduler.startsWith("[") && scheduler.endsWith("]")) {
                scheduler = scheduler.replace("[", "");
                scheduler = scheduler.replace("]", "");
                currentScheduler = scheduler;
                break;
            }
        }
        return currentScheduler;
    }

    /**
     * Get available schedulers
     *
     * @return String
     */
    public static String getAvailableSchedulers() {
        String[] schedulersArray = Tools.getInfoFromFile(getPath(SCHEDULER), false).split(" ");
        List<String> schedulers = new ArrayList<>();
        for (String scheduler : schedulersArray) {
            scheduler = scheduler.replace("[", "");
            scheduler = scheduler.replace("]", "");
            schedulers.add(scheduler);
        }
        // The list prints as "[noop, deadline, cfq]", and trimming the outer brackets leaves
        // "noop, deadline, cfq".
        return schedulers.toString().substring(1, schedulers.toString().length() - 1);
    }

    /* Get IO rq_affinity */
    public static String getRqAffinity() {
        return Tools.getInfoFromFile(getPath(RQ_AFFINITY), false);
    }

    /* Read ahead */
    public static String getReadAhead() {
        return Tools.getInfoFromFile(getPath(READ_AHEAD), false) + " KB";
    }

    /*
     * Getters for flags
     *
     * */

    /* IO STATS */
    public static String getIOStatsStatus() {
        // Only the exact text "1" counts as enabled; any other content, including an error string,
        // shows as disabled.
        return Tools.getInfoFromFile(getPath(IOSTATS), false).equals("1") ? Hurd.context.getString(R.string.helper_enabled) : Hurd.context.getString(R.string.helper_disabled);
    }

    /* Rotational */
    public static String getRotationalStatus() {
        return Tools.getInfoFromFile(getPath(ROTATIONAL), false).equals("1") ? Hurd.context.getString(R.string.helper_enabled) : Hurd.context.getString(R.string.helper_disabled);
    }

    /*
     * Check files for IO path
     *
     * */

    /* Rotational */
    public static boolean checkRotationalExists() {
        return Tools.checkFileExists(getPath(ROTATIONAL));
    }

    /* IOStats */
    public static boolean checkIOStatsExists() {
        return Tools.checkFileExists(getPath(IOSTATS));
    }

    /* Read ahead */
    public static boolean checkReadAheadExists() {
        return Tools.checkFileExists(getPath(READ_AHEAD));
    }

    /* Scheduler */
    public static boolean checkSchedulerExists() {
        return Tools.checkFileExists(getPath(SCHEDULER));
    }

    private static String getPath(String parameter) {
        // Plain concatenation, so a null directory yields "null/" followed by the parameter.
        return IO_PATH + "/" + parameter;
    }

}
