package app.device.info;

import android.os.Build;
import android.os.PowerManager;

import app.device.StringIds;
import com.drarirex.castro.R;

/**
 * Thermal Status Helper
 * Provides utility methods for thermal status information
 */
public final class ThermalStatus {
    
    /**
     * Single shared instance with no state.
     */
    public static final ThermalStatus INSTANCE = new ThermalStatus();
    
    private ThermalStatus() {
        // Private constructor to prevent instantiation
    }
    
    /**
     * Get thermal status name from thermal status code
     * @param status Thermal status code
     * @return String resource ID for the status
     */
    public Integer getThermalStatus(int status) {
        // Thermal status codes come from PowerManager, which added them in API 29 (Q). Older
        // releases get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }
        
        // Returns a string resource id, not text. Any code without a case here gives null.
        switch (status) {
            case PowerManager.THERMAL_STATUS_NONE:
                return StringIds.thermal_general_status_none;
            case PowerManager.THERMAL_STATUS_LIGHT:
                return StringIds.thermal_general_status_light;
            case PowerManager.THERMAL_STATUS_MODERATE:
                return StringIds.thermal_general_status_moderate;
            case PowerManager.THERMAL_STATUS_SEVERE:
                return StringIds.thermal_general_status_severe;
            case PowerManager.THERMAL_STATUS_CRITICAL:
                return R.string.thermal_general_status_critical;
            case PowerManager.THERMAL_STATUS_EMERGENCY:
                return R.string.thermal_general_status_emergency;
            case PowerManager.THERMAL_STATUS_SHUTDOWN:
                return StringIds.thermal_general_status_shutdown;
            default:
                return null;
        }
    }
}
