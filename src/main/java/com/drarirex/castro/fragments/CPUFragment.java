/*
 * Shows processor and GPU details. Static values (vendor, model, core count, architecture,
 * frequency range, OpenGL version) are written once in onActivityCreated. A RefreshThread posts a
 * message every 500 ms, and the handler then redraws each core's current frequency, a usage figure
 * for cpu0 and the current GPU frequency. onCreateView must run first: it calls
 * ProcessorHelper.init, binds the text views, hides rows for cores the device lacks and starts the
 * thread. threadRunning, cleared in onPause and set in onResume, together with isVisible decides
 * whether a tick redraws.
 */
package com.drarirex.castro.fragments;

import android.app.Fragment;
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
import com.drarirex.hurd.Constants;
import com.drarirex.hurd.information.ProcessorHelper;
import com.drarirex.hurd.utils.Tools;

public class CPUFragment extends Fragment {

    /* Widgets declaration */
    private TextView cpuVendor, cpuModel, cpuCores, cpuArchitecture, cpuClockSpeed,
            cpuUsage, cpuCPU0Freq, cpuCPU1Freq, cpuCPU2Freq, cpuCPU3Freq, gpuVideoFreq,
            gpuOpenGlVersion;

    /**
     * Text for a core reported as stopped. setView treats any reading equal to this text as
     * stopped and does not parse it as a number.
     */
    private String cpuStopped;

    private final RefreshThread mRefreshThread = new RefreshThread();

    private class RefreshThread extends Thread {
        /**
         * Volatile because the UI thread writes it and RefreshThread reads it.
         */
        private volatile boolean mInterrupt = false;

        /**
         * Overrides Thread.interrupt, so it only sets the flag. A sleeping thread finishes its
         * sleep and posts one more message before it exits.
         */
        public void interrupt() {
            this.mInterrupt = true;
        }

        public void run() {
            try{
                while(!mInterrupt){
                    sleep(500);//0.5s
                    mRefreshHandler.sendEmptyMessage(1);
                }
            }catch(InterruptedException e){
                Log.d("Castro", "Exception with thread in Handler");
            }
        }
    }

    private boolean threadRunning = true;

    /**
     * Bound to the constructing thread's looper, so setView touches the views on that thread. The
     * redraw happens only while the fragment is visible and not paused.
     */
    private final Handler mRefreshHandler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            if (msg.what >= 1 && isVisible() && threadRunning) {
                setView();
            }
            return true;
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).setToolbarTitle(R.string.cpu_title);

        // Runs after onCreateView, so the text views are already bound. These values are read once
        // and are not refreshed.
        cpuVendor.setText(ProcessorHelper.getCpuName());
        cpuModel.setText(ProcessorHelper.getCpuModel());
        // Appending "" turns the numeric result into a String, so setText shows it as text rather
        // than treating it as a resource id.
        cpuCores.setText(ProcessorHelper.getCpuCoresNumber() + "");
        cpuArchitecture.setText(ProcessorHelper.getCpuArchitecture() + "");
        cpuClockSpeed.setText(ProcessorHelper.getCpuFrequencyRange());
        gpuOpenGlVersion.setText(ProcessorHelper.getGpuOpenGLVersion());
    }

    /**
     * Per-tick redraw. The sysfs frequency files report kHz, so dividing by 1000 gives MHz: a
     * reading of 1512000 shows as 1512 MHz.
     */
    private void setView() {
        String cpu0_freq = Tools.getInfoFromFile("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq", true);
        String cpu1_freq = Tools.getInfoFromFile("/sys/devices/system/cpu/cpu1/cpufreq/scaling_cur_freq", true);
        String cpu2_freq = Tools.getInfoFromFile("/sys/devices/system/cpu/cpu2/cpufreq/scaling_cur_freq", true);
        String cpu3_freq = Tools.getInfoFromFile("/sys/devices/system/cpu/cpu3/cpufreq/scaling_cur_freq", true);

        long cpu0_max = Long.parseLong(
                Tools.getInfoFromFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq", false));
        // Parsed only when cpu0 is not reported as stopped. A stopped cpu0 counts as 0.
        long cpu0_cur = cpu0_freq.equals(cpuStopped) ? 0 : Long.parseLong(cpu0_freq);
        // Usage is cpu0's current frequency as a percentage of its maximum, computed in whole MHz
        // with integer division. With cur 1200000 and max 1500000 this gives (1200 * 100) / 1500 =
        // 80. A stopped cpu0 gives 0, and the other cores are not included.
        long cpu0_usage = ((cpu0_cur / 1000) * 100) / (cpu0_max / 1000);

        if(cpu0_freq.equals(cpuStopped))
            cpuCPU0Freq.setText(cpu0_freq);
        else
            cpuCPU0Freq.setText((cpu0_cur / 1000) + " MHz");

        // Each of cpu1 to cpu3 is parsed only when it is not stopped. A stopped core shows the
        // stopped text unchanged.
        if(cpu1_freq.equals(cpuStopped))
            cpuCPU1Freq.setText("" + cpu1_freq);
        else {
            long cpu1_cur = Long.parseLong(cpu1_freq);
            cpuCPU1Freq.setText((cpu1_cur / 1000) + " MHz");
        }

        if(cpu2_freq.equals(cpuStopped))
            cpuCPU2Freq.setText("" + cpu2_freq);
        else {
            long cpu2_cur = Long.parseLong(cpu2_freq);
            cpuCPU2Freq.setText((cpu2_cur / 1000) + " MHz");
        }

        if(cpu3_freq.equals(cpuStopped))
            cpuCPU3Freq.setText("" + cpu3_freq);
        else {
            long cpu3_cur = Long.parseLong(cpu3_freq);
            cpuCPU3Freq.setText((cpu3_cur / 1000) + " MHz");
        }
        
        cpuUsage.setText(cpu0_usage + " %");

        gpuVideoFreq.setText(ProcessorHelper.getGpuFrequency(Constants.GPU_CUR_FREQ));

        threadRunning = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(
                R.layout.fragment_cpu, container, false);
        // Must run before getCpuCoresNumber is used below and before onActivityCreated reads ProcessorHelper.
        ProcessorHelper.init();
        LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.cpu_layout);
        TypefaceHelper.getInstance().setTypeface(mainLayout, "fonts/Roboto-Medium.ttf");

        // Loaded before the refresh thread starts below, since every setView compares the sysfs
        // readings against it.
        cpuStopped = getResources().getString(R.string.cpu_cores_stopped);
        cpuVendor = (TextView) view.findViewById(R.id.cpu_vendor);
        cpuModel = (TextView) view.findViewById(R.id.cpu_model);
        cpuCores = (TextView) view.findViewById(R.id.cpu_cores);
        cpuArchitecture = (TextView) view.findViewById(R.id.cpu_architecture);
        cpuClockSpeed = (TextView) view.findViewById(R.id.cpu_freq);

        cpuUsage = (TextView) view.findViewById(R.id.cpu_usage);
        cpuCPU0Freq = (TextView) view.findViewById(R.id.cpu_cpu0);
        cpuCPU1Freq = (TextView) view.findViewById(R.id.cpu_cpu1);
        cpuCPU2Freq = (TextView) view.findViewById(R.id.cpu_cpu2);
        cpuCPU3Freq = (TextView) view.findViewById(R.id.cpu_cpu3);

        gpuVideoFreq = (TextView) view.findViewById(R.id.gpu_video_freq);
        gpuOpenGlVersion = (TextView) view.findViewById(R.id.graphics_opengl_version);

        final TableRow cpu1Row = (TableRow) view.findViewById(R.id.cpu1_row);
        final TableRow cpu2Row = (TableRow) view.findViewById(R.id.cpu2_row);
        final TableRow cpu3Row = (TableRow) view.findViewById(R.id.cpu3_row);
        final View dividerSecond = view.findViewById(R.id.divider_three);
        final View dividerThree = view.findViewById(R.id.divider_fourth);

        // Hides the rows for cores the device lacks. With 3 cores it hides cpu3 and
        // divider_fourth. With 2 it hides cpu2 and cpu3 along with both dividers. With 1 it hides
        // the cpu1 to cpu3 rows. Any other count, such as 4 or more, keeps all four rows.
        if(ProcessorHelper.getCpuCoresNumber() == 3) {
            cpu3Row.setVisibility(View.GONE);
            container.removeView(cpu3Row);
            dividerThree.setVisibility(View.GONE);
            container.removeView(dividerThree);
        } else if(ProcessorHelper.getCpuCoresNumber() == 2) {
            cpu3Row.setVisibility(View.GONE);
            container.removeView(cpu3Row);
            cpu2Row.setVisibility(View.GONE);
            container.removeView(cpu2Row);

            dividerSecond.setVisibility(View.GONE);
            container.removeView(dividerSecond);
            dividerThree.setVisibility(View.GONE);
            container.removeView(dividerThree);
        } else if(ProcessorHelper.getCpuCoresNumber() == 1) {
            cpu3Row.setVisibility(View.GONE);
            container.removeView(cpu3Row);
            cpu2Row.setVisibility(View.GONE);
            container.removeView(cpu2Row);
            cpu1Row.setVisibility(View.GONE);
            container.removeView(cpu1Row);
        }

        // Starts the ticking thread only when it is not already running, at lowest priority since
        // it only paces redraws.
        if (!mRefreshThread.isAlive()) {
            mRefreshThread.start();
            mRefreshThread.setPriority(Thread.MIN_PRIORITY);
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The handler skips redraws while the fragment is paused, but the thread keeps posting
        // messages.
        threadRunning = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        threadRunning = true;
    }

    @Override
    public void onDestroy() {
        // Ends the loop after its current sleep.
        mRefreshThread.interrupt();
        super.onDestroy();
    }
}
