/*
 * Wires a CellularFragment to its view tree. The constructor resolves fourteen InfoView children
 * of source by id into the fragment's fields, grouped as phone, network, address and TCP rows.
 * unbind reverses this by nulling the same fields. This is the Unbinder that CellularFragment
 * stores, so the constructor runs in onCreateView and unbind in onDestroyView, and only one unbind
 * per instance succeeds.
 */
package com.drarirex.castro.information;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.views.InfoView;

public class CellularFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this to detect a
   * second call.
   */
  private CellularFragment target;

  @UiThread
  public CellularFragment_ViewBinding(CellularFragment target, View source) {
    this.target = target;

    // Field names and id names differ in places. For example, cellularWorldPhone is read from
    // cellular_phone_world_phone and cellularCurrentTCP from cellular_network_current_tcp, so a
    // rename must update both sides.
    target.cellularPhoneOperator = Utils.findRequiredViewAsType(source, R.id.cellular_phone_operator, "field 'cellularPhoneOperator'", InfoView.class);
    target.cellularPhoneOperatorCode = Utils.findRequiredViewAsType(source, R.id.cellular_phone_operator_code, "field 'cellularPhoneOperatorCode'", InfoView.class);
    target.cellularPhoneStandard = Utils.findRequiredViewAsType(source, R.id.cellular_phone_standard, "field 'cellularPhoneStandard'", InfoView.class);
    target.cellularPhoneCountryCode = Utils.findRequiredViewAsType(source, R.id.cellular_phone_country_code, "field 'cellularPhoneCountryCode'", InfoView.class);
    target.cellularPhoneVoiceMail = Utils.findRequiredViewAsType(source, R.id.cellular_phone_voice_mail, "field 'cellularPhoneVoiceMail'", InfoView.class);
    target.cellularWorldPhone = Utils.findRequiredViewAsType(source, R.id.cellular_phone_world_phone, "field 'cellularWorldPhone'", InfoView.class);
    target.cellularNetworkType = Utils.findRequiredViewAsType(source, R.id.cellular_network_type, "field 'cellularNetworkType'", InfoView.class);
    target.cellularNetworkStatus = Utils.findRequiredViewAsType(source, R.id.cellular_network_status, "field 'cellularNetworkStatus'", InfoView.class);
    target.cellularNetworkRoaming = Utils.findRequiredViewAsType(source, R.id.cellular_network_roaming, "field 'cellularNetworkRoaming'", InfoView.class);
    target.cellularNetworkICC = Utils.findRequiredViewAsType(source, R.id.cellular_network_icc, "field 'cellularNetworkICC'", InfoView.class);
    // The quoted strings only label the failure raised when a required id is absent or is not an
    // InfoView; a single missing id stops the whole bind here.
    target.cellularNetworkIPv4 = Utils.findRequiredViewAsType(source, R.id.cellular_network_ipv4, "field 'cellularNetworkIPv4'", InfoView.class);
    target.cellularNetworkIPv6 = Utils.findRequiredViewAsType(source, R.id.cellular_network_ipv6, "field 'cellularNetworkIPv6'", InfoView.class);
    target.cellularCurrentTCP = Utils.findRequiredViewAsType(source, R.id.cellular_network_current_tcp, "field 'cellularCurrentTCP'", InfoView.class);
    target.cellularAvailableTCP = Utils.findRequiredViewAsType(source, R.id.cellular_network_available_tcp, "field 'cellularAvailableTCP'", InfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CellularFragment target = this.target;
    // Throws on a second call instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the fragment survive view destruction without holding the
    // old hierarchy.
    target.cellularPhoneOperator = null;
    target.cellularPhoneOperatorCode = null;
    target.cellularPhoneStandard = null;
    target.cellularPhoneCountryCode = null;
    target.cellularPhoneVoiceMail = null;
    target.cellularWorldPhone = null;
    target.cellularNetworkType = null;
    target.cellularNetworkStatus = null;
    target.cellularNetworkRoaming = null;
    target.cellularNetworkICC = null;
    target.cellularNetworkIPv4 = null;
    target.cellularNetworkIPv6 = null;
    target.cellularCurrentTCP = null;
    target.cellularAvailableTCP = null;
  }
}
