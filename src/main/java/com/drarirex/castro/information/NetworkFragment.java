/*
 * Shows mobile operator and connection details on one screen that is filled only once.
 * onCreateView inflates the layout, applies the font, caches nine text views and may hide the
 * mobile network card. onActivityCreated, which runs after it, sets the toolbar title and fills
 * each view from CellularHelper. Nothing is refreshed afterwards, so the values reflect the moment
 * the fragment's activity was created.
 */
package com.drarirex.castro.information;

import android.app.Fragment;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drivemode.android.typeface.TypefaceHelper;
import com.drarirex.castro.MainActivity;
import com.drarirex.castro.R;
import com.drarirex.hurd.information.CellularHelper;
import com.drarirex.hurd.information.SystemHelper;

public class NetworkFragment extends Fragment {

    /**
     * These views are set in onCreateView and read only in onActivityCreated, so filling them
     * depends on that lifecycle order.
     */
    private TextView
            networkName,
            networkCode,
            networkPhoneType,
            networkCountryCode,
            networkConnectType,
            networkConnectStatus,
            networkIpv4,
            networkIpv6,
            networkRoaming;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast assumes the host activity is MainActivity; any other host throws
        // ClassCastException.
        MainActivity activity = (MainActivity) getActivity();
        activity.setToolbarTitle(R.string.network_title);

        networkName.setText(CellularHelper.getPhoneOperator());
        networkCode.setText(CellularHelper.getPhoneOperatorCode());
        networkPhoneType.setText(CellularHelper.getPhoneStandard());
        networkCountryCode.setText(CellularHelper.getPhoneCountryCode());
        networkConnectType.setText(CellularHelper.getNetworkType());
        networkConnectStatus.setText(CellularHelper.getNetworkStatus());
        // The same call fills both address rows, with true for the IPv4 view and false for the
        // IPv6 view.
        networkIpv4.setText(CellularHelper.getNetworkLocalIp(true));
        networkIpv6.setText(CellularHelper.getNetworkLocalIp(false));
        networkRoaming.setText(CellularHelper.checkRoaming());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.info_network, container, false);

        LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.network_layout);
        TypefaceHelper.getInstance().setTypeface(mainLayout, "fonts/Roboto-Medium.ttf");

        networkName = (TextView) view.findViewById(R.id.network_name);
        networkCode = (TextView) view.findViewById(R.id.network_code);
        networkPhoneType = (TextView) view.findViewById(R.id.network_phone_type);
        networkCountryCode = (TextView) view.findViewById(R.id.network_country_code);
        networkConnectType = (TextView) view.findViewById(R.id.network_connect_type);
        networkConnectStatus = (TextView) view.findViewById(R.id.network_connect_status);
        networkIpv4 = (TextView) view.findViewById(R.id.network_ipv4);
        networkIpv6 = (TextView) view.findViewById(R.id.network_ipv6);
        networkRoaming = (TextView) view.findViewById(R.id.network_roaming);

        CardView mobileNetCard = (CardView) view.findViewById(R.id.network_mobile_card);
        TextView mobileNetText = (TextView) view.findViewById(R.id.networkMobileTitle);

        // When SystemHelper.checkSimState returns true, the mobile network card and its title are
        // both set to GONE so they take no space in the layout; the network fields are still
        // filled later in onActivityCreated.
        if (SystemHelper.checkSimState()) {
            mobileNetCard.setVisibility(View.GONE);
            mobileNetCard.removeView(container);
            mobileNetText.setVisibility(View.GONE);
        }

        return view;
    }
}
