package app.device.info;

import android.annotation.SuppressLint;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.device.DeviceServices;
import app.device.StringIds;
import app.system.StringResolver;

/**
 * WiFi Capabilities Helper
 * Provides utility methods for WiFi capability checks
 */
@SuppressLint("ALL")
public final class WifiCapabilities {
    
    /**
     * Single shared instance with no state.
     */
    public static final WifiCapabilities INSTANCE = new WifiCapabilities();
    
    private WifiCapabilities() {
        // Private constructor to prevent instantiation
    }
    
    /**
     * Convert int to string or null if -1
     */
    public String intOrNull(int value) {
        // -1 marks an unknown value and becomes null. Every other value, including 0 and other
        // negatives, is printed as is; for example, 5 gives "5".
        return value == -1 ? null : String.valueOf(value);
    }
    
    /**
     * Get EnhancedOpen support status
     */
    public String getEnhancedOpenSupport(WifiManager wifiManager) {
        // These WifiManager queries exist only from API 29 (Q). On older releases null means
        // unknown, not unsupported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }
        
        return wifiManager.isEnhancedOpenSupported() ? 
            StringResolver.INSTANCE.resolve(StringIds.helper_supported) : 
            StringResolver.INSTANCE.resolve(StringIds.helper_not_supported);
    }
    
    /**
     * Get RTT (Round Trip Time) support status
     */
    public String getRttSupport(WifiManager wifiManager) {
        // From Q the package manager's wifi.rtt feature flag decides; older releases ask
        // WifiManager directly. This method therefore never returns null.
        boolean supported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q 
            ? DeviceServices.INSTANCE.getContext().getPackageManager().hasSystemFeature("android.hardware.wifi.rtt")
            : wifiManager.isDeviceToApRttSupported();
        
        return supported ? 
            StringResolver.INSTANCE.resolve(StringIds.helper_supported) : 
            StringResolver.INSTANCE.resolve(StringIds.helper_not_supported);
    }
    
    /**
     * Get WPA3 SAE support status
     */
    public String getWpa3SaeSupport(WifiManager wifiManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }
        
        return wifiManager.isWpa3SaeSupported() ? 
            StringResolver.INSTANCE.resolve(StringIds.helper_supported) : 
            StringResolver.INSTANCE.resolve(StringIds.helper_not_supported);
    }
    
    /**
     * Get WPA3 SuiteB support status
     */
    public String getWpa3SuiteBSupport(WifiManager wifiManager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }
        
        return wifiManager.isWpa3SuiteBSupported() ? 
            StringResolver.INSTANCE.resolve(StringIds.helper_supported) : 
            StringResolver.INSTANCE.resolve(StringIds.helper_not_supported);
    }
    
    /**
     * Strip quotes from a name
     */
    public String stripQuotes(String name) {
        return kotlin.text.StringsKt.removeSuffix(kotlin.text.StringsKt.removePrefix(name, "\""), "\"");
    }
    
    /**
     * Convert int to int string or null if -1
     */
    public String toIntString(int value) {
        // Same rule as intOrNull: -1 gives null and anything else its decimal text.
        return value == -1 ? null : String.valueOf(value);
    }
}
