/*
 * Shows cellular phone and network details. When the view is created, it inflates the cellular
 * layout, binds the InfoView fields through ButterKnife, sets the action bar title and fills each
 * field with a value read from CellularHelper. The binding is kept in unbinder and released in
 * onDestroyView, so the fields are usable only between those two callbacks.
 */
package com.drarirex.castro.information;

import android.app.Fragment;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.views.InfoView;
import com.drarirex.hurd.information.CellularHelper;

public class CellularFragment extends Fragment {

    /**
     * Returned by ButterKnife.bind in onCreateView; unbinding it nulls the InfoView fields below.
     */
    private Unbinder unbinder;

    @BindView(R.id.cellular_phone_operator) InfoView cellularPhoneOperator;
    @BindView(R.id.cellular_phone_operator_code) InfoView cellularPhoneOperatorCode;
    @BindView(R.id.cellular_phone_standard) InfoView cellularPhoneStandard;
    @BindView(R.id.cellular_phone_country_code) InfoView cellularPhoneCountryCode;
    @BindView(R.id.cellular_phone_voice_mail) InfoView cellularPhoneVoiceMail;
    @BindView(R.id.cellular_phone_world_phone) InfoView cellularWorldPhone;

    @BindView(R.id.cellular_network_type) InfoView cellularNetworkType;
    @BindView(R.id.cellular_network_status) InfoView cellularNetworkStatus;
    @BindView(R.id.cellular_network_roaming) InfoView cellularNetworkRoaming;
    @BindView(R.id.cellular_network_icc) InfoView cellularNetworkICC;

    @BindView(R.id.cellular_network_ipv4) InfoView cellularNetworkIPv4;
    @BindView(R.id.cellular_network_ipv6) InfoView cellularNetworkIPv6;
    @BindView(R.id.cellular_network_current_tcp) InfoView cellularCurrentTCP;
    @BindView(R.id.cellular_network_available_tcp) InfoView cellularAvailableTCP;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.information_cellular, container, false);
        // Binding must come before any setContent call, because the InfoView fields stay null
        // until this line runs.
        this.unbinder = ButterKnife.bind(this, view);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.navigation_cellular));

        // Values are read once, when the view is created; nothing here refreshes them while the
        // fragment stays on screen.
        cellularPhoneOperator.setContent(CellularHelper.getPhoneOperator());
        cellularPhoneOperatorCode.setContent(CellularHelper.getPhoneOperatorCode());
        cellularPhoneStandard.setContent(CellularHelper.getPhoneStandard());
        cellularPhoneCountryCode.setContent(CellularHelper.getPhoneCountryCode());
        cellularPhoneVoiceMail.setContent(CellularHelper.checkVoiceCapable());
        cellularWorldPhone.setContent(CellularHelper.checkWorldPhone());

        cellularNetworkType.setContent(CellularHelper.getNetworkType());
        cellularNetworkStatus.setContent(CellularHelper.getNetworkStatus());
        cellularNetworkRoaming.setContent(CellularHelper.checkRoaming());
        cellularNetworkICC.setContent(CellularHelper.checkICC());

        // The boolean picks the address family: true fills the IPv4 row, false fills the IPv6 row.
        cellularNetworkIPv4.setContent(CellularHelper.getNetworkLocalIp(true));
        cellularNetworkIPv6.setContent(CellularHelper.getNetworkLocalIp(false));

        cellularCurrentTCP.setContent(CellularHelper.getCurrentTCP());
        cellularAvailableTCP.setContent(CellularHelper.getAvailableTCP());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the bound views. Each onCreateView must be matched by exactly one unbind,
        // because a second unbind on the same binder throws.
        this.unbinder.unbind();
    }

}
