/*
 * Builds the processor module's info sections: CPU identity from CpuInfo's ProductInfo, supported
 * ABIs and core count from the platform, governors and frequencies from cpufreq files under /sys,
 * per-core load, a power-saving level, and GPU details from driver files, the OpenGL ES feature
 * and Vulkan support. Most getters build one InfoItem, or return null when their source is missing
 * or can't be parsed. getSections collects the items per section, passes each list through
 * removeEmptyItems and keeps only the sections that still have items. When CpuInfo reports
 * big.LITTLE cores, the governor and frequency range go into two cluster sections instead of the
 * CPU section.
 */
package app.camera.info;

import android.content.pm.FeatureInfo;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.device.ColorRes;
import app.device.DeviceServices;
import app.device.DrawableRes;
import app.device.StringIds;
import app.device.info.CpuInfo;
import app.info.model.InfoItem;
import app.info.model.InfoSection;
import app.info.model.Version;
import app.product.model.ProductInfo;
import app.system.StringResolver;
import app.system.SystemUtils;
import app.system.UnitFormatter;
import app.util.AppUtilsKt;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ProcessorModule extends Version {
    public static final ProcessorModule instance = new ProcessorModule();

    private ProcessorModule() {
        super(StringIds.module_title_processor, DrawableRes.ic_module_processor, ColorRes.colorModuleProcessor);
    }

    /**
     * clusterPath is a cpufreq policy directory. CpuInfo supplies the (min, max) pair, which is
     * formatted as "min - max" with formatFrequency. A null range gives no item.
     */
    private InfoItem getClusterFrequency(String clusterPath) {
        int key = StringIds.processor_cluster_frequency_range;
        Pair<Long, Long> range = CpuInfo.instance.getClusterFrequencyRange(clusterPath);

        if (range == null) {
            return null;
        }

        String value = UnitFormatter.INSTANCE.formatFrequency(range.getFirst()) + " - " + UnitFormatter.INSTANCE.formatFrequency(range.getSecond());
        return new InfoItem(key, value, false, true);
    }

    private InfoItem getClusterGovernor(String clusterPath) {
        // For ".../cpufreq/policy0" this reads ".../cpufreq/policy0/scaling_governor", and the
        // text is shown as read.
        String governorPath = String.format("%s/scaling_governor", clusterPath);
        String value = SystemUtils.INSTANCE.readFileText(governorPath);
        return value == null ? null : new InfoItem(StringIds.processor_cluster_governor, value);
    }

    /**
     * paths is a " | "-separated list of candidate files handed to firstValidSegment. The chosen
     * file's text is parsed as a long and divided by 1,000,000 before formatFrequency, so
     * 600,000,000 becomes 600. Unreadable or non-numeric text gives null.
     */
    private InfoItem getGpuFrequency(String paths) {
        String frequencyText = SystemUtils.INSTANCE.readFileText(AppUtilsKt.firstValidSegment(paths));
        Long frequency = frequencyText == null ? null : StringsKt.toLongOrNull(frequencyText);
        return frequency == null ? null : new InfoItem(StringIds.processor_gpu_frequency, UnitFormatter.INSTANCE.formatFrequency(frequency / 1000000), false, true);
    }

    private InfoItem getVulkanSupport() {
        // A null Boolean gives no item at all, rather than "not supported".
        Boolean supportsVulkan = CpuInfo.instance.getSupportsVulkan();
        return supportsVulkan == null ? null : new InfoItem(StringIds.processor_gpu_vulkan, StringResolver.INSTANCE.resolve(supportsVulkan ? StringIds.helper_supported : StringIds.helper_not_supported));
    }

    private InfoItem getAbi32() {
        // Build.SUPPORTED_32_BIT_ABIS is empty on devices without 32-bit support, which gives an
        // empty string here; the item is still built.
        String supportedAbis = TextUtils.join(", ", Build.SUPPORTED_32_BIT_ABIS);
        return new InfoItem(StringIds.processor_cpu_supported_abis_32_bit, supportedAbis);
    }

    private InfoItem getAbi64() {
        String supportedAbis = TextUtils.join(", ", Build.SUPPORTED_64_BIT_ABIS);
        return new InfoItem(StringIds.processor_cpu_supported_abis_64_bit, supportedAbis);
    }

    /**
     * The architecture, DSP, model, name, process and GPU name getters all read the same
     * ProductInfo from CpuInfo, and each returns null when it is absent.
     */
    private InfoItem getCpuArchitecture() {
        ProductInfo productInfo = CpuInfo.instance.getProcessorInfo();
        return productInfo == null ? null : new InfoItem(StringIds.processor_cpu_architecture, productInfo.getProductCpu());
    }

    public int getCoreCount() {
        // Counts the processors available to the JVM. getSections parses this number back out of
        // the cores item to bound the per-core loop.
        return Runtime.getRuntime().availableProcessors();
    }

    private InfoItem getCpuCores() {
        int key = StringIds.processor_cpu_cores;
        String value = String.valueOf(getCoreCount());
        return new InfoItem(key, value);
    }

    private InfoItem getCpuDsp() {
        ProductInfo productInfo = CpuInfo.instance.getProcessorInfo();
        return productInfo == null ? null : new InfoItem(StringIds.processor_cpu_dsp, productInfo.getProductDsp());
    }

    private InfoItem getCpuFrequencyRange() {
        int key = StringIds.processor_cpu_frequency_range;
        Pair<Long, Long> range = CpuInfo.instance.getCpuFrequencyRange();

        if (range == null) {
            return null;
        } else {
            String minFreq = UnitFormatter.INSTANCE.formatFrequency(range.getFirst());
            String maxFreq = UnitFormatter.INSTANCE.formatFrequency(range.getSecond());
            return new InfoItem(key, minFreq + " - " + maxFreq, false, true);
        }
    }

    private InfoItem getCpuGovernor() {
        // Reads only cpu0's governor; it is used when the cores aren't split into clusters.
        String value = SystemUtils.INSTANCE.readFileText("/sys/devices/system/cpu/cpu0/cpufreq/scaling_governor");
        return value == null ? null : new InfoItem(StringIds.processor_cpu_governor, value);
    }

    private InfoItem getCpuModel() {
        ProductInfo value = CpuInfo.instance.getProcessorInfo();
        return value == null ? null : new InfoItem(StringIds.processor_cpu_model, value.getProductModel());
    }

    private InfoItem getCpuName() {
        ProductInfo productInfo = CpuInfo.instance.getProcessorInfo();
        return productInfo == null ? null : new InfoItem(StringIds.processor_cpu_name, productInfo.getProductName());
    }

    private InfoItem getCpuProcess() {
        ProductInfo productInfo = CpuInfo.instance.getProcessorInfo();
        return productInfo == null ? null : new InfoItem(StringIds.processor_cpu_process, productInfo.getTechnicalProcess());
    }

    private InfoItem getGpuGovernor() {
        // Candidate governor files for different GPU drivers, passed to firstValidSegment in the
        // order listed.
        String governorPaths = "/sys/devices/platform/kgsl-2d0.0/kgsl/kgsl-2d0/pwrscale/trustzone/governor | /sys/class/kgsl/kgsl-3d0/pwrscale/trustzone/governor | /sys/class/kgsl/kgsl-3d0/devfreq/governor | /sys/devices/platform/omap/pvrsrvkm.0/sgxfreq/governor";
        String value = SystemUtils.INSTANCE.readFileText(AppUtilsKt.firstValidSegment(governorPaths));
        return value == null ? null : new InfoItem(StringIds.processor_gpu_governor, value);
    }

    private InfoItem getGpuName() {
        ProductInfo productInfo = CpuInfo.instance.getProcessorInfo();
        return productInfo == null ? null : new InfoItem(StringIds.processor_gpu_name, productInfo.getProductGpu());
    }

    private InfoItem getOpenGlVersion() {
        FeatureInfo[] features = DeviceServices.instance.getContext().getPackageManager().getSystemAvailableFeatures();
        FeatureInfo openGlFeature = null;

        for (FeatureInfo feature : features) {
            // The FeatureInfo with a null name is the one that carries the OpenGL ES version;
            // named entries are ordinary features, and a reqGlEsVersion of 0 is skipped.
            if (feature.name == null && feature.reqGlEsVersion != 0) {
                openGlFeature = feature;
                break;
            }
        }

        // getGlEsVersion formats the packed reqGlEsVersion as major.minor text.
        return openGlFeature == null ? null : new InfoItem(StringIds.processor_gpu_opengl, "OpenGl ES " + openGlFeature.getGlEsVersion());
    }

    private InfoItem getPowerSaving() {
        String rawPowerSaving = SystemUtils.INSTANCE.readFileText("/sys/devices/system/cpu/sched_mc_power_savings");
        Integer powerSavingLevel = rawPowerSaving == null ? null : StringsKt.toIntOrNull(rawPowerSaving);

        if (powerSavingLevel == null) {
            return null;
        }

        // 0 maps to disabled, 1 to enabled, and any other parsed number, such as 2, to aggressive.
        String level = powerSavingLevel == 0 ? AppUtilsKt.getStringRes(StringIds.helper_disabled) : powerSavingLevel == 1 ? AppUtilsKt.getStringRes(StringIds.helper_enabled) : AppUtilsKt.getStringRes(StringIds.helper_aggressive);
        return new InfoItem(StringIds.processor_technologies_power_saving, level);
    }

    /**
     * Returns the core's current frequency as a percentage of its maximum, read from that core's
     * cpufreq files. Returns null when either file is missing or non-numeric, or when either value
     * is 0.
     */
    public String getCoreFrequency(int core) {
        String scalingCurFreq = SystemUtils.INSTANCE.readFileText(String.format("/sys/devices/system/cpu/cpu%s/cpufreq/scaling_cur_freq", core));
        Long curFreqLong = scalingCurFreq == null ? null : StringsKt.toLongOrNull(scalingCurFreq);

        if (curFreqLong == null) {
            return null;
        }

        long curFreq = curFreqLong;
        String cpuMaxFreq = SystemUtils.INSTANCE.readFileText(String.format("/sys/devices/system/cpu/cpu%s/cpufreq/cpuinfo_max_freq", core));
        Long maxFreqLong = cpuMaxFreq == null ? null : StringsKt.toLongOrNull(cpuMaxFreq);

        if (maxFreqLong == null) {
            return null;
        }

        long maxFreq = maxFreqLong;
        // Integer arithmetic that divides both values by 1000 first: a current value of 1,200,000
        // and a maximum of 2,400,000 give 1200 * 100 / 2400 = "50 %".
        return curFreq == 0 || maxFreq == 0 ? null : (curFreq / 1000 * 100 / ((int) maxFreq / 1000)) + " %";
    }

    /**
     * Reads the current frequency once here for the displayed value, and again inside
     * getCoreFrequency for the percentage. The value is formatFrequency(cur / 1000) followed by
     * the percentage in parentheses, so 1,200,000 against a maximum of 2,400,000 shows
     * formatFrequency(1200) plus " (50 %)". The label is the core string resource plus the core
     * number.
     */
    public InfoItem getCoreInfo(int core) {
        String scalingCurFreq = SystemUtils.INSTANCE.readFileText(String.format("/sys/devices/system/cpu/cpu%s/cpufreq/scaling_cur_freq", core));
        Long origin = scalingCurFreq == null ? null : StringsKt.toLongOrNull(scalingCurFreq);

        if (origin == null) {
            return null;
        }

        long curFreq = origin;
        String coreFrequency = getCoreFrequency(core);
        String value = coreFrequency == null ? null : UnitFormatter.INSTANCE.formatFrequency(curFreq / 1000) + " (" + coreFrequency + ")";
        return value == null ? null : new InfoItem(AppUtilsKt.getStringRes(StringIds.processor_cores_core) + " " + core, value, false, true);
    }

    @Override
    public List<InfoSection> getSections() {
        List<InfoSection> sections = new ArrayList<>();
        List<InfoItem> cpu = new ArrayList<>();
        List<InfoItem> firstCluster = new ArrayList<>();
        List<InfoItem> secondCluster = new ArrayList<>();
        List<InfoItem> cores = new ArrayList<>();
        List<InfoItem> technologies = new ArrayList<>();
        List<InfoItem> gpu = new ArrayList<>();
        cpu.add(getCpuModel());
        cpu.add(getCpuName());
        cpu.add(getCpuArchitecture());
        cpu.add(getCpuDsp());
        cpu.add(getCpuProcess());
        cpu.add(getCpuCores());
        cpu.add(getAbi32());
        cpu.add(getAbi64());

        // policy0 and policy4 are the cpufreq policy directories read for the first and second
        // clusters.
        if (CpuInfo.instance.hasBigLittleCores()) {
            firstCluster.add(getClusterGovernor("/sys/devices/system/cpu/cpufreq/policy0"));
            firstCluster.add(getClusterFrequency("/sys/devices/system/cpu/cpufreq/policy0"));
            secondCluster.add(getClusterGovernor("/sys/devices/system/cpu/cpufreq/policy4"));
            secondCluster.add(getClusterFrequency("/sys/devices/system/cpu/cpufreq/policy4"));
        } else {
            cpu.add(getCpuGovernor());
            cpu.add(getCpuFrequencyRange());
        }

        // count is parsed back from the cores item's text. The loop runs from 0 through count
        // inclusive, and getCoreInfo returns null for any core whose cpufreq files can't be read
        // or parsed.
        for (int i = 0, count = Integer.parseInt(getCpuCores().getContent()); i <= count; i++) {
            cores.add(getCoreInfo(i));
        }

        technologies.add(getPowerSaving());
        gpu.add(getGpuName());
        // All three GPU frequency items use the same label key and differ only in their candidate
        // file lists.
        gpu.add(getGpuFrequency("/sys/class/kgsl/kgsl-3d0/gpuclk | /sys/devices/platform/omap/pvrsrvkm.0/sgx_fck_rate | /proc/gpu/cur_rate | /sys/devices/platform/kgsl-2d0.0/kgsl/kgsl-2d0/gpuclk | /sys/devices/platform/kgsl-3d0.0/kgsl/kgsl-3d0/gpuclk | /sys/devices/fdb00000.qcom,kgsl-3d0/kgsl/kgsl-3d0/gpuclk | /sys/devices/fdc00000.qcom,kgsl-3d0/kgsl/kgsl-3d0/gpuclk | /sys/devices/platform/omap/pvrsrvkm.0/sgxfreq/frequency"));
        gpu.add(getGpuFrequency("/sys/class/kgsl/kgsl-3d0/devfreq/min_freq | /sys/kernel/tegra_gpu/gpu_floor_rate | /sys/devices/platform/dfrgx/devfreq/dfrgx/min_freq"));
        gpu.add(getGpuFrequency("/sys/devices/platform/kgsl-2d0.0/kgsl/kgsl-2d0/max_gpuclk | /sys/devices/platform/kgsl-3d0.0/kgsl/kgsl-3d0/max_gpuclk | /sys/class/kgsl/kgsl-3d0/max_gpuclk | /sys/devices/platform/omap/pvrsrvkm.0/sgxfreq/frequency_limit | /sys/kernel/tegra_gpu/gpu_cap_rate | /sys/devices/platform/dfrgx/devfreq/dfrgx/max_freq"));
        gpu.add(getGpuGovernor());
        gpu.add(getOpenGlVersion());
        gpu.add(getVulkanSupport());

        // Sections are added in display order and filtered afterwards; with a single cluster, both
        // cluster sections stay empty and are dropped.
        sections.add(new InfoSection(AppUtilsKt.getStringRes(StringIds.processor_category_cpu), AppUtilsKt.removeEmptyItems(cpu)));
        sections.add(new InfoSection(AppUtilsKt.getStringRes(StringIds.processor_category_first_cluster), AppUtilsKt.removeEmptyItems(firstCluster)));
        sections.add(new InfoSection(AppUtilsKt.getStringRes(StringIds.processor_category_second_cluster), AppUtilsKt.removeEmptyItems(secondCluster)));
        sections.add(new InfoSection(AppUtilsKt.getStringRes(StringIds.processor_category_cores), AppUtilsKt.removeEmptyItems(cores)));
        sections.add(new InfoSection(AppUtilsKt.getStringRes(StringIds.processor_category_technologies), AppUtilsKt.removeEmptyItems(technologies)));
        sections.add(new InfoSection(AppUtilsKt.getStringRes(StringIds.processor_category_gpu), AppUtilsKt.removeEmptyItems(gpu)));

        List<InfoSection> nonEmptySections = new ArrayList<>();

        for (InfoSection section : sections) {
            if (!section.getItems().isEmpty()) {
                nonEmptySections.add(section);
            }
        }

        return nonEmptySections;
    }
}
