/*
 * Detects root and BusyBox by combining package, file and process checks. isRootAvailable reports
 * root when any of four checks succeeds: an installed package from either Constants list, an su
 * file under one of the listed directories, or output from running which su. Package names and
 * directories come from Constants, and the package test uses the PackageManager of Hurd.context.
 */
package com.drarirex.hurd.utils;

import android.content.pm.PackageManager;

import com.drarirex.hurd.Constants;
import com.drarirex.hurd.Hurd;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SystemUtils {

    public static boolean isRootAvailable() {

        // Every check runs, no short-circuit
        boolean isKnownManagementApps = detectRootManagementApps()
                | detectPotentiallyDangerousApps()
                | checkForBinary("su");

        // Runs even when the earlier checks already found root, and its result is combined
        // afterwards.
        boolean checkSuExist = checkSuExists();

        return isKnownManagementApps || checkSuExist;
    }

    public static boolean isBusyBoxAvailable() {
        return checkForBinary("busybox");
    }


    private static boolean detectRootManagementApps() {
        ArrayList<String> managementApps = new ArrayList<String> ();

        managementApps.addAll(Arrays.asList(Constants.KNOWN_MANAGEMENT_ROOT_APPS));

        return isAnyPackageFromListInstalled(managementApps);
    }

    private static boolean detectPotentiallyDangerousApps() {
        ArrayList<String> dangerousApps = new ArrayList<String> ();

        dangerousApps.addAll(Arrays.asList(Constants.KNOWN_DANGEROUS_ROOT_APPS));

        return isAnyPackageFromListInstalled(dangerousApps);
    }

    private static boolean checkForBinary(String filename) {

        boolean status = false;

        String[] path = Constants.ROOT_AND_BUSYBOX;

        // Each directory prefix is joined to the file name by plain concatenation, so prefixes
        // need a trailing separator. The loop keeps checking after a hit.
        for (String string : path) {
            String completePath = string + filename;
            File f = new File(completePath);
            if (f.exists()) {
                status = true;
            }
        }
        return status;
    }

    private static boolean checkSuExists() {
        Process process = null;
        try {
            // Any output line from which counts as found. Any Throwable, such as the binary being
            // absent, yields false, and finally destroys the process either way.
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            return in.readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    private static boolean isAnyPackageFromListInstalled(List<String> packages) {
        PackageManager pm = Hurd.context.getPackageManager();
        boolean isInstalled = false;

        for (String packageName : packages) {
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed.
                // Each miss prints a stack trace, and the loop checks every name instead of
                // stopping at the first hit.
                pm.getPackageInfo(packageName, 0);
                isInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return isInstalled;
    }

}
