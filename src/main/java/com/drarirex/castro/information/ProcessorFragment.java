/*
 * Shows processor and GPU properties together with rows that change over time: CPU load, per-core
 * frequencies and current GPU frequency. onCreateView binds the views, titles the eight core rows
 * and configures the refresh inherited from UpdatableFragment. It then fills the fixed rows once
 * from ProcessorHelper, picking the temperature unit from the "temperature" preference.
 * setUpdateContent overrides the UpdatableFragment hook and writes only the changing rows. When
 * the CPU model equals Hurd.errorCode, a YandexMetrica event records the device model. Views are
 * released in onDestroyView.
 */
package com.drarirex.castro.information;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.UpdatableFragment;
import com.drarirex.castro.ui.views.InfoView;
import com.drarirex.hurd.Constants;
import com.drarirex.hurd.Hurd;
import com.drarirex.hurd.information.ProcessorHelper;
import com.drarirex.hurd.utils.ProcessorUtils;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

public class ProcessorFragment extends UpdatableFragment {

    /**
     * ProcessorFragment_ViewBinding fills every one of these fields during ButterKnife.bind and
     * sets them back to null on unbind, so they are usable only between onCreateView and
     * onDestroyView.
     */
    @BindView(R.id.processor_cpu_model)                 InfoView processorCpuModel;
    @BindView(R.id.processor_cpu_name)                  InfoView processorCpuName;
    @BindView(R.id.processor_cpu_architecture)          InfoView processorCpuArchitecture;
    @BindView(R.id.processor_cpu_dsp)                   InfoView processorCpuDSP;
    @BindView(R.id.processor_cpu_process)               InfoView processorCpuProcess;
    @BindView(R.id.processor_cpu_cores)                 InfoView processorCpuCores;
    @BindView(R.id.processor_cpu_temperature)           InfoView processorCpuTemperature;
    @BindView(R.id.processor_cpu_abi)                   InfoView processorCpuAbi;
    @BindView(R.id.processor_cpu_governor)              InfoView processorCpuGovernor;
    @BindView(R.id.processor_cpu_range)                 InfoView processorCpuRange;
    @BindView(R.id.processor_cpu_load)                  InfoView processorCpuLoad;
    /**
     * There are always eight core rows, whatever the core count. setCoresTitles numbers them 0 to
     * 7, and setCoresView marks the rows above the detected count.
     */
    @BindView(R.id.processor_cpu_core_0)                InfoView processorCpuCore0;
    @BindView(R.id.processor_cpu_core_1)                InfoView processorCpuCore1;
    @BindView(R.id.processor_cpu_core_2)                InfoView processorCpuCore2;
    @BindView(R.id.processor_cpu_core_3)                InfoView processorCpuCore3;
    @BindView(R.id.processor_cpu_core_4)                InfoView processorCpuCore4;
    @BindView(R.id.processor_cpu_core_5)                InfoView processorCpuCore5;
    @BindView(R.id.processor_cpu_core_6)                InfoView processorCpuCore6;
    @BindView(R.id.processor_cpu_core_7)                InfoView processorCpuCore7;
    @BindView(R.id.processor_power_saving_multicore)    InfoView processorPowerSavingMulticore;
    @BindView(R.id.processor_technologies_neon)         InfoView processorTechnologiesNEON;
    @BindView(R.id.processor_technologies_swp)          InfoView processorTechnologiesSWP;
    @BindView(R.id.processor_technologies_thumb)        InfoView processorTechnologiesThumb;
    @BindView(R.id.processor_gpu_name)                  InfoView processorGpuName;
    @BindView(R.id.processor_gpu_frequency)             InfoView processorGpuFrequency;
    @BindView(R.id.processor_gpu_minimal_frequency)     InfoView processorGpuMinimalFrequency;
    @BindView(R.id.processor_gpu_maximal_frequency)     InfoView processorGpuMaximalFrequency;
    @BindView(R.id.processor_gpu_governor)              InfoView processorGpuGovernor;
    @BindView(R.id.processor_gpu_opengl)                InfoView processorGpuOpenGL;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the binding
     * throws if unbind runs twice.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.information_processor, container, false);
        // Binding must come before setCoresTitles and every setContent call below, because all the
        // InfoView fields are null until then.
        unbinder = ButterKnife.bind(this, view);

        setCoresTitles();

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.navigation_processor));

        // Sets up the periodic refresh in the base class; the value 200 passed next is interpreted
        // there. setUpdateContent below supplies what each refresh writes.
        setUpdateThread();
        setUpdateTime(200);

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The stored unit letter, defaulting to "C" when the preference has never been set.
        // getProcessorTemperature turns it into ProcessorHelper's unit index.
        String temperatureValue = defaultSharedPreferences.getString("temperature", "C");

        // Marks the core rows above the detected core count before the fixed rows are filled.
        setCoresView();
        processorCpuModel.setContent(ProcessorHelper.getCpuModel());
        processorCpuName.setContent(ProcessorHelper.getCpuName());
        processorCpuArchitecture.setContent(ProcessorHelper.getCpuArchitecture());
        processorCpuDSP.setContent(ProcessorHelper.getCpuDSP());
        processorCpuProcess.setContent(ProcessorHelper.getCpuProcess());
        // getCpuCoresNumber returns an int, so it is converted to text for InfoView.
        processorCpuCores.setContent(String.valueOf(ProcessorHelper.getCpuCoresNumber()));
        getProcessorTemperature(temperatureValue);
        processorCpuAbi.setContent(ProcessorHelper.getCpuSupportedAbis());
        processorCpuGovernor.setContent(ProcessorHelper.getCpuCurrentGovernor());
        processorCpuRange.setContent(ProcessorHelper.getCpuFrequencyRange());

        processorPowerSavingMulticore.setContent(ProcessorHelper.getMcPowerSaving());

        processorTechnologiesNEON.setContent(ProcessorHelper.getTechnologiesNEON());
        processorTechnologiesSWP.setContent(ProcessorHelper.getTechnologiesSWP());
        processorTechnologiesThumb.setContent(ProcessorHelper.getTechnologiesThumb());

        processorGpuName.setContent(ProcessorHelper.getGpuName());
        // The same getGpuFrequency call gives the minimum, the maximum and, in setUpdateContent,
        // the current frequency; the Constants argument selects which one.
        processorGpuMinimalFrequency.setContent(ProcessorHelper.getGpuFrequency(Constants.GPU_MIN_FREQ));
        processorGpuMaximalFrequency.setContent(ProcessorHelper.getGpuFrequency(Constants.GPU_MAX_FREQ));
        processorGpuGovernor.setContent(ProcessorHelper.getGpuCurrentGovernor());
        processorGpuOpenGL.setContent(ProcessorHelper.getGpuOpenGLVersion());

        // Отправка данных о неизвестном процессоре
        if (Hurd.errorCode.equals(ProcessorHelper.getCpuModel())) {
            // The only map entry is the device model followed by the device codename in
            // parentheses. The event name embeds the app_version string, so each app version
            // reports under its own event name.
            Map<String, Object> stringMap = new HashMap<>();
            stringMap.put("Устройство", Build.MODEL + " (" + Build.DEVICE + ")");

            YandexMetrica.reportEvent("Неопознаный процессор " + getString(R.string.app_version), stringMap);
        }

        return view;
    }

    /**
     * Views are unbound here, when the view hierarchy is torn down, while the fragment object may
     * live on; the fields stay null until the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Writes the rows that change over time. These are overall CPU load, each core's frequency
     * read from Constants.getCorePath(i) for i from 0 to 7, and the current GPU frequency. All
     * eight core rows are written on every call, with no check against getCpuCoresNumber.
     */
    @Override
    public void setUpdateContent() {
        processorCpuLoad.setContent(ProcessorHelper.getCpuUsage());
        processorCpuCore0.setContent(ProcessorUtils.getCoreFrequency(Constants.getCorePath(0)));
        processorCpuCore1.setContent(ProcessorUtils.getCoreFrequency(Constants.getCorePath(1)));
        processorCpuCore2.setContent(ProcessorUtils.getCoreFrequency(Constants.getCorePath(2)));
        processorCpuCore3.setContent(ProcessorUtils.getCoreFrequency(Constants.getCorePath(3)));
        processorCpuCore4.setContent(ProcessorUtils.getCoreFrequency(Constants.getCorePath(4)));
        processorCpuCore5.setContent(ProcessorUtils.getCoreFrequency(Constants.getCorePath(5)));
        processorCpuCore6.setContent(ProcessorUtils.getCoreFrequency(Constants.getCorePath(6)));
        processorCpuCore7.setContent(ProcessorUtils.getCoreFrequency(Constants.getCorePath(7)));

        processorGpuFrequency.setContent(ProcessorHelper.getGpuFrequency(Constants.GPU_CUR_FREQ));
    }

    /**
     * Maps the preference letter to ProcessorHelper's unit index: "C" gives 0, "F" gives 1 and "K"
     * gives 2. Any other stored string, for example "R", shows Hurd.errorCode instead of a
     * reading.
     */
    private void getProcessorTemperature(String getTemperature) {
        switch (getTemperature) {
            case "C":
                processorCpuTemperature.setContent(ProcessorHelper.getCpuTemperature(0));
                break;
            case "F":
                processorCpuTemperature.setContent(ProcessorHelper.getCpuTemperature(1));
                break;
            case "K":
                processorCpuTemperature.setContent(ProcessorHelper.getCpuTemperature(2));
                break;
            default:
                processorCpuTemperature.setContent(Hurd.errorCode);
        }
    }

    /**
     * Each title is the processor_cores_core string followed by a space and the row index, so row
     * 3 gets that string plus " 3".
     */
    private void setCoresTitles() {
        processorCpuCore0.setTitle(getString(R.string.processor_cores_core) + " 0");
        processorCpuCore1.setTitle(getString(R.string.processor_cores_core) + " 1");
        processorCpuCore2.setTitle(getString(R.string.processor_cores_core) + " 2");
        processorCpuCore3.setTitle(getString(R.string.processor_cores_core) + " 3");
        processorCpuCore4.setTitle(getString(R.string.processor_cores_core) + " 4");
        processorCpuCore5.setTitle(getString(R.string.processor_cores_core) + " 5");
        processorCpuCore6.setTitle(getString(R.string.processor_cores_core) + " 6");
        processorCpuCore7.setTitle(getString(R.string.processor_cores_core) + " 7");
    }

    /**
     * Writes Hurd.errorCode into the core rows above the detected core count and leaves the lower
     * rows untouched. Only the counts 1, 2, 4 and 6 are matched. With 4 cores, rows 4 to 7 get the
     * marker and rows 0 to 3 keep their content. Any other count, such as 3 or 8, marks no row.
     * getCpuCoresNumber is called again for each test.
     */
    private void setCoresView() {
        if (ProcessorHelper.getCpuCoresNumber() == 1) {
            processorCpuCore7.setContent(Hurd.errorCode);
            processorCpuCore6.setContent(Hurd.errorCode);
            processorCpuCore5.setContent(Hurd.errorCode);
            processorCpuCore4.setContent(Hurd.errorCode);
            processorCpuCore3.setContent(Hurd.errorCode);
            processorCpuCore2.setContent(Hurd.errorCode);
            processorCpuCore1.setContent(Hurd.errorCode);
            return;
        }

        if (ProcessorHelper.getCpuCoresNumber() == 2) {
            processorCpuCore7.setContent(Hurd.errorCode);
            processorCpuCore6.setContent(Hurd.errorCode);
            processorCpuCore5.setContent(Hurd.errorCode);
            processorCpuCore4.setContent(Hurd.errorCode);
            processorCpuCore3.setContent(Hurd.errorCode);
            processorCpuCore2.setContent(Hurd.errorCode);
            return;
        }

        if (ProcessorHelper.getCpuCoresNumber() == 4) {
            processorCpuCore7.setContent(Hurd.errorCode);
            processorCpuCore6.setContent(Hurd.errorCode);
            processorCpuCore5.setContent(Hurd.errorCode);
            processorCpuCore4.setContent(Hurd.errorCode);
            return;
        }

        if (ProcessorHelper.getCpuCoresNumber() == 6) {
            processorCpuCore7.setContent(Hurd.errorCode);
            processorCpuCore6.setContent(Hurd.errorCode);
            return;
        }
    }
}
