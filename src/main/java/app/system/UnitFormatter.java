/*
 * Turns raw device readings into display strings in the unit chosen in UnitSettings. Each public
 * method reads its unit setting on every call, converts the value with a private helper,
 * StorageUnits or FloatUtils, and appends a label, from string resources for byte counts and
 * written literally otherwise. A setting value with no matching case throws
 * NoWhenBranchMatchedException.
 */
package app.system;

import android.content.res.Resources;
import android.util.TypedValue;

import app.device.StringIds;
import app.cache.FloatUtils;
import app.cache.StorageUnits;
import app.device.DeviceServices;
import app.info.model.UnitSettings;

import kotlin.NoWhenBranchMatchedException;

public final class UnitFormatter {
    public static final UnitFormatter INSTANCE;

    static {
        INSTANCE = new UnitFormatter();
    }

    private UnitFormatter() {
    }

    private final long divideByThousand(long value) {
        return value / 1000;
    }

    private final long multiplyByThousand(long value) {
        return value * 1000;
    }

    private final float celsiusToFahrenheit(float temperatureCelsius) {
        return (temperatureCelsius * 1.8F) + 32;
    }

    private final float celsiusToKelvin(float temperatureCelsius) {
        return temperatureCelsius + 273.15F;
    }

    /**
     * The cast truncates toward zero; at a density of 1.5, 3 dp becomes 4.5 and then 4 px.
     */
    private final int dpToPx(int dp) {
        Resources resources = DeviceServices.getContext().getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * Follows the RAM unit setting; formatMemory does the same conversions under the storage unit
     * setting.
     */
    public final String formatDataSize(long bytes) {
        String format;
        switch (UnitSettings.instance.getRamUnit()) {
            case MEGABYTE:
                format = StorageUnits.bytesToMegabytes(bytes) + " " + StringResolver.INSTANCE.resolve(StringIds.memory_units_megabytes);
                break;
            case GIGABYTE:
                format = StorageUnits.formatGigabytes(bytes) + ' ' + StringResolver.INSTANCE.resolve(StringIds.memory_units_gigabytes);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return format;
    }

    /**
     * DP and SP print the value unchanged; only PX converts it, treating the input as dp.
     */
    public final String formatDimension(int value) {
        String format;
        switch (UnitSettings.instance.getDensityUnit()) {
            case DP:
                format = value + " dp";
                break;
            case SP:
                format = value + " sp";
                break;
            case PX:
                format = dpToPx(value) + " px";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return format;
    }

    /**
     * Input is in MHz: KHZ multiplies by 1000, so 1500 gives "1500000 kHz", and GHZ uses integer
     * division, so 2400 gives "2 GHz".
     */
    public final String formatFrequency(long frequencyMHz) {
        String str;
        switch (UnitSettings.instance.getFrequencyUnit()) {
            case KHZ:
                str = String.valueOf(multiplyByThousand(frequencyMHz)) + " kHz";
                break;
            case MHZ:
                str = frequencyMHz + " MHz";
                break;
            case GHZ:
                str = String.valueOf(divideByThousand(frequencyMHz)) + " GHz";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    public final String formatMemory(long bytes) {
        String format;
        switch (UnitSettings.instance.getStorageUnit()) {
            case MEGABYTE:
                format = StorageUnits.bytesToMegabytes(bytes) + " " + StringResolver.INSTANCE.resolve(StringIds.memory_units_megabytes);
                break;
            case GIGABYTE:
                format = StorageUnits.formatGigabytes(bytes) + ' ' + StringResolver.INSTANCE.resolve(StringIds.memory_units_gigabytes);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return format;
    }

    /**
     * Input is Celsius; Fahrenheit is C × 1.8 + 32 and Kelvin is C + 273.15, each passed to
     * FloatUtils.round with 2, while Celsius prints as given. For example, 36.6 °C converts to
     * 97.88 before that call.
     */
    public final String formatTemperature(float temperatureCelsius) {
        String format;
        switch (UnitSettings.instance.getTemperatureUnit()) {
            case CELSIUS:
                format = temperatureCelsius + " °C";
                break;
            case FAHRENHEIT:
                format = FloatUtils.round(celsiusToFahrenheit(temperatureCelsius), 2) + " °F";
                break;
            case KELVIN:
                format = FloatUtils.round(celsiusToKelvin(temperatureCelsius), 2) + " K";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return format;
    }

    /**
     * Input is millivolts; VOLT uses integer division, so 3850 mV prints as "3 V", while
     * MILLI_VOLT prints the value as is.
     */
    public final String formatVoltage(long voltageMV) {
        String str;
        switch (UnitSettings.instance.getVoltageUnit()) {
            case VOLT:
                str = (voltageMV / 1000) + " V";
                break;
            case MILLI_VOLT:
                str = voltageMV + " mV";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }
}
