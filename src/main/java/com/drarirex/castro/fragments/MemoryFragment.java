/*
 * Shows total and available RAM and internal storage. onActivityCreated writes the totals once and
 * keeps them as integers in totalRam and totalInternal. A RefreshThread posts a message every 500
 * ms. When the fragment is visible and not paused, the handler refreshes available RAM from
 * ActivityManager and available storage from MemoryHelper, each with a percentage of its total.
 * onCreateView runs first and loads the unit strings and views that onActivityCreated uses, and
 * onDestroy stops the loop and drops queued ticks.
 */
package com.drarirex.castro.fragments;

import android.app.ActivityManager;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drivemode.android.typeface.TypefaceHelper;
import com.drarirex.hurd.information.MemoryHelper;
import com.drarirex.castro.MainActivity;
import com.drarirex.castro.R;
import com.drarirex.hurd.utils.MemoryUtils;

public class MemoryFragment extends Fragment {
    /* Widgets declaration */
    private TextView memoryRamAll, memoryRamAvail, memoryInternalAll, memoryInternalAvail;

    /**
     * A single object reused for every query. getMemoryInfo fills it in place.
     */
    private ActivityManager.MemoryInfo mMemoryInfo;

    private final RefreshThread mRefreshThread = new RefreshThread();

    /**
     * totalRam is in MB. totalInternal is the digits of getTotalMemory(true) read as a number.
     * setView divides the matching available values by these to get percentages.
     */
    private int totalRam, totalInternal;

    private String megaBytes, gigaBytes;

    private class RefreshThread extends Thread {
        /**
         * Volatile because the UI thread writes it and RefreshThread reads it.
         */
        private volatile boolean mInterrupt = false;

        /**
         * Overrides Thread.interrupt, so it only sets the flag and the loop exits after its
         * current sleep.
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
     * Runs on the constructing thread's looper, so setView updates the views there, and only while
     * the fragment is visible and not paused.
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

        ((MainActivity) getActivity()).setToolbarTitle(R.string.memory_title);

        // replaceAll keeps only digits, so "2048000 kB" parses as 2048000. Dividing by 1024 gives
        // 2000 MB, the same MB scale setView uses for available RAM.
        totalRam = Integer.parseInt(
                MemoryHelper.getRamTotal().replaceAll("[\\D]", "")) / 1024;
        totalInternal = Integer.parseInt(
                MemoryHelper.getTotalMemory(true).replaceAll("[\\D]", ""));

        memoryRamAll.setText(totalRam + " " + megaBytes);
        // The label shows MemoryHelper's own text, while totalInternal keeps only its digits for
        // the percentage.
        memoryInternalAll.setText(
                MemoryHelper.getTotalMemory(true) + " " + gigaBytes);
    }

    private void setView() {
        // 1048576 bytes per MB, so 536870912 gives 512. mMemoryInfo is refilled on every redraw.
        ((ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE))
                .getMemoryInfo(mMemoryInfo);
        long availRam = mMemoryInfo.availMem / 1048576L;
        // Stripped to digits the same way as totalInternal, so both sides of the storage
        // percentage are on the same scale.
        int availInternal = Integer.parseInt(
                MemoryHelper.getInternalAvailable()
                        .replaceAll("[\\D]", ""));

        memoryRamAvail.setText(
                availRam + " " + megaBytes + " ("
                        + MemoryUtils.setPercentageForm(availRam, totalRam) + "%)");
        memoryInternalAvail.setText(
                MemoryHelper.getInternalAvailable() + " " + gigaBytes + " ("
                        + MemoryUtils.setPercentageForm(availInternal, totalInternal)
                        + "%)");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(
                R.layout.fragment_memory, container, false);

        mMemoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager =
                (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        // Initial snapshot. The refresh loop queries the ActivityManager again on each redraw.
        activityManager.getMemoryInfo(mMemoryInfo);
        LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.memory_layout);
        TypefaceHelper.getInstance().setTypeface(mainLayout, "fonts/Roboto-Medium.ttf");

        // Loaded here because onActivityCreated, which runs after onCreateView, already uses both
        // unit strings.
        megaBytes = getResources().getString(R.string.memory_megabytes);
        gigaBytes = getString(R.string.memory_gigabytes);

        memoryRamAll = (TextView) view.findViewById(R.id.memory_ram_all);
        memoryRamAvail = (TextView) view.findViewById(R.id.memory_ram_avail);

        memoryInternalAll = (TextView) view.findViewById(R.id.memory_internal_all);
        memoryInternalAvail = (TextView) view.findViewById(R.id.memory_internal_avail);

        // Starts the ticking thread only when it is not already running, at lowest priority.
        if (!mRefreshThread.isAlive()) {
            mRefreshThread.start();
            mRefreshThread.setPriority(Thread.MIN_PRIORITY);
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Redraws stop while the fragment is paused, and the thread keeps posting messages.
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
        // Ends the loop after its current sleep, then removes queued messages with what 1 so no
        // pending tick calls setView after destruction.
        mRefreshThread.interrupt();
        mRefreshHandler.removeMessages(1);
    }
}
