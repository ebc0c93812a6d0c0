/*
 * Shows processor and GPU details, split into values read once when the activity is created and
 * values refreshed twice a second. A background RefreshThread posts message 1 to a handler every
 * 500 ms, and the handler calls setView on its looper thread to reread the four per-core
 * frequencies, temperature, CPU usage and GPU frequency. Whether a tick updates the views depends
 * on isVisible and on the threadRunning flag, which onPause clears and onResume sets. onDestroy
 * stops the loop and drops queued ticks, and rows for cores above the reported count are hidden
 * when the view is built.
 */
package com.drarirex.castro.information;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.drivemode.android.typeface.TypefaceHelper;
import com.drarirex.castro.MainActivity;
import com.drarirex.castro.R;
import com.drarirex.hurd.Config;
import com.drarirex.hurd.information.ProcessorHelper;
import com.drarirex.hurd.utils.ProcessorUtils;
import com.drarirex.hurd.utils.SocRecognizer;
import com.yandex.metrica.YandexMetrica;

public class CpuFragment extends Fragment {
    private TextView
            cpuType,
            cpuManufacturer,
            cpuArchitecture,
            cpuCores,
            cpuGovernor,
            cpuClockSpeed,
            cpuUsage,
            cpuInstructionSets,
            cpuTemperature,
            cpuCore0Freq,
            cpuCore1Freq,
            cpuCore2Freq,
            cpuCore3Freq,
            gpuVideoFreq,
            gpuOpenGlVersion;

    private LinearLayout mMainLayout;

    /**
     * There is one thread per fragment instance; it is created with the fragment and started from
     * onCreateView.
     */
    private final RefreshThread mRefreshThread = new RefreshThread();

    /**
     * Gates UI updates: it is false between onPause and onResume, so ticks keep arriving during
     * that time but are ignored.
     */
    private boolean threadRunning = true;

    /**
     * Built without an explicit Looper, so it binds to the looper of the thread that constructs
     * the fragment, normally the main thread, which lets messages sent from RefreshThread update
     * views safely. Returning true marks each message as handled.
     */
    private final Handler mRefreshHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // RefreshThread only ever sends what 1, so every tick passes this test; the visibility
            // and flag checks keep a hidden or paused fragment from doing the reads and view
            // updates.
            if (msg.what >= 1) {
                if (isVisible() && threadRunning) setView();
            }

            return true;
        }
    });

    private void setView() {
        // Four core indexes, 0 to 3, are always read here whatever the core count; rows hidden in
        // onCreateView are still updated, just not shown.
        cpuCore0Freq.setText(ProcessorUtils.getCoreFrequency(Config.getCorePath(0)));
        cpuCore1Freq.setText(ProcessorUtils.getCoreFrequency(Config.getCorePath(1)));
        cpuCore2Freq.setText(ProcessorUtils.getCoreFrequency(Config.getCorePath(2)));
        cpuCore3Freq.setText(ProcessorUtils.getCoreFrequency(Config.getCorePath(3)));

        // Temperature is refreshed only when ProcessorHelper reports its temperature files as
        // present; otherwise the view keeps its layout text.
        if (ProcessorHelper.checkTemperatureFiles()) {
            cpuTemperature.setText(ProcessorHelper.getCpuTemperature(0));
        }
        cpuUsage.setText(ProcessorHelper.getCpuUsage());

        gpuVideoFreq.setText(ProcessorHelper.getGpuFrequency(Config.GPU_CUR_FREQ));

        threadRunning = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.info_cpu, container, false);

        mMainLayout = (LinearLayout) view.findViewById(R.id.cpu_layout);

        cpuType = (TextView) view.findViewById(R.id.cpu_model);
        cpuManufacturer = (TextView) view.findViewById(R.id.cpu_manufacturer);
        cpuCores = (TextView) view.findViewById(R.id.cpu_cores);
        cpuArchitecture = (TextView) view.findViewById(R.id.cpu_architecture);
        cpuGovernor = (TextView) view.findViewById(R.id.cpu_governor);
        cpuClockSpeed = (TextView) view.findViewById(R.id.cpu_freq);
        cpuUsage = (TextView) view.findViewById(R.id.cpu_usage);
        cpuInstructionSets = (TextView) view.findViewById(R.id.cpu_instruction_sets);
        cpuTemperature = (TextView) view.findViewById(R.id.cpu_biglittle_support);
        cpuCore0Freq = (TextView) view.findViewById(R.id.cpu_core0);
        cpuCore1Freq = (TextView) view.findViewById(R.id.cpu_core1);
        cpuCore2Freq = (TextView) view.findViewById(R.id.cpu_core2);
        cpuCore3Freq = (TextView) view.findViewById(R.id.cpu_core3);
        gpuVideoFreq = (TextView) view.findViewById(R.id.gpu_video_freq);
        gpuOpenGlVersion = (TextView) view.findViewById(R.id.graphics_opengl_version);

        TableRow cpu1Row = (TableRow) view.findViewById(R.id.cpu1_row);
        TableRow cpu2Row = (TableRow) view.findViewById(R.id.cpu2_row);
        TableRow cpu3Row = (TableRow) view.findViewById(R.id.cpu3_row);
        View dividerSecond = view.findViewById(R.id.divider_three);
        View dividerThree = view.findViewById(R.id.divider_fourth);

        // With 3 cores the fourth core row and its divider are hidden, with 2 the third and fourth
        // rows and both dividers, and with 1 every core row after the first. Any other count, such
        // as 4 or 8, leaves all four rows visible.
        if (ProcessorHelper.getCpuCoresNumber() == 3) {
            cpu3Row.setVisibility(View.GONE);
            container.removeView(cpu3Row);
            dividerThree.setVisibility(View.GONE);
            container.removeView(dividerThree);
        } else if (ProcessorHelper.getCpuCoresNumber() == 2) {
            cpu3Row.setVisibility(View.GONE);
            container.removeView(cpu3Row);
            cpu2Row.setVisibility(View.GONE);
            container.removeView(cpu2Row);
            dividerSecond.setVisibility(View.GONE);
            container.removeView(dividerSecond);
            dividerThree.setVisibility(View.GONE);
            container.removeView(dividerThree);
        } else if (ProcessorHelper.getCpuCoresNumber() == 1) {
            cpu3Row.setVisibility(View.GONE);
            container.removeView(cpu3Row);
            cpu2Row.setVisibility(View.GONE);
            container.removeView(cpu2Row);
            cpu1Row.setVisibility(View.GONE);
            container.removeView(cpu1Row);
        }

        // onCreateView runs again whenever the view is recreated, and the isAlive check keeps the
        // running thread from being started a second time. Its priority is lowered right after it
        // starts.
        if (!mRefreshThread.isAlive()) {
            mRefreshThread.start();
            mRefreshThread.setPriority(Thread.MIN_PRIORITY);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses mMainLayout stored in onCreateView, which always runs before onActivityCreated.
        TypefaceHelper.getInstance().setTypeface(mMainLayout, "fonts/Roboto-Medium.ttf");
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        MainActivity activity = (MainActivity) getActivity();
        activity.setToolbarTitle(R.string.cpu_title);

        // "Error" is passed as the default name, and getting it back triggers an AppMetrica event
        // carrying Build.MODEL.
        String soc = SocRecognizer.getCurrentDeviceName("Error");

        if ("Error".equals(soc)) {
            YandexMetrica.reportEvent("Модель: " + Build.MODEL);
        }

        // These values are read once per activity creation and are not touched by the refresh
        // tick.
        cpuType.setText(ProcessorHelper.getCpuModel());
        cpuManufacturer.setText(ProcessorHelper.getCpuName());
        cpuCores.setText(String.valueOf(ProcessorHelper.getCpuCoresNumber()));
        cpuGovernor.setText(ProcessorHelper.getCpuCurrentGovernor());
        cpuArchitecture.setText(ProcessorHelper.getCpuArchitecture());
        cpuClockSpeed.setText(ProcessorHelper.getCpuFrequencyRange());
        cpuInstructionSets.setText(ProcessorHelper.getCpuSupportedAbis());
        gpuOpenGlVersion.setText(ProcessorHelper.getGpuOpenGLVersion());
    }

    @Override
    public void onPause() {
        super.onPause();
        threadRunning = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        threadRunning = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls the overridden interrupt, which only sets mInterrupt, so the thread stops after
        // its current sleep, up to 500 ms later. removeMessages drops ticks already queued, though
        // one more may still be sent before the loop ends.
        mRefreshThread.interrupt();
        mRefreshHandler.removeMessages(1);
    }

    private class RefreshThread extends Thread {
        /**
         * Volatile so that the write made by interrupt on the main thread is seen by the loop on
         * the worker thread.
         */
        private volatile boolean mInterrupt = false;

        @Override
        public void interrupt() {
            mInterrupt = true;
        }

        @Override
        public void run() {
            try {
                while (!mInterrupt) {
                    // Each pass sleeps before sending, so the first refresh comes half a second
                    // after the thread starts.
                    sleep(500);
                    mRefreshHandler.sendEmptyMessage(1);
                }
            } catch (InterruptedException e) {
                Log.d("Castro", "Exception with thread in Handler");
            }
        }
    }
}
