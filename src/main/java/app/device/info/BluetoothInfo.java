package app.device.info;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import app.device.StringIds;
import app.util.AppUtilsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stateless helpers reached through the single instance; the private constructor keeps it the only
 * one.
 */
@SuppressLint("ALL")
public final class BluetoothInfo {
    @NotNull
    public static final BluetoothInfo instance = new BluetoothInfo();

    /**
     * Returns the address of the bluetooth adapter below API level 23,
     * otherwise an empty string.
     */
    @NotNull
    public final String addressOf(@NotNull BluetoothAdapter bluetoothAdapter) {
        String str;
        // From API 23 the adapter is never queried, so callers must treat an empty string as
        // "address not available".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            str = bluetoothAdapter.getAddress();
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Maps a scan mode value to its name: 20 none, 21 connectable, 23 observable.
     * @return The scan mode name, or an empty string for any other value
     */
    @NotNull
    public final String scanModeName(@Nullable Integer scanMode) {
        // Null and unlisted values such as 22 give an empty string.
        return (scanMode == null || scanMode.intValue() != BluetoothAdapter.SCAN_MODE_NONE) ? (scanMode == null || scanMode.intValue() != BluetoothAdapter.SCAN_MODE_CONNECTABLE) ? (scanMode == null || scanMode.intValue() != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) ? "" : AppUtilsKt.getStringRes(StringIds.bluetooth_general_scan_mode_observable) : AppUtilsKt.getStringRes(StringIds.bluetooth_general_scan_mode_connectable) : AppUtilsKt.getStringRes(StringIds.helper_none);
    }

    private BluetoothInfo() {
    }
}
