package app.camera.info;

import android.net.TrafficStats;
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

/**
 * Network module singleton. The TelephonyManager and byte counters are static, so every caller of
 * this class shares them.
 */
public final class NetworkModule extends Version {
    public static final NetworkModule instance = new NetworkModule();
    /**
     * This is assigned only in reset(). The SIM, roaming, data state and network type getters
     * dereference it, so reset() has to run before getSections().
     */
    private static TelephonyManager telephonyManager;
    /**
     * Byte totals from the previous speed read. Both start at 0, so the first read reports the
     * full TrafficStats total instead of a one-interval delta.
     */
    private static long lastRxBytes = 0, lastTxBytes = 0;

    private NetworkModule() {
        super(StringIds.module_title_network, DrawableRes.ic_module_network, ColorRes.colorModuleNetwork);
    }

    /**
     * Returns the first non-loopback address of the requested family, scanning interfaces and
     * their addresses in enumeration order. Returns null when nothing matches or when enumeration
     * throws SocketException.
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

    private InfoItem getTcpCongestion() {
        String currentCongestion = SystemUtils.INSTANCE.replaceSpacesWithComma(SystemUtils.INSTANCE.readFileText("/proc/sys/net/ipv4/tcp_available_congestion_control"));
        return currentCongestion == null ? null : new InfoItem(StringIds.network_algorithms_available, currentCongestion);
    }

    /**
     * The current algorithm comes from the available-algorithms text through firstWord, not from a
     * separate file. It is null whenever that list can't be read.
     */
    private InfoItem getCongestionAlgorithm() {
        InfoItem tcpCongestion = getTcpCongestion();
        String currentAlgorithm = tcpCongestion == null ? null : tcpCongestion.getContent();
        currentAlgorithm = currentAlgorithm == null ? null : TextUtilsKt.firstWord(currentAlgorithm);
        return currentAlgorithm == null ? null : new InfoItem(StringIds.network_algorithms_current, currentAlgorithm);
    }

    private InfoItem getDataState() {
        String dataState = NetworkInfo.instance.connectionStateName(telephonyManager.getDataState());
        return new InfoItem(StringIds.network_general_state, dataState, false, true);
    }

    private InfoItem getNetworkType() {
        String networkType = NetworkInfo.instance.networkTypeName(telephonyManager.getNetworkType());
        return new InfoItem(StringIds.network_general_type, networkType, false, true);
    }

    /**
     * Item order within each list is the display order. Getters may return null, and each list
     * goes through removeEmptyItems before its section is built.
     */
    @Override
    public List<InfoSection> getSections() {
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

        // Each call moves the stored byte totals forward, so every getSections call sets the
        // baseline for the next speed reading.
        bandwidth.add(getDownloadSpeed());
        bandwidth.add(getUploadSpeed());

        algorithms.add(getCongestionAlgorithm());
        algorithms.add(getTcpCongestion());

        result.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.network_category_general), AppUtilsKt.removeEmptyItems(general)));
        result.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.network_category_bandwidth), AppUtilsKt.removeEmptyItems(bandwidth)));
        result.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.network_category_algorithms), AppUtilsKt.removeEmptyItems(algorithms)));

        // Drop sections that have no items
        Iterator<InfoSection> iterator = result.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getItems().isEmpty()) {
                iterator.remove();
            }
        }

        return result;
    }

    @Override
    public void reset() {
        telephonyManager = DeviceServices.instance.getTelephonyManager();
    }

    /**
     * Reports bytes received since the previous call. The " KB/s" label holds only when calls are
     * one second apart. For example, totals of 5,000,000 then 5,512,000 give a delta of 512,000
     * bytes, which is passed to bytesToKilobytes.
     */
    public InfoItem getDownloadSpeed() {
        long rxBytes = TrafficStats.getTotalRxBytes();
        long rxStats = rxBytes - lastRxBytes;
        lastRxBytes = rxBytes;
        return new InfoItem(StringIds.network_bandwidth_download, StorageUnits.bytesToKilobytes(rxStats) + " KB/s", false, true);
    }

    /**
     * Uses the same delta scheme as getDownloadSpeed, with transmitted bytes and lastTxBytes.
     */
    public InfoItem getUploadSpeed() {
        long txBytes = TrafficStats.getTotalTxBytes();
        long txStats = txBytes - lastTxBytes;
        lastTxBytes = txBytes;
        return new InfoItem(StringIds.network_bandwidth_upload, StorageUnits.bytesToKilobytes(txStats) + " KB/s", false, true);
    }
}
