/*
 * Helpers for describing a display: a recursive greatest common divisor, a mapping from exact DPI
 * values to density bucket names, and localized names for HDR capability types. The methods share
 * no state. gcd returns its first argument once the second reaches zero, and the two name methods
 * return an empty string for values they do not list.
 */
package app.device.info;

import android.util.DisplayMetrics;
import android.view.Display;

import app.device.StringIds;
import app.system.StringResolver;
import org.jetbrains.annotations.NotNull;

public final class DisplayInfo {

    @NotNull
    public static final DisplayInfo instance = new DisplayInfo();

    /**
     * Calculates the Greatest common divisor between to numbers using the Euclidean algorithm
     * @param numeratorValue first value
     * @param displayValue second value
     * @return The euclidean result (greatest common divisor) as int
     */
    public final int gcd(int numeratorValue, int displayValue) {
        // Euclid's step recurses on (b, a mod b) until the remainder is zero. Example gcd(1920,
        // 1080): the remainders are 840, then 240, then 120, and gcd(120, 0) returns 120. Negative
        // inputs can give a negative result, because Java's % keeps the sign of the dividend.
        if (displayValue != 0) {
            return gcd(displayValue, numeratorValue % displayValue);
        }
        return numeratorValue;
    }

    /**
     * @param dpi input 120,160..
     * @return The density bucket for DPI input
     */
    @NotNull
    public final String densityBucket(int dpi) {
        String returnValue;
        // Only exact density constants match. For example, 320 and the in-between 280 both give
        // xhdpi and 480 gives xxhdpi, but an unlisted value such as 250 returns an empty string.
        switch (dpi) {
            case DisplayMetrics.DENSITY_LOW:
                returnValue = "ldpi";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                returnValue = "mdpi";
                break;
            case DisplayMetrics.DENSITY_TV:
                returnValue = "tvdpi";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                returnValue = "hdpi";
                break;
            case DisplayMetrics.DENSITY_260:
            case DisplayMetrics.DENSITY_280:
            case DisplayMetrics.DENSITY_300:
            case DisplayMetrics.DENSITY_XHIGH:
                returnValue = "xhdpi";
                break;
            case DisplayMetrics.DENSITY_340:
            case DisplayMetrics.DENSITY_360:
            case DisplayMetrics.DENSITY_400:
            case DisplayMetrics.DENSITY_420:
            case DisplayMetrics.DENSITY_440:
            case DisplayMetrics.DENSITY_XXHIGH:
                returnValue = "xxhdpi";
                break;
            case DisplayMetrics.DENSITY_560:
            case DisplayMetrics.DENSITY_XXXHIGH:
                returnValue = "xxxhdpi";
                break;
            default:
                returnValue = "";
                break;
        }
        return returnValue;
    }

    /**
     * Get HDR type names from input
     * @param hdrTypeValue the [android.view.Display.HdrCapabilities] type
     * @return HDR type as string
     */
    @NotNull
    public final String hdrTypeName(int hdrTypeValue) {
        String returnValue;
        switch (hdrTypeValue) {
            // Zero is listed explicitly but gives the same empty string as any unknown HDR type.
            case 0:
                returnValue = "";
                break;
            case Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.device_hdr_type_dolby_vision);
                break;
            case Display.HdrCapabilities.HDR_TYPE_HDR10:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.device_hdr_type_hdr_10);
                break;
            case Display.HdrCapabilities.HDR_TYPE_HLG:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.device_hdr_type_hdr_hlg);
                break;
            case Display.HdrCapabilities.HDR_TYPE_HDR10_PLUS:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.device_hdr_type_hdr_10_plus);
                break;
            default:
                returnValue = "";
                break;
        }
        return returnValue;
    }

    private DisplayInfo() {
    }
}
