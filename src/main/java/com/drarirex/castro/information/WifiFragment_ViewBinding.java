/*
 * Connects WifiFragment's annotated fields and click handler to the views of an inflated layout,
 * and later undoes that link. The constructor looks up each view by id, casts it to InfoView and
 * stores it in the fragment. It then attaches a click listener to the settings button that calls
 * openSettingsButton. unbind nulls those fields and detaches the listener, and the target field
 * doubles as a flag that the bindings are still live.
 */
package com.drarirex.castro.information;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.views.InfoView;

public class WifiFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to refuse a second call.
   */
  private WifiFragment target;

  /**
   * Kept only so unbind can remove the listener from this button.
   */
  private View viewWifiDisabledSettings;

  @UiThread
  public WifiFragment_ViewBinding(final WifiFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not an InfoView. The
    // quoted text names the field in that error message.
    target.wifiPropertiesName = Utils.findRequiredViewAsType(source, R.id.wifi_properties_name, "field 'wifiPropertiesName'", InfoView.class);
    target.wifiPropertiesEncryption = Utils.findRequiredViewAsType(source, R.id.wifi_properties_encryption, "field 'wifiPropertiesEncryption'", InfoView.class);
    target.wifiPropertiesHiddenSsid = Utils.findRequiredViewAsType(source, R.id.wifi_properties_hidden_ssid, "field 'wifiPropertiesHiddenSsid'", InfoView.class);
    target.wifiPropertiesFrequency = Utils.findRequiredViewAsType(source, R.id.wifi_properties_frequency, "field 'wifiPropertiesFrequency'", InfoView.class);
    target.wifiPropertiesSpeed = Utils.findRequiredViewAsType(source, R.id.wifi_properties_speed, "field 'wifiPropertiesSpeed'", InfoView.class);
    target.wifiPropertiesMac = Utils.findRequiredViewAsType(source, R.id.wifi_properties_mac, "field 'wifiPropertiesMac'", InfoView.class);
    target.wifiPropertiesBssid = Utils.findRequiredViewAsType(source, R.id.wifi_properties_bssid, "field 'wifiPropertiesBssid'", InfoView.class);
    target.wifiPropertiesSignal = Utils.findRequiredViewAsType(source, R.id.wifi_properties_signal, "field 'wifiPropertiesSignal'", InfoView.class);
    target.wifiPropertiesLocalIp = Utils.findRequiredViewAsType(source, R.id.wifi_properties_local_ip, "field 'wifiPropertiesLocalIp'", InfoView.class);
    target.wifiProperties5GHzBand = Utils.findRequiredViewAsType(source, R.id.wifi_properties_5ghz_band, "field 'wifiProperties5GHzBand'", InfoView.class);
    target.wifiDhcpDns1 = Utils.findRequiredViewAsType(source, R.id.wifi_dhcp_dns_1, "field 'wifiDhcpDns1'", InfoView.class);
    target.wifiDhcpDns2 = Utils.findRequiredViewAsType(source, R.id.wifi_dhcp_dns_2, "field 'wifiDhcpDns2'", InfoView.class);
    target.wifiDhcpGateway = Utils.findRequiredViewAsType(source, R.id.wifi_dhcp_gateway, "field 'wifiDhcpGateway'", InfoView.class);
    target.wifiDhcpLeaseTime = Utils.findRequiredViewAsType(source, R.id.wifi_dhcp_lease_time, "field 'wifiDhcpLeaseTime'", InfoView.class);
    target.wifiDhcpSubnetMask = Utils.findRequiredViewAsType(source, R.id.wifi_dhcp_subnet_mask, "field 'wifiDhcpSubnetMask'", InfoView.class);
    target.wifiDhcpServerIp = Utils.findRequiredViewAsType(source, R.id.wifi_dhcp_server_ip, "field 'wifiDhcpServerIp'", InfoView.class);
    // Also required, so a layout without the settings button fails at bind time instead of
    // silently having no handler.
    view = Utils.findRequiredView(source, R.id.wifi_disabled_settings, "method 'openSettingsButton'");
    viewWifiDisabledSettings = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap reaches openSettingsButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openSettingsButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiFragment target = this.target;
    // Reading and clearing target first makes a repeated unbind fail here instead of writing into
    // an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wifiPropertiesName = null;
    target.wifiPropertiesEncryption = null;
    target.wifiPropertiesHiddenSsid = null;
    target.wifiPropertiesFrequency = null;
    target.wifiPropertiesSpeed = null;
    target.wifiPropertiesMac = null;
    target.wifiPropertiesBssid = null;
    target.wifiPropertiesSignal = null;
    target.wifiPropertiesLocalIp = null;
    target.wifiProperties5GHzBand = null;
    target.wifiDhcpDns1 = null;
    target.wifiDhcpDns2 = null;
    target.wifiDhcpGateway = null;
    target.wifiDhcpLeaseTime = null;
    target.wifiDhcpSubnetMask = null;
    target.wifiDhcpServerIp = null;

    // Detaching the listener removes the anonymous class, which holds the fragment, from the
    // button.
    viewWifiDisabledSettings.setOnClickListener(null);
    viewWifiDisabledSettings = null;
  }
}
