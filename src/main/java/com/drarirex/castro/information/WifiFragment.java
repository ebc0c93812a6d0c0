/*
 * Shows Wi-Fi connection and DHCP details as rows of InfoView. onCreateView inflates the layout,
 * lets ButterKnife fill the annotated fields, sets the toolbar title and fills the encryption row
 * once, then runs the base class's update setup. setUpdateContent reads every other value from
 * WIFIHelper and chooses which panel is visible. onDestroyView releases the bindings, and after
 * that the annotated fields are null.
 */
package com.drarirex.castro.information;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.UpdatableFragment;
import com.drarirex.castro.ui.views.InfoView;
import com.drarirex.hurd.Hurd;
import com.drarirex.hurd.information.WIFIHelper;

public class WifiFragment extends UpdatableFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView; the binding
     * throws if unbind is called a second time.
     */
    private Unbinder unbinder;

    /**
     * Filled when onCreateView binds. Each id must exist in the inflated layout, or binding throws
     * before any row is used.
     */
    @BindView(R.id.wifi_properties_name) InfoView wifiPropertiesName;
    @BindView(R.id.wifi_properties_hidden_ssid) InfoView wifiPropertiesHiddenSsid;
    @BindView(R.id.wifi_properties_encryption) InfoView wifiPropertiesEncryption;
    @BindView(R.id.wifi_properties_frequency) InfoView wifiPropertiesFrequency;
    @BindView(R.id.wifi_properties_speed) InfoView wifiPropertiesSpeed;
    @BindView(R.id.wifi_properties_mac) InfoView wifiPropertiesMac;
    @BindView(R.id.wifi_properties_bssid) InfoView wifiPropertiesBssid;
    @BindView(R.id.wifi_properties_signal) InfoView wifiPropertiesSignal;
    @BindView(R.id.wifi_properties_local_ip) InfoView wifiPropertiesLocalIp;
    @BindView(R.id.wifi_properties_5ghz_band) InfoView wifiProperties5GHzBand;
    @BindView(R.id.wifi_dhcp_dns_1) InfoView wifiDhcpDns1;
    @BindView(R.id.wifi_dhcp_dns_2) InfoView wifiDhcpDns2;
    @BindView(R.id.wifi_dhcp_gateway) InfoView wifiDhcpGateway;
    @BindView(R.id.wifi_dhcp_lease_time) InfoView wifiDhcpLeaseTime;
    @BindView(R.id.wifi_dhcp_subnet_mask) InfoView wifiDhcpSubnetMask;
    @BindView(R.id.wifi_dhcp_server_ip) InfoView wifiDhcpServerIp;

    /**
     * Looked up by hand rather than bound, so unbind leaves these two references in place.
     */
    private CardView wifiDisabled;
    private LinearLayout wifiCategories;

    /**
     * Wired to the settings button inside the disabled card; the binding calls this on each click.
     */
    @OnClick(R.id.wifi_disabled_settings) public void openSettingsButton() {
        WIFIHelper.openWifiSettings(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.information_wifi, container, false);

        // Must run before any annotated field is touched below, since those fields stay null until
        // bound.
        unbinder = ButterKnife.bind(this, rootView);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(
                getString(R.string.navigation_wifi));

        wifiDisabled = (CardView) rootView.findViewById(R.id.wifi_disabled);
        wifiCategories = (LinearLayout) rootView.findViewById(R.id.wifi_categories);

        // The encryption row gets its value only here; setUpdateContent never rewrites it.
        wifiPropertiesEncryption.setContent(Hurd.errorCode);

        setUpdateThread();
        setUpdateTime(300);

        return rootView;
    }

    /**
     * With Wi-Fi on, the details panel shows and the disabled card hides, and the reverse when
     * off. Every row below is written in both cases, so the hidden panel already holds current
     * values when it reappears.
     */
    @Override
    public void setUpdateContent() {
        if (WIFIHelper.isWifiEnabled()) {
            wifiDisabled.setVisibility(View.GONE);
            wifiCategories.setVisibility(View.VISIBLE);
        } else {
            wifiDisabled.setVisibility(View.VISIBLE);
            wifiCategories.setVisibility(View.GONE);
        }

        wifiPropertiesName.setContent(WIFIHelper.getPropertiesName());
        wifiPropertiesHiddenSsid.setContent(WIFIHelper.getPropertiesHiddenSsid());
        wifiPropertiesFrequency.setContent(WIFIHelper.getPropertiesFrequency());
        wifiPropertiesSpeed.setContent(WIFIHelper.getPropertiesSpeed());
        wifiPropertiesMac.setContent(WIFIHelper.getPropertiesMac());
        wifiPropertiesBssid.setContent(WIFIHelper.getPropertiesBssid());
        wifiPropertiesSignal.setContent(WIFIHelper.getPropertiesSignal());
        wifiPropertiesLocalIp.setContent(WIFIHelper.getPropertiesLocalIp());

        wifiProperties5GHzBand.setContent(WIFIHelper.check5GHzSupport());

        // The flag picks the row: true fills the first DNS row, false the second.
        wifiDhcpDns1.setContent(WIFIHelper.getDhcpDns(true));
        wifiDhcpDns2.setContent(WIFIHelper.getDhcpDns(false));
        wifiDhcpGateway.setContent(WIFIHelper.getDhcpGateway());
        wifiDhcpLeaseTime.setContent(WIFIHelper.getDhcpLease());
        wifiDhcpSubnetMask.setContent(WIFIHelper.getDhcpSubnetMask());
        wifiDhcpServerIp.setContent(WIFIHelper.getDhcpServerIp());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the click listener. It must run once per onCreateView,
        // because the binding throws if its bindings are already cleared.
        unbinder.unbind();
    }
}
