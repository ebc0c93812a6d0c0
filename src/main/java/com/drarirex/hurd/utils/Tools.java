/*
 * Small helpers for temperature conversion, rounding, reading text files and app assets, parsing
 * "key: value" lines, turning strings into numbers and formatting an integer as an IPv4 address.
 * File readers report failure by returning Hurd sentinel strings instead of throwing, so callers
 * compare against Hurd.errorCode or Hurd.cpuStopped. readFile builds on readLines, and
 * getNumValueForKey builds on getValueForKey over lines the caller has already read.
 */
package com.drarirex.hurd.utils;

import android.content.Context;
import android.util.Log;

import app.system.SystemUtils;
import com.drarirex.hurd.Hurd;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class provides small methods and functions that are very handy in the application
 */

@SuppressWarnings("unused")
public class Tools {

    /**
     * Convert given value in Celsius into Fahrenheit
     */
    public static float convertCelsiusToFahrenheit(float temperature) {
        // Worked example: 100 °C gives 100 × 1.8 + 32 = 212 °F.
        return (temperature * 1.8f) + 32;
    }

    /**
     * Convert given value in Fahrenheit into Celsius
     */
    public static float convertFahrenheitToCelsius(float temperature) {
        // 0.5556 approximates 5/9, so 212 °F gives 180 × 0.5556 = 100.008 rather than exactly 100.
        return (temperature - 32) * 0.5556f;
    }

    public static float roundDouble(double d, int precision) {
        // Going through Double.toString keeps the short decimal form, so 2.675 at precision 2
        // rounds half up to 2.68 instead of following the binary value just below 2.675.
        final BigDecimal bd = new BigDecimal(Double.toString(d));
        return bd.setScale(precision, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Reads only the first line; freq picks the sentinel used for a missing file, an empty file or
     * a read error: Hurd.cpuStopped when true, Hurd.errorCode otherwise.
     */
    public static String getInfoFromFile(String path, boolean freq) {
        String info;
        if (path != null && new File(path).exists()) {
            try {
                BufferedReader br = new BufferedReader(new FileReader(path));
                try {
                    info = br.readLine();
                } finally {
                    br.close();
                }
                // readLine gives null on an empty file, which gets the same fallback as a failure.
                if (info == null) {
                    if (freq) info = Hurd.cpuStopped;
                    else info = Hurd.errorCode;
                }
            } catch (IOException e) {
                Log.d("Hurd", "Exception when getting frequency");
                if (freq) info = Hurd.cpuStopped;
                else info = Hurd.errorCode;
            }
        } else {
            if (freq) info = Hurd.cpuStopped;
            else info = Hurd.errorCode;
        }
        return info;
    }

    /**
     * Every line gets a trailing newline, so lines "a" and "b" come back as "a\nb\n"; an
     * unreadable file yields Hurd.errorCode.
     */
    public static String readFile(String filePath) {
        StringBuilder builder = new StringBuilder();
        String[] lines = readLines(filePath);
        if (lines == null) return Hurd.errorCode;
        for (String line : lines) {
            builder.append(line).append('\n');
        }
        return builder.toString();
    }

    /**
     * Returns null on an IOException so readFile can tell failure apart from an empty file, which
     * gives an empty array.
     */
    private static String[] readLines(String filePath) {
        ArrayList<String> lines = new ArrayList<String>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(filePath));
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            Log.d("Castro.PrefUtils", "Exception with numericValueKey");
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.d("Castro.PrefUtils", "Ignored exception with numericValueKey");
                }
            }
        }
        return lines.toArray(new String[lines.size()]);
    }

    public static String getValueForKey(String[] readLines, String keyValue) {
        // Case-insensitive and the whole line must match: key, optional tabs, then ": " and the
        // value, so key "processor" on line "Processor\t: 0" returns "0". Only the first matching
        // line counts.
        Pattern pattern = Pattern.compile("(?i)" + keyValue + "\t*: (.*)");
        for (String line : readLines) {
            Matcher matcher = pattern.matcher(line);
            if (matcher.matches()) return matcher.group(1);
        }
        return null;
    }

    public static int getNumValueForKey(String[] readLines, String keyValue) {
        String returnValue = getValueForKey(readLines, keyValue);
        // Stays -1 when the key is missing or its value isn't an integer.
        int numericValue = -1;
        if (returnValue != null) {
            int radix = 10;
            // A lowercase 0x prefix switches to base 16, so "0x41" gives 65; text such as "12 kB"
            // fails to parse and leaves -1.
            if (returnValue.startsWith("0x")) {
                radix = 16;
                returnValue = returnValue.substring(2);
            }
            try {
                numericValue = Integer.valueOf(returnValue, radix);
            } catch (NumberFormatException e) {
                Log.d("Castro.PrefUtils", "NumberFormatException with numericValueKey");
            }
        }
        return numericValue;
    }

    public static int stringToInt(String s) {
        int result = 0;
        try {
            // Parsed as a float and then rounded, so "2.5" gives 3 and "1e3" gives 1000;
            // unparsable text gives 0.
            result = Math.round(Float.parseFloat(s));
        } catch (NumberFormatException e) {
            // not a number, fall back to 0
        }
        return result;
    }

    public static long stringToLong(String s) {
        long result = 0L;
        try {
            result = Long.parseLong(s);
        } catch (NumberFormatException e) {
            // not a number, fall back to 0
        }
        return result;
    }

    public static boolean checkFileExists(String fullName) {
        return new File(fullName).exists();
    }

    public static String convertIntToIp(String data) {
        int intIp = Integer.valueOf(data);
        return ((intIp) & 0xFF) + "." +
                ((intIp >>>= 8) & 0xFF) + "." +
                ((intIp >>>= 8) & 0xFF) + "." +
                ((intIp >>> 8) & 0xFF);
    }

    public static String expReadFileTest(String file) {
        return expReadFile(file);
    }

    /**
     * Joins all lines with newlines and trims the ends; a missing or unreadable file yields
     * Hurd.errorCode.
     */
    public static String expReadFile(String file) {
        FileReader reader = null;
        BufferedReader buf = null;
        StringBuilder builder = null;
        try {
            reader = new FileReader(file);
            buf = new BufferedReader(reader);
            String line;
            builder = new StringBuilder();
            while ((line = buf.readLine()) != null) {
                builder.append(line).append("\n");
            }
        } catch (FileNotFoundException e) {
            return Hurd.errorCode;
        } catch (IOException e) {
            return Hurd.errorCode;
        } finally {
            try {
                if (reader != null)
                    reader.close();
                if (buf != null)
                    buf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder == null ? null : builder.toString().trim();
    }

    /**
     * The whole text of an asset of the app, or Hurd.errorCode when it can't be read.
     */
    public static String getJSONFromAssets(String fileName) {
        try {
            InputStream input = Hurd.context.getAssets().open(fileName);
            try {
                // The \A delimiter makes the first token the whole stream, so one next() returns
                // all the text; an empty asset has no token and gives "".
                Scanner scanner = new Scanner(input, "UTF-8").useDelimiter("\\A");
                return scanner.hasNext() ? scanner.next() : "";
            } finally {
                input.close();
            }
        } catch (IOException e) {
            Log.d(Hurd.TAG, "Exception when reading asset " + fileName);
            return Hurd.errorCode;
        }
    }

    /**
     * Kernel version as the system reports it, e.g. "4.14.180-perf+".
     */
    public static String getKernelInfo() {
        // Hurd.errorCode is only the default when the os.version property is absent.
        return System.getProperty("os.version", Hurd.errorCode);
    }

    /**
     * True on a large or extra-large screen.
     */
    public static boolean isTablet(Context context) {
        return SystemUtils.instance.isLargeScreen();
    }
}
