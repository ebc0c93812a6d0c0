/*
 * Maps a sensor reporting mode integer to a localized name through StringResolver.
 */
package app.device.info;

import app.device.StringIds;
import app.system.StringResolver;
import org.jetbrains.annotations.NotNull;

public final class SensorInfo {

    @NotNull
    public static final SensorInfo instance = new SensorInfo();

    @NotNull
    public final String reportingModeName(int reportingModeValue) {
        // Codes 0 to 3 are matched as plain literals in the order continuous, value dependent,
        // single and dynamic; any other value returns an empty string.
        switch (reportingModeValue) {
            case 0:
                return StringResolver.INSTANCE.resolve(StringIds.sensors_detailed_reporting_mode_continuous);
            case 1:
                return StringResolver.INSTANCE.resolve(StringIds.sensors_detailed_reporting_mode_value_dependent);
            case 2:
                return StringResolver.INSTANCE.resolve(StringIds.sensors_detailed_reporting_mode_single);
            case 3:
                return StringResolver.INSTANCE.resolve(StringIds.sensors_detailed_reporting_mode_dynamic);
            default:
                return "";
        }
    }

    private SensorInfo() {
    }

}
