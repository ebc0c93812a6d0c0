/*
 * Builds the Bluetooth page of the device info screen as a single shared instance. reset() looks
 * up the system BluetoothManager and its adapter and stores them in static fields, but only when
 * the device has the Bluetooth feature and an adapter. The item builders read those fields, and
 * getSections groups their results into general, paired-device and low energy sections, then drops
 * any section left without items. reset must succeed before getSections runs, because most
 * builders use the adapter without a null check. update opens the system Bluetooth settings
 * screen.
 */
package app.camera.info;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import app.device.ColorRes;
import app.device.DeviceServices;
import app.device.DrawableRes;
import app.device.StringIds;
import app.device.info.BluetoothInfo;
import app.info.model.InfoItem;
import app.info.model.InfoSection;
import app.info.model.Version;
import app.system.StringResolver;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressLint("ALL")
public final class BluetoothModule extends Version {

    /**
     * Passes the title, icon and colour resource ids to Version; being private, the class is only
     * reachable through instance.
     */
    private BluetoothModule() {
        super(StringIds.module_title_bluetooth, DrawableRes.ic_module_bluetooth, ColorRes.colorModuleBluetooth);
    }

    public static final BluetoothModule instance = new BluetoothModule();

    /**
     * Set only by reset() and stays null until reset runs on a device where isBluetoothSupported
     * holds; isBluetoothEnabled reads a null here as disabled.
     */
    private static BluetoothManager bluetoothManager;

    /**
     * Assigned by reset together with the manager. Every builder except statusItem and
     * bleStatusItem reads it directly, so those builders need a prior successful reset.
     */
    private static BluetoothAdapter bluetoothAdapter;

    private final InfoItem scanModeItem() {
        BluetoothInfo bluetoothInfo = BluetoothInfo.instance;
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        // The integer scan mode is boxed and turned into a display name by
        // BluetoothInfo.scanModeName.
        return new InfoItem(StringIds.bluetooth_general_scan_mode, bluetoothInfo.scanModeName(Integer.valueOf(bluetoothAdapter.getScanMode())), false, true, 4, null);
    }

    private final InfoItem addressItem() {
        BluetoothInfo bluetoothInfo = BluetoothInfo.instance;
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        // The value comes from BluetoothInfo.addressOf, which is given the whole adapter.
        return new InfoItem(StringIds.bluetooth_general_address, bluetoothInfo.addressOf(bluetoothAdapter), false, false, 12, null);
    }

    /**
     * Returns null when the adapter reports no name; getSections still adds that null to the
     * general list before it goes through removeEmptyItems.
     */
    private final InfoItem nameItem() {
        String name = this.bluetoothAdapter.getName();
        if (name != null) {
            return new InfoItem(StringIds.bluetooth_general_name, name, false, false, 12, null);
        }
        return null;
    }

    private final InfoItem statusItem() {
        // The status text follows isBluetoothEnabled, so it can read disabled even when an adapter
        // is stored.
        return new InfoItem(StringIds.bluetooth_general_status, isBluetoothEnabled() ? StringResolver.INSTANCE.resolve(StringIds.helper_enabled) : StringResolver.INSTANCE.resolve(StringIds.helper_disabled), false, true, 4, null);
    }

    private final boolean isBleSupported() {
        // Checks only the package manager feature flag, not the adapter or whether it is on, so
        // the low energy section is chosen by hardware support alone.
        return DeviceServices.instance.getContext().getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
    }

    private final boolean isBluetoothSupported() {
        // Requires both the feature flag and a non-null adapter; the && short-circuits, so the
        // manager is not queried when the feature is absent.
        return DeviceServices.instance.getContext().getPackageManager().hasSystemFeature("android.hardware.bluetooth") && DeviceServices.instance.getBluetoothManager().getAdapter() != null;
    }

    private final boolean isDiscovering() {
        return this.bluetoothAdapter.isDiscovering();
    }

    private final InfoItem discoveringItem() {
        return new InfoItem(StringIds.bluetooth_general_discovering, isDiscovering() ? StringResolver.INSTANCE.resolve(StringIds.helper_enabled) : StringResolver.INSTANCE.resolve(StringIds.helper_disabled), false, true, 4, null);
    }

    /**
     * Reads the stored manager but fetches the adapter again rather than using the stored adapter
     * field.
     */
    private final boolean isBluetoothEnabled() {
        BluetoothManager bluetoothManager = this.bluetoothManager;
        if (bluetoothManager == null) {
            return false;
        }
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        return adapter.isEnabled();
    }

    private final InfoItem bleStatusItem() {
        return new InfoItem(StringIds.bluetooth_low_energy_status, isBleSupported() ? StringResolver.INSTANCE.resolve(StringIds.helper_supported) : StringResolver.INSTANCE.resolve(StringIds.helper_not_supported), false, false, 12, null);
    }

    private final InfoItem multipleAdvertisingItem() {
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        // This and the next two builders map a boolean adapter capability to the shared supported
        // or not-supported strings.
        return new InfoItem(StringIds.bluetooth_low_energy_multiple_advertising, bluetoothAdapter.isMultipleAdvertisementSupported() ? StringResolver.INSTANCE.resolve(StringIds.helper_supported) : StringResolver.INSTANCE.resolve(StringIds.helper_not_supported), false, false, 12, null);
    }

    private final InfoItem offloadedFilteringItem() {
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        return new InfoItem(StringIds.bluetooth_low_energy_offloaded_filtering, bluetoothAdapter.isOffloadedFilteringSupported() ? StringResolver.INSTANCE.resolve(StringIds.helper_supported) : StringResolver.INSTANCE.resolve(StringIds.helper_not_supported), false, false, 12, null);
    }

    private final InfoItem offloadedScanBatchingItem() {
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        return new InfoItem(StringIds.bluetooth_low_energy_offloaded_scan_batching, bluetoothAdapter.isOffloadedScanBatchingSupported() ? StringResolver.INSTANCE.resolve(StringIds.helper_supported) : StringResolver.INSTANCE.resolve(StringIds.helper_not_supported), false, false, 12, null);
    }

    /**
     * Makes one item per bonded device, using the device name as the label and its address as the
     * value, where the other items use string ids as labels.
     */
    private final List<InfoItem> pairedDeviceItems() {
        Set<BluetoothDevice> bondedDevices = this.bluetoothAdapter.getBondedDevices();
        // filterNotNull removes any null entries from the bonded set before the name and address
        // checks.
        Iterable<BluetoothDevice> devices = kotlin.collections.CollectionsKt.filterNotNull(bondedDevices);
        // Only devices reporting both a name and an address are listed
        List<BluetoothDevice> namedDevices = new ArrayList<>();
        for (BluetoothDevice device : devices) {
            if (device.getName() != null && device.getAddress() != null) {
                namedDevices.add(device);
            }
        }
        // collectionSizeOrDefault returns the list's own size here, because the argument is a
        // collection; for example, three named devices presize the list to three.
        List<InfoItem> bondDevicesList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(namedDevices, 10));
        for (BluetoothDevice bondedDevice : namedDevices) {
            String name = bondedDevice.getName();
            String address = bondedDevice.getAddress();
            bondDevicesList.add(new InfoItem(name, address, false, false, 12, null));
        }
        return bondDevicesList;
    }

    @Override
    public List<InfoSection> getSections() {
        List<InfoSection> sections = new ArrayList<>();
        List<InfoItem> bluetoothGeneralItems = new ArrayList<>();
        List<InfoItem> bluetoothPairedItems = new ArrayList<>();
        List<InfoItem> bluetoothBleItems = new ArrayList<>();
        // The order of these additions is the order the general items are shown in.
        bluetoothGeneralItems.add(statusItem());
        bluetoothGeneralItems.add(nameItem());
        bluetoothGeneralItems.add(discoveringItem());
        bluetoothGeneralItems.add(addressItem());
        bluetoothGeneralItems.add(scanModeItem());
        bluetoothGeneralItems.add(multipleAdvertisingItem());
        bluetoothGeneralItems.add(offloadedFilteringItem());
        bluetoothGeneralItems.add(offloadedScanBatchingItem());
        bluetoothPairedItems.addAll(pairedDeviceItems());
        // Without BLE support the section holds only the not-supported status item. With support
        // it adds five capability items, and maxAdvertisingDataItem may add a null.
        if (isBleSupported()) {
            bluetoothBleItems.add(bleStatusItem());
            bluetoothBleItems.add(maxAdvertisingDataItem());
            bluetoothBleItems.add(le2MPhyItem());
            bluetoothBleItems.add(codedPhyItem());
            bluetoothBleItems.add(periodicAdvertisingItem());
            bluetoothBleItems.add(extendedAdvertisingItem());
        } else {
            bluetoothBleItems.add(bleStatusItem());
        }
        // Each section's items go through removeEmptyItems, and the section titles are resolved
        // through getStringRes.
        sections.add(new InfoSection(AppUtilsKt.getStringRes(StringIds.bluetooth_category_general), AppUtilsKt.removeEmptyItems(bluetoothGeneralItems)));
        sections.add(new InfoSection(AppUtilsKt.getStringRes(StringIds.bluetooth_category_connected_devices), AppUtilsKt.removeEmptyItems(bluetoothPairedItems)));
        sections.add(new InfoSection(AppUtilsKt.getStringRes(StringIds.bluetooth_category_low_energy), AppUtilsKt.removeEmptyItems(bluetoothBleItems)));
        // Sections whose filtered list is empty are dropped; for example, with no bonded devices
        // the connected devices section does not appear.
        ArrayList<InfoSection> nonEmptySections = new ArrayList<>();
        for (InfoSection infoSection : sections) {
            if (!infoSection.getItems().isEmpty()) {
                nonEmptySections.add(infoSection);
            }
        }
        return nonEmptySections;
    }

    @Override
    public void reset() {
        // When Bluetooth is not supported both fields keep their previous values, which are null
        // if reset has never succeeded.
        if (isBluetoothSupported()) {
            bluetoothManager = DeviceServices.instance.getBluetoothManager();
            BluetoothManager bluetoothManager = this.bluetoothManager;
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
    }

    @Override
    public boolean isValid() {
        // Valid only when support holds and reset has stored both the manager and the adapter.
        return (!isBluetoothSupported() || this.bluetoothAdapter == null || this.bluetoothManager == null) ? false : true;
    }

    @Override
    public boolean isSupported() {
        // isBluetoothEnabled is checked first and returns false while the manager is still null,
        // so an unreset module reports unsupported.
        return isBluetoothEnabled() && isBluetoothSupported();
    }

    @Override
    public boolean isLegacy() {
        return true;
    }

    @Override
    public void update() {
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the context
            // DeviceServices supplies rather than from an activity.
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            DeviceServices.instance.getContext().startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(DeviceServices.instance.getContext(), StringIds.helper_settings_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    public final InfoItem le2MPhyItem() {
        // The SDK check comes first, so the API 26 adapter method is never called on older
        // releases; codedPhyItem, extendedAdvertisingItem and periodicAdvertisingItem use the same
        // guard.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !this.bluetoothAdapter.isLe2MPhySupported()) {
            return new InfoItem(StringIds.bluetooth_low_energy_2m_phy, StringResolver.INSTANCE.resolve(StringIds.helper_not_supported), false, false, 12, null);
        }
        return new InfoItem(StringIds.bluetooth_low_energy_2m_phy, StringResolver.INSTANCE.resolve(StringIds.helper_supported), false, false, 12, null);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public final InfoItem codedPhyItem() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !this.bluetoothAdapter.isLeCodedPhySupported()) {
            return new InfoItem(StringIds.bluetooth_low_energy_codded_phy, StringResolver.INSTANCE.resolve(StringIds.helper_not_supported), false, false, 12, null);
        }
        return new InfoItem(StringIds.bluetooth_low_energy_codded_phy, StringResolver.INSTANCE.resolve(StringIds.helper_supported), false, false, 12, null);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public final InfoItem extendedAdvertisingItem() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !this.bluetoothAdapter.isLeExtendedAdvertisingSupported()) {
            return new InfoItem(StringIds.bluetooth_low_energy_extended_advertising, StringResolver.INSTANCE.resolve(StringIds.helper_not_supported), false, false, 12, null);
        }
        return new InfoItem(StringIds.bluetooth_low_energy_extended_advertising, StringResolver.INSTANCE.resolve(StringIds.helper_supported), false, false, 12, null);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public final InfoItem periodicAdvertisingItem() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !this.bluetoothAdapter.isLePeriodicAdvertisingSupported()) {
            return new InfoItem(StringIds.bluetooth_low_energy_periodic_advertising, StringResolver.INSTANCE.resolve(StringIds.helper_not_supported), false, false, 12, null);
        }
        return new InfoItem(StringIds.bluetooth_low_energy_periodic_advertising, StringResolver.INSTANCE.resolve(StringIds.helper_supported), false, false, 12, null);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public final InfoItem maxAdvertisingDataItem() {
        InfoItem infoItem = null;
        // Returns null below API 26 or when the adapter reports a length of 0; otherwise the
        // reported length, for example 1650, is shown as text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.bluetoothAdapter.getLeMaximumAdvertisingDataLength() != 0) {
            infoItem = new InfoItem(StringIds.bluetooth_low_energy_maximum_advertising_data, String.valueOf(this.bluetoothAdapter.getLeMaximumAdvertisingDataLength()), false, false, 12, null);
        }
        return infoItem;
    }
}
