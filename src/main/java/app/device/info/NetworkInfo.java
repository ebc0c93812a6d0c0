package app.device.info;

import app.device.StringIds;
import app.system.StringResolver;
import org.jetbrains.annotations.NotNull;

/**
 * Maps telephony integer constants to display names; unknown values give an empty string.
 */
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
        // Values outside 0 to 3, such as DATA_UNKNOWN (-1), give an empty string.
        switch (connectionState) {
            case 0:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.network_general_state_disconnected);
                break;
            case 1:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.network_general_state_connecting);
                break;
            case 2:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.network_general_state_connected);
                break;
            case 3:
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
        // Values follow TelephonyManager.NETWORK_TYPE_*, and the generation prefix is part of the
        // label, e.g. 13 gives "4G (LTE)". Values not listed, including 0 (unknown) and 16 to 19,
        // give an empty string, so newer network types show blank until added. Labels are fixed
        // literals and are not localized, unlike connectionStateName.
        switch (networkType) {
            case 1:
                returnValue = "2G (GPRS)";
                break;
            case 2:
                returnValue = "2G (EDGE)";
                break;
            case 3:
                returnValue = "3G (UMTS)";
                break;
            case 4:
                returnValue = "2G (CDMA)";
                break;
            case 5:
                returnValue = "3G (EVDO 0)";
                break;
            case 6:
                returnValue = "3G (EVDO A)";
                break;
            case 7:
                returnValue = "2G (1xRTT)";
                break;
            case 8:
                returnValue = "3G (HSDPA)";
                break;
            case 9:
                returnValue = "3G (HSUPA)";
                break;
            case 10:
                returnValue = "3G (HSPA)";
                break;
            case 11:
                returnValue = "2G (IDEN)";
                break;
            case 12:
                returnValue = "3G (EVDO B)";
                break;
            case 13:
                returnValue = "4G (LTE)";
                break;
            case 14:
                returnValue = "3G (EHRPD)";
                break;
            case 15:
                returnValue = "3G (HSPAP)";
                break;
            case 20:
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
