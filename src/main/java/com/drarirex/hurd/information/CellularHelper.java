/*
 * Answers questions about the phone and its mobile network as display strings, fetching the
 * TelephonyManager from Hurd.context on every call instead of keeping one. Private helpers turn
 * null or empty answers into errorCode and booleans into localized yes/no texts. NetworkInfo and
 * SimInfo give names to the type and state codes. The local IP comes from the network interfaces,
 * and the TCP values from procfs files.
 */
package com.drarirex.hurd.information;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.drarirex.hurd.Hurd;
import com.drarirex.hurd.R;
import com.drarirex.hurd.utils.Tools;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import app.device.info.NetworkInfo;
import app.device.info.SimInfo;

/**
 * Phone and mobile network values, read from the TelephonyManager of Hurd.context. A value that
 * can't be read gives Hurd.errorCode.
 */
public class CellularHelper {

    private static final String TCP_CURRENT = "/proc/sys/net/ipv4/tcp_congestion_control";
    private static final String TCP_AVAILABLE = "/proc/sys/net/ipv4/tcp_available_congestion_control";

    private static TelephonyManager telephony() {
        return (TelephonyManager) Hurd.context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String orError(String value) {
        // Replaces empty strings as well as null, so an empty row never shows.
        return value == null || value.isEmpty() ? Hurd.errorCode : value;
    }

    private static String yesNo(boolean value) {
        return Hurd.context.getString(value ? R.string.helper_yes : R.string.helper_no);
    }

    public static String getPhoneOperator() {
        return orError(telephony().getNetworkOperatorName());
    }

    /** MCC and MNC of the network, e.g. "26201". */
    public static String getPhoneOperatorCode() {
        return orError(telephony().getNetworkOperator());
    }

    /** GSM, CDMA or SIP. */
    public static String getPhoneStandard() {
        return orError(SimInfo.instance.phoneTypeName(telephony().getPhoneType()));
    }

    public static String getPhoneCountryCode() {
        // getNetworkCountryIso gives a lowercase code such as "de", which is shown as "DE".
        return orError(telephony().getNetworkCountryIso().toUpperCase());
    }

    public static String checkVoiceCapable() {
        return yesNo(telephony().isVoiceCapable());
    }

    public static String checkWorldPhone() {
        return yesNo(telephony().isWorldPhone());
    }

    public static String getNetworkType() {
        return orError(NetworkInfo.instance.networkTypeName(telephony().getNetworkType()));
    }

    public static String getNetworkStatus() {
        return orError(NetworkInfo.instance.connectionStateName(telephony().getDataState()));
    }

    public static String checkRoaming() {
        // Roaming uses the enabled/disabled texts instead of yes/no.
        return Hurd.context.getString(telephony().isNetworkRoaming() ? R.string.helper_enabled : R.string.helper_disabled);
    }

    public static String checkICC() {
        return Hurd.context.getString(telephony().hasIccCard() ? R.string.cellular_network_icc_present : R.string.cellular_network_icc_absent);
    }

    /** First address of the device that is not a loopback one: IPv4 when ipv4 is set, else IPv6. */
    public static String getNetworkLocalIp(boolean ipv4) {
        try {
            // Interfaces and their addresses are walked in the order the system lists them, so
            // with Wi-Fi and mobile data both up, the answer comes from whichever interface is
            // listed first.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Only loopback addresses are skipped; link-local ones such as fe80:: are
                    // counted too.
                    if (!address.isLoopbackAddress() && (address instanceof Inet4Address) == ipv4) {
                        String ip = address.getHostAddress();
                        // An IPv6 address ends with its scope, e.g. "%wlan0".
                        return ip.contains("%") ? ip.substring(0, ip.indexOf('%')) : ip;
                    }
                }
            }
        } catch (SocketException e) {
            // An error while listing interfaces gives the same errorCode as finding no address.
            return Hurd.errorCode;
        }
        return Hurd.errorCode;
    }

    /** The TCP congestion control algorithm in use. */
    public static String getCurrentTCP() {
        // The text comes from Tools.getInfoFromFile without the orError fallback that the other
        // getters use.
        return Tools.getInfoFromFile(TCP_CURRENT, false);
    }

    public static String getAvailableTCP() {
        // The kernel file holds all available algorithms on one space-separated line, such as
        // "reno cubic".
        return Tools.getInfoFromFile(TCP_AVAILABLE, false);
    }
}
