/*
 * Describes the CPU. /proc/cpuinfo is read and split into lines once at class load, and all the
 * lookups share that snapshot. getProcessorInfo first looks for the device in the bundled
 * processors.json. When that fails, it builds a model from cpuinfo's Processor line and CPU part
 * number. getCoreFrequency turns a per-core frequency file into MHz text.
 */
package com.drarirex.hurd.utils;

import android.os.Build;

import com.drarirex.hurd.Hurd;
import com.drarirex.hurd.model.ProcessorModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProcessorUtils {

    private static final String[] processorSpecs = Tools.readFile("/proc/cpuinfo").split("\n");

    // Get core frequency
    public static String getCoreFrequency(String adress) {
        // The value is either Hurd.cpuStopped, which is returned unchanged, or text that must
        // parse as a long, because Long.parseLong throws on anything else. Dividing by 1000 gives,
        // for example, "1512 MHz" from 1512000.
        String value = Tools.getInfoFromFile(adress, true);

        if (!Hurd.cpuStopped.equals(value)) {
            long i = Long.parseLong(value);
            i = i / 1000;
            value = Long.toString(i) + " " + "MHz";
        }

        return value;
    }

    public static ProcessorModel getProcessorInfo() {
        // Builds the device key "MODEL (DEVICE)" from Build. An entry matches when its devices
        // text contains this exact string.
        String model = Build.MODEL + " (" + Build.DEVICE + ")";
        String processorInformation = Tools.getJSONFromAssets("processors.json");

        try {
            JSONArray rootArray = new JSONArray(processorInformation);

            // The first matching entry wins. The fallback is used when a JSONException is thrown
            // while parsing or while reading any entry before a match, and also when the entries
            // run out.
            for (int i = 0; i < rootArray.length(); i++) {
                JSONObject jsonObject = rootArray.getJSONObject(i);
                ProcessorModel processor = new ProcessorModel(jsonObject);

                if (processor.getProcessorDevices().contains(model)) {
                    return processor;
                }
            }
        } catch (JSONException e) {
            // The fallback takes only name and architecture from cpuinfo; the other five fields
            // are Hurd.errorCode.
            return new ProcessorModel(getDeprecatedName(), Hurd.errorCode,
                    getDeprecatedArchitecture(), Hurd.errorCode,
                    Hurd.errorCode, Hurd.errorCode, Hurd.errorCode);
        }

        return new ProcessorModel(getDeprecatedName(), Hurd.errorCode,
                getDeprecatedArchitecture(), Hurd.errorCode,
                Hurd.errorCode, Hurd.errorCode, Hurd.errorCode);
    }

    public static String getProcessorFeatures() {
        return getProcessorSpecification(processorSpecs, "Features");
    }

    /*
     *
     * Old methods for devices that are not in database
     * yet(deprecated).
     *
     */
    private static String getDeprecatedName() {
        return getProcessorSpecification(processorSpecs, "Processor");
    }

    private static String getDeprecatedArchitecture() {
        // The part number comes from cpuinfo's "CPU part" line. The switch maps the listed values
        // to core names, and 0 and -1 are matched explicitly as well.
        int part = Tools.getNumValueForKey(processorSpecs, "CPU part");
        String cpuModel;

        switch (part) {
            case 15:
                cpuModel = "Scorpion";
                break;
            case 45:
                cpuModel = "Scorpion";
                break;
            case 77:
                cpuModel = "Krait";
                break;
            case 111:
                cpuModel = "Krait";
                break;
            case 2336:
                cpuModel = "ARM920";
                break;
            case 2342:
                cpuModel = "ARM926";
                break;
            case 2598:
                cpuModel = "ARM1026";
                break;
            case 2818:
                cpuModel = "ARM11mpcore";
                break;
            case 2870:
                cpuModel = "ARM1136";
                break;
            case 2902:
                cpuModel = "ARM1156";
                break;
            case 2934:
                cpuModel = "ARM1176";
                break;
            case 3077:
                cpuModel = "Cortex-A5";
                break;
            case 3079:
                cpuModel = "Cortex-A7";
                break;
            case 3080:
                cpuModel = "Cortex-A8";
                break;
            case 3081:
                cpuModel = "Cortex-A9";
                break;
            case 3087:
                cpuModel = "Cortex-A15";
                break;
            case 3092:
                cpuModel = "Cortex-R4";
                break;
            case 3093:
                cpuModel = "Cortex-R5";
                break;
            case 3104:
                cpuModel = "Cortex-M0";
                break;
            case 3105:
                cpuModel = "Cortex-M1";
                break;
            case 3107:
                cpuModel = "Cortex-M3";
                break;
            case 3108:
                cpuModel = "Cortex-M4";
                break;
            case 3331:
                cpuModel = "Cortex-A53";
                break;
            case 0:
                cpuModel = "Denver";
                break;
            case -1:
                cpuModel = "Kirin";
                break;
            default:
                // Unknown parts keep their number in hex, so 4096 gives Hurd.errorCode followed by
                // " (0x1000)".
                cpuModel = Hurd.errorCode + " " + "(0x" + Integer.toHexString(part) + ")";
                break;
        }

        return cpuModel;
    }

    private static String getProcessorSpecification(String[] info, String key) {
        // The key is used as a regex, followed by any number of tabs, a colon and one space.
        // matches() needs the whole line, so "Features\t: fp asimd" yields "fp asimd", while a
        // space before the colon does not match. The first matching line wins, and no match gives
        // Hurd.errorCode.
        Pattern p = Pattern.compile(key + "\t*: (.*)");
        for (String line : info) {
            Matcher m = p.matcher(line);
            if (m.matches()) {
                return m.group(1);
            }
        }
        return Hurd.errorCode;
    }

    private static boolean hasMulticoreSaving() {
        return Tools.checkFileExists("/sys/devices/system/cpu/sched_mc_power_savings");
    }
}
