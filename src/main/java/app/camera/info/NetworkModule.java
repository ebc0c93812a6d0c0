/*
 * Supplies the network module's info sections: mobile data type and state, roaming and SIM
 * presence from a TelephonyManager, the first local IPv4 and IPv6 addresses, download and upload
 * speed from TrafficStats, and TCP congestion settings read from /proc. reset stores the
 * TelephonyManager in a static field that the telephony getters read, so reset has to run before
 * getSections. The two speed getters keep the previous byte totals and times in static fields, so
 * each call measures the traffic since the previous call. getSections builds three item lists,
 * filters each one and drops any section left without items.
 */
package app.camera.info;

import android.net.TrafficStats;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.cache.StorageUnits;
import app.cache.TextUtilsKt;
import app.device.ColorRes;
import app.device.DeviceServices;
import app.device.DrawableRes;
import app.device.StringIds;
import app.device.info.NetworkInfo;
import app.info.model.InfoItem;
import app.info.model.InfoSection;
import app.info.model.Version;
import app.system.StringResolver;
import app.system.SystemUtils;
import app.util.AppUtilsKt;

public final class NetworkModule extends Version {
    public static final NetworkModule instance = new NetworkModule();
    /**
     * Set only by reset; getSimCard, getRoaming, getDataState and getNetworkType dereference it,
     * so calling getSections before reset throws a NullPointerException.
     */
    private static TelephonyManager telephonyManager;
    /**
     * Byte totals, clock times (ms) and speeds (bytes per second) of the previous speed read. The
     * times start at 0, so the first read reports the average since boot.
     */
    private static long lastRxBytes = 0, lastTxBytes = 0;
    private static long lastRxTime = 0, lastTxTime = 0, rxSpeed = 0, txSpeed = 0;

    private NetworkModule() {
        super(StringIds.module_title_network, DrawableRes.ic_module_network, ColorRes.colorModuleNetwork);
    }

    /**
     * Walks every interface and each of its addresses in enumeration order and returns the first
     * non-loopback address of the requested family: an Inet4Address when ipv4 is true, any other
     * address otherwise. Returns null when no such address exists or the interface list can't be
     * read (SocketException).
     */
    private InfoItem getIpAddress(boolean ipv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface networkInterface : interfaces) {
                List<InetAddress> inetAddresses = Collections.list(networkInterface.getInetAddresses());

                for (InetAddress inetAddress : inetAddresses) {
                    if (inetAddress.isLoopbackAddress()) {
                        continue;
                    }

                    String ipAddress = inetAddress.getHostAddress();
                    boolean isIpv4 = inetAddress instanceof Inet4Address;

                    if (ipv4) {
                        if (isIpv4) {
                            return new InfoItem(StringIds.network_general_local_ip_v4, ipAddress, true, true);
                        }
                    } else {
                        if (!isIpv4) {
                            // Strip the scope id (e.g. "%wlan0") from IPv6 addresses
                            int delim = ipAddress.indexOf('%');
                            return new InfoItem(StringIds.network_general_local_ip_v6, delim < 0 ? ipAddress :
                                    ipAddress.substring(0, delim), true, true);
                        }
                    }
                }
            }
        } catch (SocketException ignored) {
        }

        return null;
    }

    private InfoItem getSimCard() {
        String iccCard = telephonyManager.hasIccCard() ?
                StringResolver.INSTANCE.resolve(StringIds.network_general_icc_card_present) :
                StringResolver.INSTANCE.resolve(StringIds.network_general_icc_card_absent);

        return new InfoItem(StringIds.network_general_icc_card, iccCard, false, true);
    }

    private InfoItem getRoaming() {
        String roaming = telephonyManager.isNetworkRoaming() ?
                StringResolver.INSTANCE.resolve(StringIds.helper_enabled) :
                StringResolver.INSTANCE.resolve(StringIds.helper_disabled);

        return new InfoItem(StringIds.network_general_roaming, roaming, false, true);
    }

    /**
     * Reads the space-separated list of available algorithms and shows it with the spaces replaced
     * by commas; a null result gives no item.
     */
    private InfoItem getTcpCongestion() {
        String currentCongestion = SystemUtils.INSTANCE.replaceSpacesWithComma(SystemUtils.INSTANCE.readFileText("/proc/sys/net/ipv4/tcp_available_congestion_control"));
        return currentCongestion == null ? null : new InfoItem(StringIds.network_algorithms_available, currentCongestion);
    }

    /**
     * The current algorithm comes from the active congestion control file through firstWord. It
     * is null whenever that file can't be read.
     */
    private InfoItem getCongestionAlgorithm() {
        String currentAlgorithm = SystemUtils.INSTANCE.readFileText("/proc/sys/net/ipv4/tcp_congestion_control");
        currentAlgorithm = currentAlgorithm == null ? null : TextUtilsKt.firstWord(currentAlgorithm);
        return currentAlgorithm == null ? null : new InfoItem(StringIds.network_algorithms_current, currentAlgorithm);
    }

    private InfoItem getDataState() {
        // Both telephony calls return integer codes, which NetworkInfo maps to display names.
        String dataState = NetworkInfo.instance.connectionStateName(telephonyManager.getDataState());
        return new InfoItem(StringIds.network_general_state, dataState, false, true);
    }

    private InfoItem getNetworkType() {
        String networkType = NetworkInfo.instance.networkTypeName(telephonyManager.getNetworkType());
        return new InfoItem(StringIds.network_general_type, networkType, false, true);
    }

    @Override
    public List<InfoSection> getSections() {
        // Items are gathered per section in display order. The IP and congestion getters can
        // return null, and each list passes through removeEmptyItems before it becomes a section.
        List<InfoSection> result = new ArrayList<>();
        List<InfoItem> general = new ArrayList<>();
        List<InfoItem> bandwidth = new ArrayList<>();
        List<InfoItem> algorithms = new ArrayList<>();

        general.add(getNetworkType());
        general.add(getDataState());
        general.add(getIpAddress(true));
        general.add(getIpAddress(false));
        general.add(getRoaming());
        general.add(getSimCard());

        // Each call here also moves the stored byte totals and times forward, so the next
        // getSections measures from this moment.
        bandwidth.add(getDownloadSpeed());
        bandwidth.add(getUploadSpeed());

        algorithms.add(getCongestionAlgorithm());
        algorithms.add(getTcpCongestion());

        result.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.network_category_general), AppUtilsKt.removeEmptyItems(general)));
        result.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.network_category_bandwidth), AppUtilsKt.removeEmptyItems(bandwidth)));
        result.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.network_category_algorithms), AppUtilsKt.removeEmptyItems(algorithms)));

        // Drop sections that have no items
        Iterator<InfoSection> iterator = result.iterator();
        // Iterator.remove drops entries during the loop without a ConcurrentModificationException.
        while (iterator.hasNext()) {
            if (iterator.next().getItems().isEmpty()) {
                iterator.remove();
            }
        }

        return result;
    }

    @Override
    public void reset() {
        // Calling it again replaces the stored manager with whatever DeviceServices returns now.
        telephonyManager = DeviceServices.instance.getTelephonyManager();
    }

    /**
     * Reports bytes received since the previous call per second elapsed, however often it is
     * called. For example, totals of 5,000,000 then 5,512,000 half a second apart give 1,024,000
     * bytes a second, which is passed to bytesToKilobytes. While the clock stands still, the
     * previous speed stands.
     */
    public InfoItem getDownloadSpeed() {
        long rxBytes = TrafficStats.getTotalRxBytes();
        long now = SystemClock.elapsedRealtime();
        if (now != lastRxTime) {
            // Multiplying by 1000 before dividing keeps integer precision: 512,000 bytes over 500
            // ms gives 512,000,000 / 500 = 1,024,000, whereas converting 500 ms to whole seconds
            // first would divide by 0.
            rxSpeed = (rxBytes - lastRxBytes) * 1000 / (now - lastRxTime);
            lastRxBytes = rxBytes;
            lastRxTime = now;
        }
        // bytesToKilobytes turns the bytes-per-second figure into the number shown in front of the
        // " KB/s" suffix.
        return new InfoItem(StringIds.network_bandwidth_download, StorageUnits.bytesToKilobytes(rxSpeed) + " KB/s", false, true);
    }

    /**
     * Uses the same scheme as getDownloadSpeed, with transmitted bytes, lastTxBytes and lastTxTime.
     */
    public InfoItem getUploadSpeed() {
        long txBytes = TrafficStats.getTotalTxBytes();
        long now = SystemClock.elapsedRealtime();
        if (now != lastTxTime) {
            txSpeed = (txBytes - lastTxBytes) * 1000 / (now - lastTxTime);
            lastTxBytes = txBytes;
            lastTxTime = now;
        }
        return new InfoItem(StringIds.network_bandwidth_upload, StorageUnits.bytesToKilobytes(txSpeed) + " KB/s", false, true);
    }
}
