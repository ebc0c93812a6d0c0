package app.device.info;

import android.annotation.SuppressLint;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import app.device.StringIds;
import app.system.StringResolver;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Helpers for telephony subscription values; the MCC and MNC getters switch APIs at level 29.
 */
@SuppressLint("ALL")
public final class SimInfo {

    @NotNull
    public static final SimInfo instance = new SimInfo();

    /**
     * @param subscriptionInfo the subscription info to read from
     * @return The MCC of the subscription; below API level 29 the numeric MCC as a string
     */
    @Nullable
    public final String getMcc(@Nullable SubscriptionInfo subscriptionInfo) {
        String mcc;
        // getMccString only exists from API 29. It keeps the code as text, while the numeric form
        // below drops leading zeros.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (subscriptionInfo != null) {
                mcc = subscriptionInfo.getMccString();
            } else {
                mcc = null;
            }
        } else {
            mcc = String.valueOf(subscriptionInfo != null ? Integer.valueOf(subscriptionInfo.getMcc()) : null);
        }
        return mcc;
    }

    /**
     * @param subscriptionInfo the subscription info to read from
     * @return The MNC of the subscription; below API level 29 the numeric MNC as a string
     */
    @Nullable
    public final String getMnc(@Nullable SubscriptionInfo subscriptionInfo) {
        String mnc;
        // Below API 29 the MNC is an int, so "01" comes back as "1"; from 29, getMncString keeps
        // the original digits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (subscriptionInfo != null) {
                mnc = subscriptionInfo.getMncString();
            } else {
                mnc = null;
            }
        } else {
            mnc = String.valueOf(subscriptionInfo != null ? Integer.valueOf(subscriptionInfo.getMnc()) : null);
        }
        return mnc;
    }

    /**
     * @return Phone type name (GSM, CDMA, SIP) or an empty string
     */
    @NotNull
    public final String phoneTypeName(int phoneValue) {
        String returnValue = "";
        // Values follow TelephonyManager.PHONE_TYPE_*; 0 (PHONE_TYPE_NONE) and unknown values give
        // an empty string.
        if (phoneValue != TelephonyManager.PHONE_TYPE_NONE) {
            if (phoneValue != TelephonyManager.PHONE_TYPE_GSM) {
                if (phoneValue != TelephonyManager.PHONE_TYPE_CDMA) {
                    if (phoneValue == TelephonyManager.PHONE_TYPE_SIP) {
                        returnValue = "SIP";
                    }
                } else {
                    returnValue = "CDMA";
                }
            } else {
                returnValue = "GSM";
            }
        }
        return returnValue;
    }

    /**
     * @param kindType Integer value to get type for SIM
     * @return sim card type name, 0 regular and 1 wireless,
     * returns empty string if null or no 'kind' found
     */
    @Nullable
    public final String simTypeName(@Nullable Integer kindType) {
        String returnValue = "";
        // Null and values other than 0 and 1 leave the empty string.
        if (kindType != null) {
            kindType.intValue();
            if (kindType.intValue() == 0) {
                returnValue = StringResolver.INSTANCE.resolve(StringIds.sim_type_regular_sim);
            } else if (kindType.intValue() == 1) {
                returnValue = StringResolver.INSTANCE.resolve(StringIds.sim_type_wireless_sim);
            }
        }
        return returnValue;
    }

    private SimInfo() {
    }

}
