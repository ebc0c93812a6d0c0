/*
 * Connects ProcessorFragment to its inflated layout. The constructor looks up each of the 29
 * InfoView rows by id and assigns it to the matching fragment field, and unbind sets every one of
 * them back to null. No click listeners are attached, so, unlike the OtherFragment binding, this
 * class keeps no views of its own. Each instance is bound once and may be unbound at most once.
 */
package com.drarirex.castro.information;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.views.InfoView;

public class ProcessorFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null also serves as the already-unbound
     * marker.
     */
    private ProcessorFragment target;

    @UiThread
    public ProcessorFragment_ViewBinding(ProcessorFragment target, View source) {
        this.target = target;

        // The lookups follow the fragment's field order, and none of them depends on another.
        target.processorCpuModel = Utils.findRequiredViewAsType(source, R.id.processor_cpu_model, "field 'processorCpuModel'", InfoView.class);
        target.processorCpuName = Utils.findRequiredViewAsType(source, R.id.processor_cpu_name, "field 'processorCpuName'", InfoView.class);
        target.processorCpuArchitecture = Utils.findRequiredViewAsType(source, R.id.processor_cpu_architecture, "field 'processorCpuArchitecture'", InfoView.class);
        target.processorCpuDSP = Utils.findRequiredViewAsType(source, R.id.processor_cpu_dsp, "field 'processorCpuDSP'", InfoView.class);
        target.processorCpuProcess = Utils.findRequiredViewAsType(source, R.id.processor_cpu_process, "field 'processorCpuProcess'", InfoView.class);
        target.processorCpuCores = Utils.findRequiredViewAsType(source, R.id.processor_cpu_cores, "field 'processorCpuCores'", InfoView.class);
        target.processorCpuTemperature = Utils.findRequiredViewAsType(source, R.id.processor_cpu_temperature, "field 'processorCpuTemperature'", InfoView.class);
        target.processorCpuAbi = Utils.findRequiredViewAsType(source, R.id.processor_cpu_abi, "field 'processorCpuAbi'", InfoView.class);
        target.processorCpuGovernor = Utils.findRequiredViewAsType(source, R.id.processor_cpu_governor, "field 'processorCpuGovernor'", InfoView.class);
        target.processorCpuRange = Utils.findRequiredViewAsType(source, R.id.processor_cpu_range, "field 'processorCpuRange'", InfoView.class);
        target.processorCpuLoad = Utils.findRequiredViewAsType(source, R.id.processor_cpu_load, "field 'processorCpuLoad'", InfoView.class);
        target.processorCpuCore0 = Utils.findRequiredViewAsType(source, R.id.processor_cpu_core_0, "field 'processorCpuCore0'", InfoView.class);
        target.processorCpuCore1 = Utils.findRequiredViewAsType(source, R.id.processor_cpu_core_1, "field 'processorCpuCore1'", InfoView.class);
        target.processorCpuCore2 = Utils.findRequiredViewAsType(source, R.id.processor_cpu_core_2, "field 'processorCpuCore2'", InfoView.class);
        target.processorCpuCore3 = Utils.findRequiredViewAsType(source, R.id.processor_cpu_core_3, "field 'processorCpuCore3'", InfoView.class);
        target.processorCpuCore4 = Utils.findRequiredViewAsType(source, R.id.processor_cpu_core_4, "field 'processorCpuCore4'", InfoView.class);
        target.processorCpuCore5 = Utils.findRequiredViewAsType(source, R.id.processor_cpu_core_5, "field 'processorCpuCore5'", InfoView.class);
        target.processorCpuCore6 = Utils.findRequiredViewAsType(source, R.id.processor_cpu_core_6, "field 'processorCpuCore6'", InfoView.class);
        target.processorCpuCore7 = Utils.findRequiredViewAsType(source, R.id.processor_cpu_core_7, "field 'processorCpuCore7'", InfoView.class);
        target.processorPowerSavingMulticore = Utils.findRequiredViewAsType(source, R.id.processor_power_saving_multicore, "field 'processorPowerSavingMulticore'", InfoView.class);
        target.processorTechnologiesNEON = Utils.findRequiredViewAsType(source, R.id.processor_technologies_neon, "field 'processorTechnologiesNEON'", InfoView.class);
        target.processorTechnologiesSWP = Utils.findRequiredViewAsType(source, R.id.processor_technologies_swp, "field 'processorTechnologiesSWP'", InfoView.class);
        target.processorTechnologiesThumb = Utils.findRequiredViewAsType(source, R.id.processor_technologies_thumb, "field 'processorTechnologiesThumb'", InfoView.class);
        target.processorGpuName = Utils.findRequiredViewAsType(source, R.id.processor_gpu_name, "field 'processorGpuName'", InfoView.class);
        target.processorGpuFrequency = Utils.findRequiredViewAsType(source, R.id.processor_gpu_frequency, "field 'processorGpuFrequency'", InfoView.class);
        target.processorGpuMinimalFrequency = Utils.findRequiredViewAsType(source, R.id.processor_gpu_minimal_frequency, "field 'processorGpuMinimalFrequency'", InfoView.class);
        target.processorGpuMaximalFrequency = Utils.findRequiredViewAsType(source, R.id.processor_gpu_maximal_frequency, "field 'processorGpuMaximalFrequency'", InfoView.class);
        target.processorGpuGovernor = Utils.findRequiredViewAsType(source, R.id.processor_gpu_governor, "field 'processorGpuGovernor'", InfoView.class);
        target.processorGpuOpenGL = Utils.findRequiredViewAsType(source, R.id.processor_gpu_opengl, "field 'processorGpuOpenGL'", InfoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled before anything is cleared, so a second call
        // sees null and throws IllegalStateException.
        ProcessorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, any InfoView field read in ProcessorFragment, including in
        // setUpdateContent, is null until the fragment binds a new view.
        target.processorCpuModel = null;
        target.processorCpuName = null;
        target.processorCpuArchitecture = null;
        target.processorCpuDSP = null;
        target.processorCpuProcess = null;
        target.processorCpuCores = null;
        target.processorCpuTemperature = null;
        target.processorCpuAbi = null;
        target.processorCpuGovernor = null;
        target.processorCpuRange = null;
        target.processorCpuLoad = null;
        target.processorCpuCore0 = null;
        target.processorCpuCore1 = null;
        target.processorCpuCore2 = null;
        target.processorCpuCore3 = null;
        target.processorCpuCore4 = null;
        target.processorCpuCore5 = null;
        target.processorCpuCore6 = null;
        target.processorCpuCore7 = null;
        target.processorPowerSavingMulticore = null;
        target.processorTechnologiesNEON = null;
        target.processorTechnologiesSWP = null;
        target.processorTechnologiesThumb = null;
        target.processorGpuName = null;
        target.processorGpuFrequency = null;
        target.processorGpuMinimalFrequency = null;
        target.processorGpuMaximalFrequency = null;
        target.processorGpuGovernor = null;
        target.processorGpuOpenGL = null;
    }
}
