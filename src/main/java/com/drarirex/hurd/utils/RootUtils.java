/*
 * Checks for the su and busybox binaries by probing each directory in Config.ROOT_AND_BUSYBOX for
 * a file of that name, with both public checks sharing one search helper.
 */
package com.drarirex.hurd.utils;

import com.drarirex.hurd.Config;

import java.io.File;

public class RootUtils {

    private static final String KEY_SU = "su";
    private static final String KEY_BUSYBOX = "busybox";

    public static boolean isRootAvailable() {
        return doesFileExists(KEY_SU);
    }

    public static boolean isBusyBoxAvailable() {
        return doesFileExists(KEY_BUSYBOX);
    }

    private static boolean doesFileExists(String name) {
        boolean fileOk = false;
        // Stops at the first directory holding the file; an empty list or no match leaves false.
        for (String i : Config.ROOT_AND_BUSYBOX) {
            File f = new File(i + "/" + name);
            fileOk = f.exists();
            if (fileOk)
                break;
        }
        return fileOk;
    }
}
