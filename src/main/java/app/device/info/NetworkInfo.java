/*
 * Converts TelephonyManager integer codes into display text. Data connection states become
 * localized names through StringResolver. Network types become fixed strings prefixed with their
 * generation. Both methods are stateless switches that return an empty string for codes they do
 * not list, so callers get a non-null value in every case.
 */
package app.device.info;

import android.telephony.TelephonyManager;

import app.device.StringIds;
import app.system.StringResolver;
import org.jetbrains.annotations.NotNull;

public final class NetworkInfo {

    @NotNull
    public static final NetworkInfo instance = new NetworkInfo();

    /**
     * @return Name of the data connection state
     * 0 [TelephonyManager.DATA_DISCONNECTED]
     * 1 [TelephonyManager.DATA_CONNECTING]
     * 2 [TelephonyManager.DATA_CONNECTED]
     * 3 [TelephonyManager.DATA_SUSPENDED]
     */
    @NotNull
    public final String connectionStateName(int connectionState) {
        String returnValue;
        // Only four states are named; a code such as -1 or 4 reaches the default branch and yields
        // an empty string.
        switch (connectionState) {
            case TelephonyManager.DATA_DISCONNECTED:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.network_general_state_disconnected);
                break;
            case TelephonyManager.DATA_CONNECTING:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.network_general_state_connecting);
                break;
            case TelephonyManager.DATA_CONNECTED:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.network_general_state_connected);
                break;
            case TelephonyManager.DATA_SUSPENDED:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.network_general_state_suspended);
                break;
            default:
                returnValue = "";
                break;
        }
        return returnValue;
    }

    /**
     * Maps a TelephonyManager.NETWORK_TYPE_* value to its generation and name,
     * or an empty string for unknown values
     */
    @NotNull
    public final String networkTypeName(int networkType) {
        String returnValue;
        // The labels are hardcoded strings, not resource lookups, so unlike connectionStateName
        // they are not localized. Only exact constants match: LTE gives "4G (LTE)" and NR gives
        // "5G (NR)", while an unknown type such as 0, or any constant not listed, returns an empty
        // string.
        switch (networkType) {
            // Each case sets its own generation prefix: GPRS, EDGE, CDMA, 1xRTT and IDEN are
            // labelled 2G, while the UMTS, EVDO, HSPA and EHRPD families are labelled 3G.
            case TelephonyManager.NETWORK_TYPE_GPRS:
                returnValue = "2G (GPRS)";
                break;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                returnValue = "2G (EDGE)";
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                returnValue = "3G (UMTS)";
                break;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                returnValue = "2G (CDMA)";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                returnValue = "3G (EVDO 0)";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                returnValue = "3G (EVDO A)";
                break;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                returnValue = "2G (1xRTT)";
                break;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                returnValue = "3G (HSDPA)";
                break;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                returnValue = "3G (HSUPA)";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                returnValue = "3G (HSPA)";
                break;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                returnValue = "2G (IDEN)";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                returnValue = "3G (EVDO B)";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                returnValue = "4G (LTE)";
                break;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                returnValue = "3G (EHRPD)";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                returnValue = "3G (HSPAP)";
                break;
            case TelephonyManager.NETWORK_TYPE_NR:
                returnValue = "5G (NR)";
                break;
            default:
                returnValue = "";
                break;
        }
        return returnValue;
    }

    private NetworkInfo() {
    }

}
