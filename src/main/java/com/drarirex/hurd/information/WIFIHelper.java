/*
 * Reports properties of the current Wi-Fi connection and its DHCP lease as display strings. init
 * fetches the WifiManager from Hurd.context and captures its connection info and DHCP info once.
 * The getters that read those captured objects describe the state at the last init call.
 * isWifiEnabled, the encryption lookup and the 5 GHz check query the manager each time instead.
 * Packed IPv4 ints are rendered through ConvertUtils.convertIntToIpAddress, and values not
 * available on the running API level become Hurd.errorCode.
 */
package com.drarirex.hurd.information;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.drarirex.hurd.Hurd;
import com.drarirex.hurd.R;
import com.drarirex.hurd.utils.ConvertUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WIFIHelper {

    /**
     * All three fields are null until init runs, and every property getter dereferences one of
     * them.
     */
    private static WifiManager wifiManager;
    private static WifiInfo wifiInfo;
    private static DhcpInfo dhcpInfo;

    public static void init() {
        wifiManager = (WifiManager) Hurd.context.getSystemService(Context.WIFI_SERVICE);
        wifiInfo = wifiManager.getConnectionInfo();
        dhcpInfo = wifiManager.getDhcpInfo();
    }

    // Get name(SSID) of an active Wi-Fi connection
    public static String getPropertiesName() {
        return wifiInfo.getSSID();
    }

    // Check, if the hidden SSID feature enabled on the active connection
    public static String getPropertiesHiddenSsid() {
        boolean hidden = wifiInfo.getHiddenSSID();
        String hiddenSsid;

        if (hidden) {
            hiddenSsid = Hurd.context.getString(R.string.helper_enabled);
        } else {
            hiddenSsid = Hurd.context.getString(R.string.helper_disabled);
        }
        return hiddenSsid;
    }

    // List the frequency of an active Wi-Fi connection
    @SuppressLint("NewApi")
    public static String getPropertiesFrequency() {
        String frequency;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // getFrequency exists from API 21, hence the guard. For example, 2437 becomes "2437
            // MHz".
            Integer frequencyInt = wifiInfo.getFrequency();
            frequency = frequencyInt + " MHz";
        } else { frequency = Hurd.errorCode; }

        return frequency;
    }

    // Get speed information of an active Wi-Fi connection
    public static String getPropertiesSpeed() {
        // The boxed Integer is only used for string concatenation, so a link speed of 72 gives "72
        // Mbps".
        Integer linkSpeedInt = wifiInfo.getLinkSpeed();
        String linkSpeed = linkSpeedInt + " Mbps";

        return linkSpeed;
    }

    // Check, if we can obtain the MAC of an active connection
    public static String getPropertiesMac() {
        String mac;
        // From API 23 (M) the hardware address is not read at all, and Hurd.errorCode is shown
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mac = wifiInfo.getMacAddress();
        } else { mac = Hurd.errorCode; }

        return mac;
    }

    // Get BSSID of an active Wi-Fi connection
    public static String getPropertiesBssid() {
        return wifiInfo.getBSSID();
    }

    // Get RSSI of an active Wi-Fi connection
    public static String getPropertiesSignal() {
        // The RSSI is appended with its sign, so for example -55 gives "-55 dBm".
        Integer linkRssiInt = wifiInfo.getRssi();
        String linkRssi = linkRssiInt + " dBm";

        return linkRssi;
    }

    // Obtain encryption type of an active Wi-Fi connection
    public static String getPropertiesEncryptionType() {
        String encryptionType = "";

        // With Wi-Fi off the result is Hurd.errorCode. With it on, an empty string is returned
        // when no configured network has status CURRENT or when none of the four checked
        // key-management bits is set.
        if (isWifiEnabled()) {
            List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();

            WifiConfiguration activeNetwork = null;

            // The first configuration whose status is CURRENT is taken as the active network, and
            // the loop stops there.
            for (WifiConfiguration currentNetwork : configs) {
                if (currentNetwork.status == WifiConfiguration.Status.CURRENT) {
                    activeNetwork = currentNetwork;
                    break;
                }
            }
            if (activeNetwork != null) {
                // Bits are tested in this order and the first set one wins, so a network allowing
                // both IEEE8021X and WPA_EAP is reported with the wpa2 string.
                if (activeNetwork.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
                    encryptionType = Hurd.context.getString(R.string.wifi_properties_encryption_wpa2);
                } else if (activeNetwork.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE)) {
                    encryptionType = Hurd.context.getString(R.string.helper_none);
                } else if (activeNetwork.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
                    encryptionType = Hurd.context.getString(R.string.wifi_properties_encryption_wpa_psk);
                } else if (activeNetwork.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)) {
                    encryptionType = Hurd.context.getString(R.string.wifi_properties_encryption_wpa_eap);
                }
            }
        } else { encryptionType = Hurd.errorCode; }

        return encryptionType;
    }

    // Local IP of an active Wi-Fi connection
    public static String getPropertiesLocalIp() {
        String localIp = ConvertUtils.convertIntToIpAddress(String.valueOf(wifiInfo.getIpAddress()));

        return localIp;
    }

    // Check if the device supports the 5GHz band
    public static String check5GHzSupport() {
        String support;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (wifiManager.is5GHzBandSupported()) {
                support = Hurd.context.getString(R.string.helper_supported);
            } else {
                support = Hurd.context.getString(R.string.helper_not_supported);
            }
        } else {
            support = Hurd.errorCode;
        }

        return support;
    }

    // DHCP DNS addresses
    public static String getDhcpDns(boolean first) {
        String dns;

        // first selects dns1 and otherwise dns2. A field holding 0 renders as 0.0.0.0.
        if (first) { dns = ConvertUtils.convertIntToIpAddress(String.valueOf(dhcpInfo.dns1)); }
        else { dns = ConvertUtils.convertIntToIpAddress(String.valueOf(dhcpInfo.dns2)); }

        return dns;
    }

    // DHCP gateway
    public static String getDhcpGateway() {
        String gateway = ConvertUtils.convertIntToIpAddress(String.valueOf(dhcpInfo.gateway));

        return gateway;
    }

    // DHCP lease time
    public static String getDhcpLease() {
        // days reads leaseDuration as milliseconds while hours reads it as seconds. For 86400,
        // days is 0 and hours is 24, which gives "24" followed by the unit string.
        long days = TimeUnit.MILLISECONDS.toDays(dhcpInfo.leaseDuration);
        long hours = TimeUnit.SECONDS.toHours(dhcpInfo.leaseDuration) - (days * 24);
        String lease = Long.toString(hours) + " " + Hurd.context.getString(R.string.wifi_dhcp_lease_time_unit);

        return lease;
    }

    // DHCP subnet mask
    public static String getDhcpSubnetMask() {
        String subnet = ConvertUtils.convertIntToIpAddress(String.valueOf(dhcpInfo.netmask));

        return subnet;
    }

    // DHCP server IP address
    public static String getDhcpServerIp() {
        String serverIp = ConvertUtils.convertIntToIpAddress(String.valueOf(dhcpInfo.serverAddress));

        return serverIp;
    }

    // Check if the Wi-Fi connection is already enabled
    public static boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    /**
     * Starts the system Wi-Fi settings screen through the caller's context rather than
     * Hurd.context.
     */
    public static void openWifiSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
