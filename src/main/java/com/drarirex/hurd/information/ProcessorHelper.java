/*
 * Reports CPU and GPU details as display strings. `init` reads cpu0's minimum and maximum
 * frequency once into static strings, and `getCpuFrequencyRange` and `getCpuUsage` depend on them.
 * Model, name, architecture, DSP, process and GPU name are delegated to `ProcessorUtils`.
 * `getCpuTemperature` first calls `checkTemperatureFiles` to pick a thermal zone file into
 * `TEMP_FILE`, then reads and scales it. The GPU frequency and governor getters probe a list of
 * candidate paths and read the first one that exists.
 */
package com.drarirex.hurd.information;

import android.content.pm.FeatureInfo;
import android.os.Build;

import com.drarirex.hurd.Constants;
import com.drarirex.hurd.Hurd;
import com.drarirex.hurd.R;
import com.drarirex.hurd.utils.ConvertUtils;
import com.drarirex.hurd.utils.ProcessorUtils;
import com.drarirex.hurd.utils.Tools;

public class ProcessorHelper {

    private static String cpuMinFreq;
    private static String cpuMaxFreq;
    private static String TEMP_FILE;

    public static void init() {
        // cpufreq files report kilohertz, which is why later code divides by 1000 to get MHz.
        cpuMinFreq = Tools.getInfoFromFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq", false);
        cpuMaxFreq = Tools.getInfoFromFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq", false);
    }

    /*
     * Device CPU info
     *
     * */
    public static String getCpuModel() {
        return ProcessorUtils.getProcessorInfo().getProcessorModel();
    }

    public static String getCpuName() {
        return ProcessorUtils.getProcessorInfo().getProcessorName();
    }

    public static String getCpuArchitecture() {
        return ProcessorUtils.getProcessorInfo().getProcessorArchitecture();
    }

    public static String getCpuDSP() {
        return ProcessorUtils.getProcessorInfo().getProcessorDSP();
    }

    public static String getCpuProcess() {
        return ProcessorUtils.getProcessorInfo().getProcessorProcess();
    }

    public static int getCpuCoresNumber() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static String getCpuTemperature(int convert) {

        // This must run first, because it sets `TEMP_FILE`, which the next read uses.
        checkTemperatureFiles();

        String result;
        String rawTemperature = Tools.getInfoFromFile(TEMP_FILE, false);
        float temperature = ConvertUtils.convertStringToLong(rawTemperature);

        // Raw values may be in thousandths or tenths of a degree: 45000 and 450 both become 45.
        // Values of 200 or less are taken as whole degrees.
        if (temperature > 1000) {
            temperature = temperature / 1000;
        } else if (temperature > 200) {
            temperature = temperature / 10;
        }

        // A reading of 0, including an unparsable one if the conversion returns 0, is reported as
        // the error string.
        if (temperature == 0) {
            result = Hurd.errorCode;
        } else {
            result = ConvertUtils.changeTemperatureUnit(convert, temperature);
        }
        return result;

    }

    public static boolean checkTemperatureFiles() {
        boolean result = true;
        // Zone 1 is preferred when its reading lies between 0 and 999999.
        if (Tools.checkFileExists("/sys/class/thermal/thermal_zone1/temp")) {
            int temp = ConvertUtils.convertStringToInt(Tools.getInfoFromFile("/sys/class/thermal/thermal_zone1/temp", false));
            if (temp > -1 && temp < 1000000) {
                TEMP_FILE = "/sys/class/thermal/thermal_zone1/temp";
                return result;
            }
        }

        // Otherwise zone 0 is used if it exists. If neither qualifies, `TEMP_FILE` keeps any
        // earlier value, so the result is false only when it was never set.
        if (Tools.checkFileExists("/sys/class/thermal/thermal_zone0/temp"))
            TEMP_FILE = "/sys/class/thermal/thermal_zone0/temp";

        if (TEMP_FILE == null)
            result = false;

        return result;
    }

    @SuppressWarnings("deprecation")
    public static String getCpuSupportedAbis() {
        String cpuSupportedAbi = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cpuSupportedAbi = "";
            // Each ABI is followed by a space, so the text ends with a trailing space.
            for (String abi : Build.SUPPORTED_ABIS) {
                cpuSupportedAbi += abi + " ";
            }
        } else {
            // Before Lollipop, only the two legacy ABI fields are available.
            cpuSupportedAbi = Build.CPU_ABI + " " + Build.CPU_ABI2;
        }
        return cpuSupportedAbi;
    }


    /*
     * CPU runtime information
     *
     * */
    public static String getCpuCurrentGovernor() {
        return Tools.getInfoFromFile("/sys/devices/system/cpu/cpu0/cpufreq/scaling_governor", false);
    }

    public static String getCpuFrequencyRange() {
        String result;
        // If either bound could not be read, the whole range is reported as the error string.
        if (Hurd.errorCode.equals(cpuMinFreq) || Hurd.errorCode.equals(cpuMaxFreq)) {
            result = Hurd.errorCode;
        } else {
            long freqMin = Long.parseLong(cpuMinFreq);
            long freqMax = Long.parseLong(cpuMaxFreq);
            // Converts kHz to MHz; 300000 and 2400000 give "300 MHz - 2400 MHz".
            result = Long.toString(freqMin / 1000) + " MHz" + " - " + Long.toString(freqMax / 1000) + " MHz";
        }
        return result;
    }

    public static String getMcPowerSaving() {
        String result;
        // 0 means disabled, 1 enabled, and any other value is shown as aggressive.
        switch (ConvertUtils.convertStringToInt(Tools.getInfoFromFile("/sys/devices/system/cpu/sched_mc_power_savings", false))) {
            case 0:
                result = Hurd.context.getString(R.string.helper_disabled);
                break;
            case 1:
                result = Hurd.context.getString(R.string.helper_enabled);
                break;
            default:
                result = Hurd.context.getString(R.string.helper_aggressive);
                break;
        }
        return result;
    }

    public static String getCpuUsage() {
        String freq = Tools.getInfoFromFile(Constants.getCorePath(0), false);
        // Core 0's current frequency is expressed as a share of the maximum in integer steps:
        // 1200000/1000 = 1200, ×100 = 120000, divided by 2400000/1000 = 2400, gives "50 %". If
        // either value is the error string, the raw current-frequency text is returned instead.
        return Hurd.errorCode.equals(freq) || Hurd.errorCode.equals(cpuMaxFreq) ? freq : Long.toString(Long.parseLong(freq) / 1000 * 100 / (Integer.valueOf(cpuMaxFreq) / 1000)) + " %";
    }


    /*
     * CPU technologies
     *
     * */
    public static String getTechnologiesSWP() {
        return ProcessorUtils.getProcessorFeatures().contains("swp") ? Hurd.context.getString(R.string.helper_supported) : Hurd.context.getString(R.string.helper_not_supported);
    }

    public static String getTechnologiesNEON() {
        return ProcessorUtils.getProcessorFeatures().contains("neon") ? Hurd.context.getString(R.string.helper_supported) : Hurd.context.getString(R.string.helper_not_supported);
    }

    public static String getTechnologiesThumb() {
        return ProcessorUtils.getProcessorFeatures().contains("thumb") ? Hurd.context.getString(R.string.helper_supported) : Hurd.context.getString(R.string.helper_not_supported);
    }

    /*
     * GPU Information
     *
     * */

    public static String getGpuName() {
        return ProcessorUtils.getProcessorInfo().getProcessorGPU();
    }

    public static String getGpuFrequency(String[] paths) {
        String path = null;
        String freq;
        // The first existing path wins; if none exists, `path` stays null and is still passed to
        // the file reader.
        for (String gpuPath : paths) {
            if (Tools.checkFileExists(gpuPath)) {
                path = gpuPath;
                break;
            }
        }

        freq = Tools.getInfoFromFile(path, false);
        if (freq == null || Hurd.errorCode.equals(freq))
            return Hurd.errorCode;
        else
            return Long.toString(Long.parseLong(freq) / 1000000) + " MHz";
    }

    public static String getGpuCurrentGovernor() {
        String path = null;
        // Same probing as for the frequency: the first existing governor path is read, or null is
        // passed when none exists.
        for (String gpuPath : Constants.GPU_GOVERNOR) {
            if (Tools.checkFileExists(gpuPath)) {
                path = gpuPath;
                break;
            }
        }

        return Tools.getInfoFromFile(path, false);
    }

    public static String getGpuOpenGLVersion() {

        FeatureInfo[] featureInfos = Hurd.context.getPackageManager().getSystemAvailableFeatures();

        String version = Hurd.errorCode;

        if (featureInfos != null) {
            for (FeatureInfo featureInfo : featureInfos) {
                if (featureInfo.name != null) continue;
                // The unnamed feature entry carries the OpenGL ES version
                if (featureInfo.reqGlEsVersion != FeatureInfo.GL_ES_VERSION_UNDEFINED)
                    version = "OpenGl ES " + featureInfo.getGlEsVersion();
                // Stops at the first unnamed entry, so if its version is undefined the result
                // stays the error string.
                break;
            }
        }

        return version;

    }

}
