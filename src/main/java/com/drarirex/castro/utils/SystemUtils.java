/*
 * Caches the default display, telephony manager and package manager in static fields, then reads
 * device identifiers, screen resolution, refresh rate and SIM presence from them. The static
 * fields are set only by init, so init must run before any other method that reads them, or those
 * fields are still null.
 */
package com.drarirex.castro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;

import com.drarirex.castro.R;

import java.lang.reflect.Method;

public class SystemUtils {

    private static Display systemDisplay;
    private static TelephonyManager systemTelManager;
    private static PackageManager systemPackageManager;

    public static void init(Context context, Activity activity) {
        systemDisplay = activity.getWindowManager().getDefaultDisplay();
        systemTelManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        systemPackageManager = context.getPackageManager();
    }

    /**
     * Gets the subscriber ID (IMSI).
     **/
    public static String getSystemImsi() {
        return systemTelManager.getSubscriberId();
    }

    /**
     * Gets the device IMEI.
     **/
    public static String getSystemImei() {
        return systemTelManager.getDeviceId();
    }

    /**
     * Gets the Android ID.
     **/
    public static String getSystemId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }


    /**
     * Returns current resolution in HxW format.
     **/
    public static String getSystemScreenSize(Context context) {
        int mDisplayWidth = 0, mDisplayHeight = 0;

        // On API level 17 or lower, width and height are read by calling getRawWidth and
        // getRawHeight through reflection, and on newer levels getRealSize is used. If either path
        // throws, both dimensions stay 0 and the result starts with "0 x 0".
        if (Build.VERSION.SDK_INT <= 17)
            //OLD DEVICES
            try {
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                mDisplayWidth = (Integer) mGetRawW.invoke(systemDisplay);
                mDisplayHeight = (Integer) mGetRawH.invoke(systemDisplay);
            } catch (Exception e) {
                Log.d("Castro", "Exception when getting screen size");
            }
        else
            //NEW DEVICES
            try {
                Point realSize = new Point();
                systemDisplay.getRealSize(realSize);
                mDisplayWidth = realSize.x;
                mDisplayHeight = realSize.y;
            } catch (Exception e) {
                Log.d("Castro", "Exception when getting screen size");
            }

        // Height comes before width, so a 1080-wide, 1920-tall display gives "1920 x 1080"
        // followed by the localized pixels label.
        return mDisplayHeight + " x " + mDisplayWidth + " " + context.getString(R.string.device_screen_pixels);
    }

    public static String getSystemScreenFrame() {
        //Refresh rate rounded to the nearest whole number.
        float screenFrameFloat = Math.round(systemDisplay.getRefreshRate());

        int screenFrameInt = (int) screenFrameFloat;
        return screenFrameInt + " Hz";
    }

    /**
     * @return true if there is an SIM card in device.
     **/
    public static boolean checkSimPresence() {
        boolean hasSimCard = systemPackageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        int simCardState = systemTelManager.getSimState();
        // Any state other than absent or unknown counts as present, and the device must also
        // report the telephony feature.
        boolean hasEmergencyModule = simCardState != TelephonyManager.SIM_STATE_ABSENT && simCardState != TelephonyManager.SIM_STATE_UNKNOWN;

        return hasSimCard && hasEmergencyModule;
    }

}
