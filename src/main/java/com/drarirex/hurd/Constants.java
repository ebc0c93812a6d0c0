/*
 * Lists candidate sysfs and procfs paths for storage queues, GPU clocks and GPU governors, the
 * folders searched for su and busybox, package names of root-related apps, and the data directory,
 * for the hurd helpers to read. The lists hold one path per GPU driver or storage type because
 * only some of them exist on a given device, and the helper that reads a list picks among them.
 * getCorePath builds a per-core path from a core index.
 */
package com.drarirex.hurd;

import android.os.Environment;

import java.io.File;

/**
 * Paths and package names the hurd helpers read. Where a list holds several paths, the helper
 * takes the first (or last) one that exists on the device.
 */
public class Constants {

    /** Block-device queue folders; IOHelper joins a setting's file name to the one it picks. */
    public static final String[] IO_INTERNAL = {
            "/sys/block/mmcblk0/queue",
            "/sys/block/sda/queue",
            "/sys/block/dm-0/queue"
    };

    /** GPU clock files, in Hz (ProcessorHelper.getGpuFrequency shows them in MHz). */
    public static final String[] GPU_CUR_FREQ = {
            "/sys/class/kgsl/kgsl-3d0/gpuclk",
            "/sys/devices/platform/omap/pvrsrvkm.0/sgx_fck_rate",
            "/proc/gpu/cur_rate",
            "/sys/devices/platform/kgsl-2d0.0/kgsl/kgsl-2d0/gpuclk",
            "/sys/devices/platform/kgsl-3d0.0/kgsl/kgsl-3d0/gpuclk",
            "/sys/devices/platform/omap/pvrsrvkm.0/sgxfreq/frequency"
    };

    /**
     * The low end of the GPU clock range, with the same one-path-per-driver layout as
     * GPU_CUR_FREQ.
     */
    public static final String[] GPU_MIN_FREQ = {
            "/sys/class/kgsl/kgsl-3d0/devfreq/min_freq",
            "/sys/kernel/tegra_gpu/gpu_floor_rate",
            "/sys/devices/platform/dfrgx/devfreq/dfrgx/min_freq"
    };

    /**
     * The high end of the GPU clock range, the counterpart of GPU_MIN_FREQ.
     */
    public static final String[] GPU_MAX_FREQ = {
            "/sys/class/kgsl/kgsl-3d0/max_gpuclk",
            "/sys/devices/platform/kgsl-3d0.0/kgsl/kgsl-3d0/max_gpuclk",
            "/sys/devices/platform/omap/pvrsrvkm.0/sgxfreq/frequency_limit",
            "/sys/kernel/tegra_gpu/gpu_cap_rate",
            "/sys/devices/platform/dfrgx/devfreq/dfrgx/max_freq"
    };

    /**
     * Files that hold the name of the GPU's frequency governor, which is text rather than a
     * number.
     */
    public static final String[] GPU_GOVERNOR = {
            "/sys/class/kgsl/kgsl-3d0/devfreq/governor",
            "/sys/class/kgsl/kgsl-3d0/pwrscale/trustzone/governor",
            "/sys/devices/platform/kgsl-2d0.0/kgsl/kgsl-2d0/pwrscale/trustzone/governor",
            "/sys/devices/platform/omap/pvrsrvkm.0/sgxfreq/governor"
    };

    /** Folders where su and busybox are looked for; each ends in "/". */
    public static final String[] ROOT_AND_BUSYBOX = {
            "/sbin/", "/system/bin/", "/system/xbin/", "/data/local/", "/data/local/bin/",
            "/data/local/xbin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/su/bin/", "/su/xbin/"
    };

    /**
     * Package names of apps that grant or manage root access.
     */
    public static final String[] KNOWN_MANAGEMENT_ROOT_APPS = {
            "com.noshufou.android.su",
            "com.thirdparty.superuser",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.topjohnwu.magisk"
    };

    public static final String[] KNOWN_DANGEROUS_ROOT_APPS = {
            "com.koushikdutta.rommanager",
            "com.dimonvideo.luckypatcher",
            "com.chelpus.lackypatch",
            "com.ramdroid.appquarantine"
    };

    /** The internal storage whose space MemoryHelper reports. */
    public static final File MEMORY_INTERNAL_PATH = Environment.getDataDirectory();

    /** Current frequency file (kHz) of one CPU core. */
    public static String getCorePath(int core) {
        // Cores are counted from 0, so core 2 gives
        // /sys/devices/system/cpu/cpu2/cpufreq/scaling_cur_freq; any int is accepted, and a core
        // that doesn't exist gives a path that doesn't exist.
        return "/sys/devices/system/cpu/cpu" + core + "/cpufreq/scaling_cur_freq";
    }
}
