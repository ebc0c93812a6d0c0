/*
 * Shows Wi-Fi and mobile-operator details and keeps part of them current. onCreateView inflates
 * the layout, binds the TextViews and cards, hides rows the device cannot use and starts a
 * background RefreshThread. onActivityCreated runs afterwards and fills the operator fields that
 * are written only once. The thread posts a message to mRefreshHandler every 500 ms, and the
 * handler calls setView, which rereads Wi-Fi state, network status and roaming. onPause and
 * onResume toggle threadRunning so ticks are ignored while paused, and onDestroy ends the loop.
 */
package com.drarirex.castro.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.cardview.widget.CardView;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.drivemode.android.typeface.TypefaceHelper;
import com.drarirex.hurd.information.CellularHelper;
import com.drarirex.castro.MainActivity;
import com.drarirex.castro.R;
import com.drarirex.hurd.information.WIFIHelper;

public class NetworkFragment extends Fragment {

    // Init for Wi-Fi
    private WifiManager wm;
    /**
     * Connectivity info for the Wi-Fi network type, first read in onCreateView and read again on
     * every setView call so the card choice follows the current connection.
     */
    private NetworkInfo mWifi;

    /**
     * One thread instance per fragment; onCreateView starts it only if it is not already alive.
     */
    private final RefreshThread mRefreshThread = new RefreshThread();
    /**
     * Read by mRefreshHandler; false between onPause and onResume, so ticks arriving then are
     * dropped while the thread itself keeps running.
     */
    private boolean threadRunning = true;

    // Initialing activity components
    // WiFi components

    private TextView wifiName;
    private TextView wifiBSSID;
    private TextView wifiFrequency;
    private TextView wifiSpeed;
    private TextView wifiLocalIp;
    private TextView wifiMac;
    private TextView wifiRSSI;
    private TextView wifiHiddenName;

    // Operator components

    private TextView operatorName;
    private TextView operatorNetType;
    private TextView operatorNetStatus;
    private TextView operatorCountry;
    private TextView operatorIp6;
    private TextView operatorType;
    private TextView operatorRoaming;

    // Cards

    private CardView wifiEnabledCard;
    private CardView wifiDisabledCard;

    /**
     * The Handler(Callback) constructor binds to the Looper of the thread that creates the
     * fragment, so setView runs there and not on RefreshThread, which only sends messages.
     */
    private final Handler mRefreshHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // RefreshThread always sends what = 1, so the first test passes for its ticks;
            // isVisible() skips updates while the fragment is not shown.
            if (msg.what >= 1 && isVisible() && threadRunning) {
                setView();
            }
            return true;
        }
    });

    private TextView operatorCode;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((MainActivity)getActivity()).setToolbarTitle(R.string.network_title);

        // Initialising operator state variables
        operatorName.setText(CellularHelper.getPhoneOperator());

        operatorCode.setText(CellularHelper.getPhoneOperatorCode());
        operatorType.setText(CellularHelper.getPhoneStandard());
        operatorCountry.setText(CellularHelper.getPhoneCountryCode());

        operatorNetType.setText(CellularHelper.getNetworkType());

        // Same helper that setView uses for the Wi-Fi local IP, called here with false instead of
        // true.
        operatorIp6.setText(CellularHelper.getNetworkLocalIp(false));
    }

    /**
     * Refreshes the changing parts of the screen on each tick. It requeries the Wi-Fi NetworkInfo
     * and shows the enabled card only when the radio is on and connected; for example, Wi-Fi
     * switched on but not connected shows the disabled card. The Wi-Fi text fields are rewritten
     * in both cases, since only card visibility depends on the check.
     */
    private void setView() {
        // Checking Wi-Fi connection
        mWifi = ((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wm.isWifiEnabled() && mWifi.isConnected()) {
            wifiEnabledCard.setVisibility(View.VISIBLE);
            wifiDisabledCard.setVisibility(View.GONE);
        } else {
            wifiEnabledCard.setVisibility(View.GONE);
            wifiDisabledCard.setVisibility(View.VISIBLE);
        }

        // Initialising Wi-Fi state variables
        wifiName.setText(WIFIHelper.getPropertiesName());

        wifiHiddenName.setText(WIFIHelper.getPropertiesHiddenSsid());

        wifiFrequency.setText(WIFIHelper.getPropertiesFrequency());

        wifiSpeed.setText(WIFIHelper.getPropertiesSpeed());

        wifiLocalIp.setText(CellularHelper.getNetworkLocalIp(true));

        wifiMac.setText(WIFIHelper.getPropertiesMac());
        wifiBSSID.setText(WIFIHelper.getPropertiesBssid());
        wifiRSSI.setText(WIFIHelper.getPropertiesSignal());

        // Initialising operator state variables
        operatorNetStatus.setText(CellularHelper.getNetworkStatus());

        operatorRoaming.setText(CellularHelper.checkRoaming());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_network, container, false);

        // Initialising WIFIHelper
        WIFIHelper.init();

        // Initialising custom typeface for network layout
        final LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.network_layout);
        TypefaceHelper.getInstance().setTypeface(mainLayout, "fonts/Roboto-Medium.ttf");

        // Initializing variables

        final PackageManager pm = getActivity().getPackageManager();
        // Kept in a field because setView checks isWifiEnabled on every refresh.
        wm = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE);
        final TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        mWifi = ((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Initialising activity components
        // WiFi components

        wifiName = (TextView) view.findViewById(R.id.wifi_ssid);
        wifiBSSID = (TextView) view.findViewById(R.id.wifi_bssid);
        wifiFrequency = (TextView) view.findViewById(R.id.wifi_frequency);
        wifiSpeed = (TextView) view.findViewById(R.id.wifi_speed);
        wifiLocalIp = (TextView) view.findViewById(R.id.wifi_ip_local);
        wifiMac = (TextView) view.findViewById(R.id.wifi_mac);
        wifiRSSI = (TextView) view.findViewById(R.id.wifi_rssi);
        wifiHiddenName = (TextView) view.findViewById(R.id.wifi_hidden_ssid);

        // Operator components

        operatorName = (TextView) view.findViewById(R.id.net_operator);
        operatorNetType = (TextView) view.findViewById(R.id.net_internet_type);
        operatorNetStatus = (TextView) view.findViewById(R.id.net_internet_status);
        operatorCountry = (TextView) view.findViewById(R.id.net_country_code);
        operatorIp6 = (TextView) view.findViewById(R.id.net_ip6);
        operatorType = (TextView) view.findViewById(R.id.net_phone_type);
        operatorRoaming = (TextView) view.findViewById(R.id.net_roaming);
        operatorCode = (TextView) view.findViewById(R.id.network_operator_code);

        // Cards

        wifiEnabledCard = (CardView) view.findViewById(R.id.network_wifi_card);
        wifiDisabledCard = (CardView) view.findViewById(R.id.network_wifi_disabled_card);
        CardView mobileNetCard = (CardView) view.findViewById(R.id.network_mobile_card);
        TextView mobileNetText = (TextView) view.findViewById(R.id.networkMobileTitle);

        // Additional components

        // Removing "Frequency" line if device is Kitkat or lower
        TableRow frequencyRow = (TableRow) view.findViewById(R.id.wifi_frequency_row);
        View frequencyDivider = view.findViewById(R.id.freq_divider);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            frequencyRow.setVisibility(View.GONE);
            frequencyDivider.setVisibility(View.GONE);

            container.removeView(frequencyRow);
            container.removeView(frequencyDivider);
        }

        // Removing mobile network card if device doesn't have a SIM card
        boolean hasSimCard = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        int simCardAbsent = tm.getSimState();

        // The mobile card and its title are hidden when the device lacks the telephony feature or
        // the SIM state is ABSENT or UNKNOWN; any other state, such as READY or PIN_REQUIRED,
        // leaves them shown.
        if (!hasSimCard || simCardAbsent == TelephonyManager.SIM_STATE_ABSENT ||
                simCardAbsent == TelephonyManager.SIM_STATE_UNKNOWN) {
            mobileNetCard.setVisibility(View.GONE);
            mobileNetCard.removeView(container);
            mobileNetText.setVisibility(View.GONE);
        }

        // Calling start() on a running thread throws IllegalThreadStateException; the isAlive
        // check avoids that when onCreateView runs again while the loop is still active.
        if (!mRefreshThread.isAlive()) {
            mRefreshThread.start();
            mRefreshThread.setPriority(Thread.MIN_PRIORITY);
        }

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only silences the handler; the thread keeps waking every 500 ms while the fragment is
        // paused.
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
        // Calls the overridden interrupt below, which sets mInterrupt so the loop exits after its
        // current sleep.
        mRefreshThread.interrupt();
    }

    /**
     * Ticker that sends an empty message with what = 1 every 500 ms until its interrupt() is
     * called; it never touches views itself.
     */
    private class RefreshThread extends Thread {
        private volatile boolean mInterrupt = false;

        @Override
        public void interrupt() {
            // Replaces Thread.interrupt with a flag write only, so a pending sleep runs its full
            // 500 ms before the loop condition is checked again.
            mInterrupt = true;
        }

        @Override
        public void run() {
            try {
                // mInterrupt is volatile so the write made from onDestroy on another thread is
                // seen by this loop.
                while (!mInterrupt) {
                    sleep(500);
                    mRefreshHandler.sendEmptyMessage(1);
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
