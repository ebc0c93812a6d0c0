/*
 * Connects a BatteryFragment to its inflated view. The constructor looks up twelve InfoView
 * children of the source view by resource id and writes each one into the matching fragment field.
 * unbind later nulls the same fields and drops the fragment reference. The two must run in that
 * order, and unbind works only once: a second call finds the target cleared and throws.
 */
package com.drarirex.castro.information;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.views.InfoView;

public class BatteryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null afterwards marks the bindings as
   * cleared.
   */
  private BatteryFragment target;

  @UiThread
  public BatteryFragment_ViewBinding(BatteryFragment target, View source) {
    this.target = target;

    // Each lookup is required. The quoted field name labels the error raised when the id is
    // missing from source or the view is not an InfoView, so a layout that drops an id fails here,
    // at bind time.
    target.batteryLevel = Utils.findRequiredViewAsType(source, R.id.battery_level, "field 'batteryLevel'", InfoView.class);
    target.batteryChargeRate = Utils.findRequiredViewAsType(source, R.id.battery_charge_rate, "field 'batteryChargeRate'", InfoView.class);
    target.batteryPowerSource = Utils.findRequiredViewAsType(source, R.id.battery_power_source, "field 'batteryPowerSource'", InfoView.class);
    target.batteryChargeStatus = Utils.findRequiredViewAsType(source, R.id.battery_charge_status, "field 'batteryChargeStatus'", InfoView.class);
    target.batteryHealth = Utils.findRequiredViewAsType(source, R.id.battery_health, "field 'batteryHealth'", InfoView.class);
    target.batteryType = Utils.findRequiredViewAsType(source, R.id.battery_type, "field 'batteryType'", InfoView.class);
    target.batteryTemperature = Utils.findRequiredViewAsType(source, R.id.battery_temperature, "field 'batteryTemperature'", InfoView.class);
    target.batteryVoltage = Utils.findRequiredViewAsType(source, R.id.battery_voltage, "field 'batteryVoltage'", InfoView.class);
    target.batteryMinimalVoltage = Utils.findRequiredViewAsType(source, R.id.battery_minimal_voltage, "field 'batteryMinimalVoltage'", InfoView.class);
    target.batteryMaximalVoltage = Utils.findRequiredViewAsType(source, R.id.battery_maximal_voltage, "field 'batteryMaximalVoltage'", InfoView.class);
    target.batteryUSBFastCharge = Utils.findRequiredViewAsType(source, R.id.battery_usb_fast_charge, "field 'batteryUSBFastCharge'", InfoView.class);
    target.batteryCapacity = Utils.findRequiredViewAsType(source, R.id.battery_capacity, "field 'batteryCapacity'", InfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatteryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the check above instead of nulling
    // the fields again.
    this.target = null;

    // Nulling the views lets the fragment outlive its view hierarchy without keeping the old views
    // reachable.
    target.batteryLevel = null;
    target.batteryChargeRate = null;
    target.batteryPowerSource = null;
    target.batteryChargeStatus = null;
    target.batteryHealth = null;
    target.batteryType = null;
    target.batteryTemperature = null;
    target.batteryVoltage = null;
    target.batteryMinimalVoltage = null;
    target.batteryMaximalVoltage = null;
    target.batteryUSBFastCharge = null;
    target.batteryCapacity = null;
  }
}
