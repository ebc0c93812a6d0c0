/*
 * Stateless conversion helpers shared by the info screens. They cover date formatting, temperature
 * units with two-decimal rounding, lenient string-to-number parsing, packed IPv4 ints to dotted
 * text, dp to pixels and first-word extraction. The string-to-number parsers return 0 on bad input
 * instead of throwing, and an unknown temperature unit yields Hurd.errorCode.
 */
package com.drarirex.hurd.utils;

import android.util.DisplayMetrics;

import com.drarirex.hurd.Hurd;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ConvertUtils {

    /**
     * Creates a new formatter on each call because SimpleDateFormat instances are not thread-safe;
     * month names follow the default locale.
     */
    public static SimpleDateFormat getDateFormatter() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        return formatter;
    }

    private static float convertCelsiusToFahrenheit(float aCelsius) {
        float aFahrenheit = aCelsius * ((float) 9 / (float) 5) + (float) 32;
        return aFahrenheit;
    }

    private static float convertCelsiusToKelvin(float aCelsius) {
        float aKelvin = aCelsius + (float) 273.15;
        return aKelvin;
    }

    /**
     * Unit 0 keeps Celsius unrounded, while units 1 and 2 convert and then round to two decimals.
     * For example, 25 gives "77.0 °F" for unit 1 and "298.15 °K" for unit 2. Any other unit gives
     * Hurd.errorCode.
     */
    public static String changeTemperatureUnit(int unit, float gTemp) {
        String temperatureGrade;

        switch (unit) {
            case 0:
                temperatureGrade = String.valueOf(gTemp) + " " + "\u00B0C";
                break;
            case 1:
                gTemp = convertCelsiusToFahrenheit(gTemp);
                gTemp = roundFloat(gTemp, 2);
                temperatureGrade = String.valueOf(gTemp) + " " + "\u00B0F";
                break;
            case 2:
                gTemp = convertCelsiusToKelvin(gTemp);
                gTemp = roundFloat(gTemp, 2);
                temperatureGrade = String.valueOf(gTemp) + " " + "\u00B0K";
                break;
            default:
                temperatureGrade = Hurd.errorCode;
                break;
        }

        return temperatureGrade;
    }

    /**
     * Any unparseable string, null included, yields 0, so a genuine 0 cannot be told apart from a
     * failure.
     */
    public static int convertStringToInt(String str) {
        int num = 0;
        try {
            num = Integer.parseInt(str);
        } catch (NumberFormatException nfe) {}
        return num;
    }

    /**
     * Returns 0.0 when Double.parseDouble throws NumberFormatException.
     */
    public static double convertStringToDouble(String str) {
        double num = 0.00;
        try {
            num = Double.parseDouble(str);
        } catch (NumberFormatException nfe) {}
        return num;
    }

    /**
     * Uses the same 0 fallback, but also prints the failure's stack trace.
     */
    public static long convertStringToLong(String longStr) {
        long value = 0;
        try {
            value = Long.parseLong(longStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String convertIntToIpAddress(String version) {

        // The int arrives as decimal text, and Integer.valueOf throws NumberFormatException if it
        // is not one. The lowest byte becomes the first octet, and each >>>= 8 exposes the next
        // one; for example, 258 (0x102) gives 2.1.0.0. Negative inputs also split correctly
        // because the shift is unsigned.
        int version_int = Integer.valueOf(version);

        String part1 = Integer.toString(version_int & 0xff);
        String part2 = Integer.toString((version_int >>>= 8) & 0xff);
        String part3 = Integer.toString((version_int >>>= 8) & 0xff);
        String part4 = Integer.toString((version_int >>>= 8) & 0xff);

        String address = part1 + "." +part2+ "." +part3+ "." +part4;

        return address;
    }

    public static int convertDpToPx(int dp){
        // Scales by horizontal dpi over the 160 dpi baseline, so 10 dp at 320 xdpi gives 20 px.
        return Math.round(dp*(Hurd.context.getResources().getDisplayMetrics().xdpi/DisplayMetrics.DENSITY_DEFAULT));
    }

    public static float roundFloat(float gTemp, int c) {
        float dRxBytes = gTemp;
        // NaN becomes 0. Any other value goes through Double.toString, so BigDecimal sees its
        // printed digits. For example, the float 298.15 arrives as 298.1499938964844 and rounds
        // half-up to 298.15.
        if("NaN".equals(Double.toString(gTemp))) {
            dRxBytes = 0;
        } else {
            BigDecimal tmp = new BigDecimal(Double.toString(gTemp));
            dRxBytes = tmp.setScale(c, BigDecimal.ROUND_HALF_UP).floatValue();
        }
        return dRxBytes;
    }

    public static String getFirstWord(String extendedMessage) {
        // Cuts at the first space. Text without a space comes back whole, and a leading space
        // yields an empty string.
        if (extendedMessage.indexOf(' ') > -1) {
            String firstWord = extendedMessage.substring(0, extendedMessage.indexOf(' '));
            return firstWord;
        } else {
            return extendedMessage;
        }
    }

}
