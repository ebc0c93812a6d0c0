/*
 * Shows battery readings in a table that is filled from two sources. A receiver for
 * ACTION_BATTERY_CHANGED writes level, source, charge state, health, capacity and type whenever a
 * broadcast arrives, and keeps the last intent. A background RefreshThread posts a message every
 * 500 ms, and its handler redraws temperature and voltage from that saved intent. The receiver is
 * registered in onCreate, dropped in onPause and registered again in onResume, with
 * receiverRegistered tracking which state applies. threadRunning and isVisible gate the periodic
 * redraw, and onDestroy ends the loop.
 */
package com.drarirex.castro.fragments;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.drarirex.hurd.information.BatteryHelper;

public class BatteryFragment extends Fragment {

    /* Widgets declaration */
    private TextView battery_level, battery_source, battery_charge_status,
            battery_type, battery_temperature, battery_volt, battery_capacity, battery_health;

    /**
     * One thread per fragment instance: onCreateView starts it and onDestroy stops it.
     */
    private final RefreshThread mRefreshThread = new RefreshThread();

    private class RefreshThread extends Thread {
        /**
         * Volatile because it is written on the UI thread and read by the loop running on
         * RefreshThread.
         */
        private volatile boolean mInterrupt = false;

        /**
         * Overrides Thread.interrupt, so it only sets the flag and does not wake a sleeping
         * thread. The loop finishes its current sleep, sends one more message, then sees the flag
         * and exits.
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

    /**
     * Cleared in onPause and set in onResume, so a paused fragment skips redraws while the thread
     * keeps ticking.
     */
    private boolean threadRunning = true;

    /**
     * Built with no Looper argument, the handler binds to the looper of the thread that constructs
     * the fragment, so setView runs there and not on RefreshThread. Returning true marks every
     * message as handled.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity())
                .setToolbarTitle(R.string.battery_title);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state soon after registering, not only on the next change.
        getActivity().registerReceiver(this.myBatteryReceiver,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        receiverRegistered = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(
                R.layout.fragment_battery, container, false);
        LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.battery_layout);
        TypefaceHelper.getInstance().setTypeface(mainLayout, "fonts/Roboto-Medium.ttf");

        final TableRow capacityRow = (TableRow) view.findViewById(R.id.capacityRow);
        final View capacity_divider = view.findViewById(R.id.capacity_divider);
        battery_level = (TextView) view.findViewById(R.id.battery_level);
        battery_source = (TextView) view.findViewById(R.id.battery_source);
        battery_charge_status = (TextView) view.findViewById(R.id.battery_charge_status);
        battery_type = (TextView) view.findViewById(R.id.battery_type);
        battery_temperature = (TextView) view.findViewById(R.id.battery_temperature);
        battery_volt = (TextView) view.findViewById(R.id.battery_volt);
        battery_health = (TextView) view.findViewById(R.id.battery_health);
        battery_capacity = (TextView) view.findViewById(R.id.battery_capacity);

        // The check compares text, so BatteryHelper must return exactly this resource string for
        // capacity to count as unknown.
        if(BatteryHelper.getPropertiesCapacity().equals(getString(R.string.helper_not_recognized))){
            capacityRow.setVisibility(View.GONE);
            capacity_divider.setVisibility(View.GONE);
            container.removeView(capacityRow);
            container.removeView(capacity_divider);
        }

        // The isAlive check keeps a repeated onCreateView, such as after the view is rebuilt, from
        // starting the same running thread again.
        if (!mRefreshThread.isAlive()) {
            mRefreshThread.start();
            // Lowest priority, since the thread only paces redraws and does no work itself.
            mRefreshThread.setPriority(Thread.MIN_PRIORITY);
        }
        return view;
    }

    /**
     * Fills the fields that change only when a broadcast arrives, and stores the intent in mIntent
     * so the periodic setView can read temperature and voltage from it.
     */
    private BroadcastReceiver myBatteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                mIntent = intent;
                battery_source.setText(BatteryHelper.getStatusSource(intent));
                battery_level.setText(BatteryHelper.getStatusLevel(intent));
                battery_charge_status.setText(BatteryHelper.getStatusCharge(intent));
                battery_health.setText(BatteryHelper.getStatusHealth(intent));
                String capacity = BatteryHelper.getPropertiesCapacity();
                // Capacity gets an mAh suffix only when the helper returns something other than
                // the not-recognized text; otherwise that text is shown alone.
                if(!capacity.equals(getString(R.string.helper_not_recognized))) {
                    battery_capacity.setText(BatteryHelper.getPropertiesCapacity() + " mAh");
                } else {
                    battery_capacity.setText(getString(R.string.helper_not_recognized));
                }
                battery_type.setText(BatteryHelper.getPropertiesType(intent));
            }
        }
    };

    /**
     * Latest battery intent. Only the receiver assigns it, and setView reads it.
     */
    private Intent mIntent;

    private boolean receiverRegistered = false;

    /**
     * Called from the handler every 500 ms, but both values come from the saved intent, so they
     * change only when a new broadcast replaces mIntent.
     */
    private void setView() {
            battery_temperature.setText(BatteryHelper.getPropertiesTemperature(mIntent, 0));
            battery_volt.setText(BatteryHelper.getPropertiesVoltage(mIntent, true));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes a later onPause skip unregisterReceiver, which throws for a
        // receiver that is not registered. onResume registers it again.
        if (receiverRegistered) {
            getActivity().unregisterReceiver(myBatteryReceiver);
            receiverRegistered = false;
        }
        threadRunning = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        threadRunning = true;
        // Skips registering when onCreate already registered the receiver and no onPause has run,
        // so the first resume does not register it a second time.
        if (!receiverRegistered) {
            getActivity().registerReceiver(myBatteryReceiver,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            receiverRegistered = true;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the refresh loop. The thread may still post one message after its current sleep,
        // and that message is gated by the handler's isVisible check.
        mRefreshThread.interrupt();
        super.onDestroy();
    }
}
