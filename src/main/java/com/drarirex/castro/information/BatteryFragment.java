/*
 * Shows battery figures through two update paths. A BroadcastReceiver, registered in onResume and
 * removed in onPause, keeps the latest ACTION_BATTERY_CHANGED intent in batteryIntent and
 * refreshes health, type and capacity from it. setUpdateContent overrides UpdatableFragment and
 * reads that saved intent plus the unit preferences to fill level, charge rate, source, status and
 * voltage. Minimum and maximum voltage and temperature are filled whether or not an intent has
 * arrived, while the rows that depend on the intent show Hurd.errorCode until the first broadcast.
 */
package com.drarirex.castro.information;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.UpdatableFragment;
import com.drarirex.castro.ui.views.InfoView;
import com.drarirex.hurd.Hurd;
import com.drarirex.hurd.information.BatteryHelper;

public class BatteryFragment extends UpdatableFragment {

    @BindView(R.id.battery_temperature)
    InfoView batteryTemperature;
    @BindView(R.id.battery_capacity)
    InfoView batteryCapacity;
    @BindView(R.id.battery_minimal_voltage)
    InfoView batteryMinimalVoltage;
    @BindView(R.id.battery_voltage)
    InfoView batteryVoltage;
    @BindView(R.id.battery_maximal_voltage)
    InfoView batteryMaximalVoltage;
    @BindView(R.id.battery_health)
    InfoView batteryHealth;
    @BindView(R.id.battery_level)
    InfoView batteryLevel;
    @BindView(R.id.battery_charge_rate)
    InfoView batteryChargeRate;
    @BindView(R.id.battery_power_source)
    InfoView batteryPowerSource;
    @BindView(R.id.battery_charge_status)
    InfoView batteryChargeStatus;
    @BindView(R.id.battery_usb_fast_charge)
    InfoView batteryUSBFastCharge;
    @BindView(R.id.battery_type)
    InfoView batteryType;
    private SharedPreferences sharedPreferences;
    private Unbinder unbinder;
    /**
     * Registered only with an ACTION_BATTERY_CHANGED filter, and the action check skips any other
     * intent. It writes to views, so it must only be registered while the view is bound, which the
     * onResume and onPause pairing provides.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {

                // Saved so that setUpdateContent can read the same intent between broadcasts.
                batteryIntent = intent;
                batteryHealth.setContent(BatteryHelper.getStatusHealth(batteryIntent));
                batteryType.setContent(BatteryHelper.getPropertiesType(batteryIntent));
                batteryCapacity.setContent(BatteryHelper.getPropertiesCapacity());

            }
        }
    };
    /**
     * Null until the first broadcast arrives; setUpdateContent checks for this.
     */
    private Intent batteryIntent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.information_battery, container, false);
        // Without this call, onCreateOptionsMenu is not called and the settings item does not
        // appear.
        setHasOptionsMenu(true);

        unbinder = ButterKnife.bind(this, view);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.navigation_battery));
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // USB fast charge is read once here and is not refreshed by later updates.
        batteryUSBFastCharge.setContent(BatteryHelper.checkPropertiesUSBFastCharge());

        // Both calls are inherited from UpdatableFragment; this fragment only supplies the value
        // 500 and its setUpdateContent override.
        setUpdateThread();
        setUpdateTime(500);
        return view;
    }

    @Override
    public void setUpdateContent() {

        // Units are read again on every call, so a change in settings shows on the next update;
        // when unset they default to "C" and "V".
        String temperatureUnit = sharedPreferences.getString("temperature", "C");
        String voltageUnit = sharedPreferences.getString("voltage", "V");

        //Check for battery intent
        if(batteryIntent != null) {
            batteryLevel.setContent(BatteryHelper.getStatusLevel(batteryIntent));
            batteryChargeRate.setContent(BatteryHelper.getStatusCurrentCharge());
            batteryPowerSource.setContent(BatteryHelper.getStatusSource(batteryIntent));
            batteryChargeStatus.setContent(BatteryHelper.getStatusCharge(batteryIntent));
            getBatteryVoltage(voltageUnit);
        } else {
            batteryLevel.setContent(Hurd.errorCode);
            batteryChargeRate.setContent(Hurd.errorCode);
            batteryPowerSource.setContent(Hurd.errorCode);
            batteryChargeStatus.setContent(Hurd.errorCode);
        }

        //The min, max voltage returns values independently from the intent state
        getBatteryMinimalVoltage(voltageUnit);
        getBatteryMaximalVoltage(voltageUnit);
        getBatteryTemperature(temperatureUnit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; the receiver was already unregistered in onPause, so it cannot
        // reach them afterwards.
        unbinder.unbind();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.battery_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_battery_settings:
                BatteryHelper.openBatterySettings();
                break;
        }
        // Returns false in every case, including after opening the battery settings.
        return false;
    }

    @Override
    public void onResume() {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current state
        // at once and health, type and capacity are filled without waiting for a change.
        super.onResume();
        /**
         * Battery is updating from BroadcastReceiver because all of the
         * data change only when the Intent is changing state.
         */
        getActivity().registerReceiver(
                batteryReceiver,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        if (batteryReceiver != null) {
            //Stop listening for battery changes while paused
            getActivity().unregisterReceiver(batteryReceiver);
        }
    }

    private void getBatteryTemperature(String unit) {
        // Maps the stored unit to the helper's code: "C" gives 0, "F" gives 1 and "K" gives 2, and
        // any other string shows Hurd.errorCode. batteryIntent may still be null when this runs.
        switch (unit) {
            case "C":
                batteryTemperature.setContent(BatteryHelper.getPropertiesTemperature(batteryIntent, 0));
                break;
            case "F":
                batteryTemperature.setContent(BatteryHelper.getPropertiesTemperature(batteryIntent, 1));
                break;
            case "K":
                batteryTemperature.setContent(BatteryHelper.getPropertiesTemperature(batteryIntent, 2));
                break;
            default:
                batteryTemperature.setContent(Hurd.errorCode);
                break;
        }
    }

    private void getBatteryVoltage(String unit) {
        // "V" passes true and "mV" passes false; for example, a stored "mV" calls
        // getPropertiesVoltage(batteryIntent, false). This is only called once batteryIntent is
        // non-null.
        switch (unit) {
            case "V":
                batteryVoltage.setContent(BatteryHelper.getPropertiesVoltage(batteryIntent, true));
                break;
            case "mV":
                batteryVoltage.setContent(BatteryHelper.getPropertiesVoltage(batteryIntent, false));
                break;
            default:
                batteryVoltage.setContent(Hurd.errorCode);
                break;
        }
    }

    private void getBatteryMinimalVoltage(String unit) {
        // Same unit mapping as getBatteryVoltage, but it needs no intent, so it also runs before
        // any broadcast arrives.
        switch (unit) {
            case "V":
                batteryMinimalVoltage.setContent(BatteryHelper.getPropertiesMinimumVoltage(true));
                break;
            case "mV":
                batteryMinimalVoltage.setContent(BatteryHelper.getPropertiesMinimumVoltage(false));
                break;
            default:
                batteryMinimalVoltage.setContent(Hurd.errorCode);
                break;
        }
    }

    private void getBatteryMaximalVoltage(String unit) {
        // Matches the minimum-voltage lookup, but asks for the maximum value.
        switch (unit) {
            case "V":
                batteryMaximalVoltage.setContent(BatteryHelper.getPropertiesMaximumVoltage(true));
                break;
            case "mV":
                batteryMaximalVoltage.setContent(BatteryHelper.getPropertiesMaximumVoltage(false));
                break;
            default:
                batteryMaximalVoltage.setContent(Hurd.errorCode);
                break;
        }
    }
}
