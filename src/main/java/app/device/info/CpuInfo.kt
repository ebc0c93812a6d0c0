package app.device.info

import android.content.pm.PackageManager
import android.os.Build
import app.camera.info.ProcessorModule
import app.device.DeviceServices
import app.product.model.ProductInfo
import app.product.model.TimedSample
import app.system.SystemUtils
import app.util.AppUtilsKt.parseList

object CpuInfo {
    @JvmField val instance = this

    /* Information about the current processor, matched by the device model and name */
    val processorInfo: ProductInfo? by lazy { parseList(SystemUtils.readProcessorsJson(), ProductInfo::class.java)?.find { it.devices.contains("${Build.MODEL} (${Build.DEVICE})") } }

    /* Returns whether the GPU supports Vulkan depending on the Android version */
    val supportsVulkan: Boolean?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The feature constant needs API 24, so older versions report null rather than false.
            DeviceServices.context.packageManager.hasSystemFeature(PackageManager.FEATURE_VULKAN_HARDWARE_LEVEL)
        } else null

    /* Returns a pair with the minimum and maximum frequencies for a specific CPU cluster in mhz */
    fun getClusterFrequencyRange(cluster: String): Pair<Long, Long>? {
        val minFreq = SystemUtils.readFileText(String.format("%s/cpuinfo_min_freq", cluster))?.toLongOrNull() ?: return null
        val maxFreq = SystemUtils.readFileText(String.format("%s/cpuinfo_max_freq", cluster))?.toLongOrNull() ?: return null
        // The files hold kHz values, so dividing by 1000 gives MHz, for example 1804800 becomes
        // 1804. Null if either file is missing or not numeric.
        return Pair(minFreq / 1000, maxFreq / 1000)
    }

    /* Returns a list with the states (frequency/ usage value) for a specific CPU cluster */
    fun getClusterStates(cluster: String) = SystemUtils.getExistingFile(String.format("%s/stats/time_in_state", cluster))?.readLines()
        ?.map { it.trim() }
        ?.map { Pair(it.substringBefore(" ").toInt(), it.substringAfter(" ").toLong()) }
        ?.map { TimedSample(it.first / 1000, it.second / 100) } ?: listOf()

    /* Returns a pair with the minimum and maximum frequencies of the first and last CPU cores */
    fun getCpuFrequencyRange(): Pair<Long, Long>? {
        val firstMinFreq = SystemUtils.readFileText(String.format("/sys/devices/system/cpu/cpu%s/cpufreq/cpuinfo_min_freq", 0))?.toLongOrNull() ?: return null
        // Uses ProcessorModule.instance.coreCount to locate the last core. Only the first and last cores
        // are compared: with minimums of 300000 and 825600, the result minimum is 300.
        val lastMinFreq = SystemUtils.readFileText(String.format("/sys/devices/system/cpu/cpu%s/cpufreq/cpuinfo_min_freq", ProcessorModule.instance.coreCount - 1))?.toLongOrNull() ?: return null
        val firstMaxFreq = SystemUtils.readFileText(String.format("/sys/devices/system/cpu/cpu%s/cpufreq/cpuinfo_max_freq", 0))?.toLongOrNull() ?: return null
        val lastMaxFreq = SystemUtils.readFileText(String.format("/sys/devices/system/cpu/cpu%s/cpufreq/cpuinfo_max_freq", ProcessorModule.instance.coreCount - 1))?.toLongOrNull() ?: return null
        return Pair(minOf(firstMinFreq, lastMinFreq) / 1000, maxOf(firstMaxFreq, lastMaxFreq) / 1000)
    }

    /* Returns whether the CPU has multiple frequency domains */
    fun hasBigLittleCores() = SystemUtils.fileExists("/sys/devices/system/cpu/cpufreq/policy0") && SystemUtils.fileExists("/sys/devices/system/cpu/cpufreq/policy4")

}
