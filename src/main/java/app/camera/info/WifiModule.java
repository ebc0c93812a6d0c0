/*
 * Builds the Wi-Fi information screen for the device from Android's WifiManager,
 * ConnectivityManager, connection info and DHCP info. reset() stores those four platform objects
 * in static fields, and every row getter reads them, so reset() has to run before isSupported() or
 * getSections(); otherwise the first access fails with a NullPointerException. getSections()
 * builds each row, groups them into general, technology and DHCP sections, and drops any section
 * left with no items. update() does not refresh data; it opens the system Wi-Fi settings instead.
 */
package app.camera.info;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.widget.Toast;

import app.device.ColorRes;
import app.device.DeviceServices;
import app.device.DrawableRes;
import app.device.StringIds;
import app.device.info.WifiCapabilities;
import app.info.model.InfoItem;
import app.info.model.InfoSection;
import app.info.model.Version;
import app.system.StringResolver;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One shared instance is exposed through instance, and the constructor is private. Its data lives
 * in static fields, so a reset() call replaces the snapshot that every later getter reads.
 */
@SuppressLint("ALL")
public final class WifiModule extends Version {
    public static final WifiModule instance = new WifiModule();
    /**
     * Set only by reset() and never cleared. Holds the managers and the one connection and DHCP
     * snapshot read by all row getters until the next reset().
     */
    private static WifiManager wifiManager;
    private static ConnectivityManager connectivityManager;
    private static WifiInfo wifiInfo;
    private static DhcpInfo dhcpInfo;

    private WifiModule() {
        super(StringIds.module_title_wifi, DrawableRes.ic_module_wifi, ColorRes.colorModuleWifi);
    }


    private InfoItem getOweRow() {
        // A null result from the capability helper means the row is omitted, not shown as
        // unsupported.
        String wifiOweSupported = WifiCapabilities.INSTANCE.getEnhancedOpenSupport(wifiManager);
        return (wifiOweSupported != null) ? new InfoItem(StringIds.wifi_technologies_owe, wifiOweSupported, false, false, 12, null) : null;
    }

    private InfoItem getRttRow() {
        // Unlike the OWE and WPA3 rows, this row has no null check and is always built, whatever
        // value the helper returns.
        return new InfoItem(StringIds.wifi_technologies_rtt, WifiCapabilities.INSTANCE.getRttSupport(wifiManager), false, false, 12, null);
    }

    private InfoItem getWpa3SaeRow() {
        String wpa3Sae = WifiCapabilities.INSTANCE.getWpa3SaeSupport(wifiManager);
        return (wpa3Sae != null) ? new InfoItem(StringIds.wifi_technologies_wpa3_sae, wpa3Sae, false, false, 12, null) : null;
    }

    private InfoItem getWpa3SuiteBRow() {
        String wpa3SuiteB = WifiCapabilities.INSTANCE.getWpa3SuiteBSupport(wifiManager);
        return (wpa3SuiteB != null) ? new InfoItem(StringIds.wifi_technologies_wpa3_suite_b, wpa3SuiteB, false, false, 12, null) : null;
    }

    private InfoItem getWifiDirectRow() {
        // Maps the platform's P2P flag to the localized supported or not supported text, so the
        // row is always present.
        String wifiDirectSupported = wifiManager.isP2pSupported() ? StringResolver.INSTANCE.resolve(StringIds.helper_supported):
                StringResolver.INSTANCE.resolve(StringIds.helper_not_supported);
        return new InfoItem(StringIds.wifi_technologies_wifi_direct, wifiDirectSupported, false, false, 12, null);
    }

    private boolean isWifiConnected() {
        // Both checks must pass: Wi-Fi switched on, and the connectivity helper reporting a Wi-Fi
        // connection. If Wi-Fi is enabled but not associated, the result is false.
        return (wifiManager.isWifiEnabled() && AppUtilsKt.isWifiConnected(connectivityManager));
    }

    private InfoItem getDnsPrimaryRow() {
        // DhcpInfo stores addresses as ints, so each DHCP row passes its field through
        // formatIpAddress to get readable text.
        String dnsPrimary = AppUtilsKt.formatIpAddress(dhcpInfo.dns1);
        return new InfoItem(StringIds.wifi_dhcp_dns_1, dnsPrimary, false, false, 12, null);
    }

    private InfoItem getGatewayRow() {
        String gateway = AppUtilsKt.formatIpAddress(dhcpInfo.gateway);
        return new InfoItem(StringIds.wifi_dhcp_gateway, gateway, false, false, 12, null);
    }

    private InfoItem getLeaseTimeRow() {
        long leaseHours = TimeUnit.SECONDS.toHours(dhcpInfo.leaseDuration) - 24 * TimeUnit.MILLISECONDS.toDays(dhcpInfo.leaseDuration);
        String leaseTime = leaseHours + " " + StringResolver.INSTANCE.resolve(StringIds.wifi_dhcp_lease_time_unit);
        return new InfoItem(StringIds.wifi_dhcp_lease_time, leaseTime, false, false, 12, null);
    }

    private InfoItem getDnsSecondaryRow() {
        String dnsSecondary = AppUtilsKt.formatIpAddress(dhcpInfo.dns2);
        return new InfoItem(StringIds.wifi_dhcp_dns_2, dnsSecondary, false, false, 12, null);
    }

    private InfoItem getServerIpRow() {

        String serverIp = AppUtilsKt.formatIpAddress(dhcpInfo.serverAddress);
        return new InfoItem(StringIds.wifi_dhcp_server_ip, serverIp, false, false, 12, null);
    }

    private InfoItem getNetmaskRow() {
        String netmask = AppUtilsKt.formatIpAddress(dhcpInfo.netmask);
        return new InfoItem(StringIds.wifi_dhcp_netmask, netmask, false, false, 12, null);
    }

    /**
     * Reading the BSSID is skipped on Android 6.0 and later. On older releases the row is left out
     * if the platform returns null.
     */
    private InfoItem getBssidRow() {
        // Only shown below Android 6.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            String wifiBssid = wifiInfo.getBSSID();
            if (wifiBssid != null) {
                return new InfoItem(StringResolver.INSTANCE.resolve(StringIds.wifi_general_bssid), wifiBssid, false, false, 12, null);
            }
        }
        return null;
    }

    private InfoItem getFrequencyRow() {
        // Builds the value as the raw frequency plus " MHz", for example 5180 gives "5180 MHz". If
        // intOrNull returns null, the whole row is dropped.
        String frequency = WifiCapabilities.INSTANCE.intOrNull(wifiInfo.getFrequency()) != null ? wifiInfo.getFrequency() + " MHz" : null;
        return (frequency != null) ? new InfoItem(StringIds.wifi_general_frequency, frequency, false, true, 4, null) : null;
    }

    private InfoItem getHiddenSsidRow() {
        String hiddenSsid = wifiInfo.getHiddenSSID() ? StringResolver.INSTANCE.resolve(StringIds.helper_enabled):
                StringResolver.INSTANCE.resolve(StringIds.helper_disabled);
        return new InfoItem(StringIds.wifi_general_hidden_ssid, hiddenSsid, false, false, 12, null);
    }

    private InfoItem getLinkSpeedRow() {
        // toIntString decides whether there is a usable speed. A non-null result such as "866"
        // becomes "866 Mbps", and null drops the row.
        String speed = WifiCapabilities.INSTANCE.toIntString(wifiInfo.getLinkSpeed());
        return (speed != null) ? new InfoItem(StringIds.wifi_general_link_speed, speed + " Mbps", false, true, 4, null) : null;
    }

    private InfoItem getLocalIpV4Row() {
        String deviceLocalIp = AppUtilsKt.formatIpAddress(wifiInfo.getIpAddress());
        return new InfoItem(StringIds.wifi_general_local_ip_v4, deviceLocalIp, false, false, 12, null);
    }

    /**
     * Follows the same pattern as the BSSID row: read only below Android 6.0, and omitted when the
     * address comes back null.
     */
    private InfoItem getMacAddressRow() {
        // Only shown below Android 6.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            String macAddress = wifiInfo.getMacAddress();
            if (macAddress != null) {
                return new InfoItem(StringResolver.INSTANCE.resolve(StringIds.wifi_general_mac), macAddress, false, false, 12, null);
            }
        }
        return null;
    }

    private InfoItem getSsidRow() {
        // For a hidden network the value is a localized placeholder, not the SSID. Otherwise
        // getSSID() may wrap a UTF-8 name in double quotes, so it goes through stripQuotes before
        // display.
        return wifiInfo.getHiddenSSID() ? new InfoItem(StringResolver.INSTANCE.resolve(StringIds.wifi_general_ssid),
                StringResolver.INSTANCE.resolve(StringIds.wifi_general_ssid_hidden), false, false, 12, null) :
                new InfoItem(StringIds.wifi_general_ssid,
                        WifiCapabilities.INSTANCE.stripQuotes(wifiInfo.getSSID()), false, false, 12, null);
    }

    private InfoItem getSignalStrengthRow() {
        // Signal level on a 0..100 scale, shown as a percentage
        String signalStrength = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 101) + " %";
        return new InfoItem(StringIds.wifi_general_signal_strength, signalStrength, false, true, 4, null);
    }

    private InfoItem getFiveGhzRow() {
        String wifi5ghzSupported = wifiManager.is5GHzBandSupported() ? StringResolver.INSTANCE.resolve(StringIds.helper_supported):
                StringResolver.INSTANCE.resolve(StringIds.helper_not_supported);
        return new InfoItem(StringIds.wifi_technologies_5ghz, wifi5ghzSupported, false, false, 12, null);
    }


    /**
     * Every row is built up front, in a fixed order that matches its place in its section. Some
     * getters return null: frequency, link speed, MAC and BSSID, and the OWE, WPA3-SAE and WPA3
     * Suite-B rows. Each section list is passed through removeEmptyItems before being wrapped in
     * an InfoSection.
     */
    @Override
    public List<InfoSection> getSections() {
        InfoItem ssidRow = getSsidRow();
        InfoItem hiddenSsidRow = getHiddenSsidRow();
        InfoItem frequencyRow = getFrequencyRow();
        InfoItem linkSpeedRow = getLinkSpeedRow();
        InfoItem macAddressRow = getMacAddressRow();
        InfoItem bssidRow = getBssidRow();
        InfoItem signalStrengthRow = getSignalStrengthRow();
        InfoItem localIpV4Row = getLocalIpV4Row();

        InfoItem fiveGhzRow = getFiveGhzRow();
        InfoItem rttRow = getRttRow();
        InfoItem wifiDirectRow = getWifiDirectRow();
        InfoItem oweRow = getOweRow();
        InfoItem wpa3SaeRow = getWpa3SaeRow();
        InfoItem wpa3SuiteBRow = getWpa3SuiteBRow();

        // The DHCP rows all read dhcpInfo directly. They depend on reset() having stored the
        // result of getDhcpInfo().
        InfoItem dnsPrimaryRow = getDnsPrimaryRow();
        InfoItem dnsSecondaryRow = getDnsSecondaryRow();
        InfoItem gatewayRow = getGatewayRow();
        InfoItem leaseTimeRow = getLeaseTimeRow();
        InfoItem netmaskRow = getNetmaskRow();
        InfoItem serverIpRow = getServerIpRow();
        List<InfoSection> sections=new ArrayList();

        // Raw lists are used here because some entries can be null. The list order sets the
        // display order within each section.
        ArrayList generalSectionItems = new ArrayList();
        generalSectionItems.add(ssidRow);
        generalSectionItems.add(hiddenSsidRow);
        generalSectionItems.add(frequencyRow);
        generalSectionItems.add(linkSpeedRow);
        generalSectionItems.add(macAddressRow);
        generalSectionItems.add(bssidRow);
        generalSectionItems.add(signalStrengthRow);
        generalSectionItems.add(localIpV4Row);

        ArrayList technologySectionItems = new ArrayList();
        technologySectionItems.add(fiveGhzRow);
        technologySectionItems.add(rttRow);
        technologySectionItems.add(wifiDirectRow);
        technologySectionItems.add(oweRow);
        technologySectionItems.add(wpa3SaeRow);
        technologySectionItems.add(wpa3SuiteBRow);

        ArrayList dhcpSectionItems = new ArrayList();
        dhcpSectionItems.add(dnsPrimaryRow);
        dhcpSectionItems.add(dnsSecondaryRow);
        dhcpSectionItems.add(gatewayRow);
        dhcpSectionItems.add(leaseTimeRow);
        dhcpSectionItems.add(netmaskRow);
        dhcpSectionItems.add(serverIpRow);

        // Titles are resolved to localized text now, so a language change shows up only the next
        // time getSections() runs.
        InfoSection generalSection = new InfoSection(StringResolver.INSTANCE.resolve(StringIds.wifi_category_general),
                AppUtilsKt.removeEmptyItems(generalSectionItems));
        sections.add(generalSection);

        InfoSection technologySection = new InfoSection(StringResolver.INSTANCE.resolve(StringIds.wifi_category_technologies),
                AppUtilsKt.removeEmptyItems(technologySectionItems));
        sections.add(technologySection);


        InfoSection dhcpSection = new InfoSection(StringResolver.INSTANCE.resolve(StringIds.wifi_category_dhcp),
                AppUtilsKt.removeEmptyItems(dhcpSectionItems));
        sections.add(dhcpSection);

        // Keep only sections that have at least one item
        List<InfoSection> list = new ArrayList<InfoSection>();
        Iterator<InfoSection> iterator = sections.iterator();

        while(iterator.hasNext()) {
            InfoSection section = iterator.next();
            if (!section.getItems().isEmpty()) {
                list.add(section);
            }
        }

        // Holds the non-empty sections in their original order: general, technologies, then DHCP.
        return list;
    }

    @Override
    public void reset() {
        wifiManager = DeviceServices.INSTANCE.getWifiManager();
        connectivityManager = DeviceServices.INSTANCE.getConnectivityManager();
        wifiInfo = wifiManager.getConnectionInfo();
        dhcpInfo = wifiManager.getDhcpInfo();
    }

    @Override
    public boolean isSupported() {
        return isWifiConnected();
    }

    @Override
    public boolean isLegacy() {
        return true;
    }

    @Override
    public void update() {
        try {
            Intent internetPanel;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                internetPanel = new Intent("android.settings.panel.action.WIFI");
            } else {
                internetPanel = new Intent("android.settings.WIFI_SETTINGS");
            }
            // Starting an activity without an Activity context requires FLAG_ACTIVITY_NEW_TASK.
            // The flag lets the start work with whatever context DeviceServices provides.
            internetPanel.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            DeviceServices.INSTANCE.getContext().startActivity(internetPanel);
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(DeviceServices.INSTANCE.getContext(), StringIds.helper_settings_not_found, Toast.LENGTH_SHORT).show();
        }
    }

}
