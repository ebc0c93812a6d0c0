/*
 * Builds the System module's info sections. Private helpers each read one value from Build, system
 * properties, Runtime heap figures, SystemClock, the package manager or the shared SystemInfo and
 * SystemUtils objects, wrap it in an InfoItem, and some return null when the value is absent.
 * getSections calls them in a fixed order and groups the results into OS, virtual machine and
 * property sections. It returns only the sections that still have items. The single instance is
 * held in a static field, and its constructor passes the title, icon and color ids to Version.
 */
package app.camera.info;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;

import app.cache.DateFormatUtils;
import app.device.ColorRes;
import app.device.DeviceServices;
import app.device.DrawableRes;
import app.device.StringIds;
import app.device.info.SystemInfo;
import app.info.model.InfoItem;
import app.info.model.InfoSection;
import app.info.model.Version;
import app.system.StringResolver;
import app.system.SystemUtils;
import app.system.UnitFormatter;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public final class SystemModule extends Version {
	/**
	 * Single shared instance; getSections also calls every helper through this field rather than
	 * through this.
	 */
	public static final SystemModule instance = new SystemModule();

	private SystemModule() {
		super(StringIds.module_title_system, DrawableRes.ic_module_system, ColorRes.colorModuleSystem);
	}

	private InfoItem openSslVersion() {
		// System.getProperty returns null when the runtime defines no such key, and the row is
		// then omitted.
		String property = System.getProperty("android.openssl.version");
		if (property != null) {
			int title = StringIds.system_properties_open_ssl;
			return new InfoItem(title, property, false, false, 12, null);
		}
		return null;
	}

	private InfoItem selinuxStatus() {
		String securityState = SystemInfo.instance.getSecurityState();
		return securityState != null ? new InfoItem(StringIds.system_properties_selinux, securityState, false, false, 12, null) : null;
	}

	private InfoItem trebleStatus() {
		CharSequence systemProperty = SystemUtils.instance.getSystemProperty("ro.treble.enabled");

		// Only presence is checked: a null or empty property gives the not-supported text and any
		// non-empty value gives supported, so this row is never null.
		return new InfoItem(StringIds.system_properties_treble, StringResolver.INSTANCE.resolve(systemProperty == null || systemProperty.length() == 0 ? StringIds.helper_not_supported : StringIds.helper_supported), false, false, 12, null);
	}

	private InfoItem trebleActiveSlot() {
		String systemProperty = SystemUtils.instance.getSystemProperty("ro.boot.slot_suffix");
		// Unlike trebleStatus, an unset or empty slot suffix drops the row entirely instead of
		// showing a not-supported text.
		if (systemProperty == null || systemProperty.length() == 0) {
			return null;
		}
		return new InfoItem(StringIds.system_properties_treble_active_slot, systemProperty, false, false, 12, null);
	}

	private InfoItem seamlessUpdate() {
		CharSequence systemProperty = SystemUtils.instance.getSystemProperty("ro.build.ab_update");
		return new InfoItem(StringIds.system_properties_treble_seamless_update, StringResolver.INSTANCE.resolve(systemProperty == null || systemProperty.length() == 0 ? StringIds.helper_not_supported : StringIds.helper_supported), false, false, 12, null);
	}

	private InfoItem heapAllocated() {
		UnitFormatter unitFormatter = UnitFormatter.INSTANCE;

		// freeMemory is the unused part of the heap the VM has already reserved, and it changes
		// between calls, so this is a snapshot taken when getSections runs.
		long freeMemory = Runtime.getRuntime().freeMemory();

		return new InfoItem(StringIds.system_virtual_machine_heal_available, unitFormatter.formatDataSize(freeMemory), false, true, 4, null);
	}

	private InfoItem heapMax() {
		long maxMemory = Runtime.getRuntime().maxMemory();
		// Runtime.maxMemory returns Long.MAX_VALUE when the VM has no inherent heap limit; that
		// sentinel drops the row instead of being formatted as a size.
		if (maxMemory == Long.MAX_VALUE) {
			return null;
		}
		return new InfoItem(StringIds.system_virtual_machine_heal_maximum, UnitFormatter.INSTANCE.formatDataSize(maxMemory), false, true, 4, null);
	}

	private InfoItem heapTotal() {
		return new InfoItem(StringIds.system_virtual_machine_heal_total, UnitFormatter.INSTANCE.formatDataSize(Runtime.getRuntime().totalMemory()), false, true, 4, null);
	}

	private InfoItem vmName() {
		String property = System.getProperty("java.vm.version");
		if (property != null) {
			// VM versions with a "2" are reported as ART, older ones as Dalvik
			String str;
			// Case-sensitive prefix test on the raw version: "2.1.0" is shown as "ART 2.1.0" and
			// "1.6.0" as "Dalvik 1.6.0".
			if (kotlin.text.StringsKt.startsWith(property, "2", false)) {
				str = "ART ";
			} else {
				str = "Dalvik ";
			}

			return new InfoItem(StringIds.system_virtual_machine_name, str + property, false, false, 12, null);
		}
		throw new NullPointerException();
	}

	private InfoItem vmRuntime() {
		String property = System.getProperty("java.runtime.version");
		return property != null ? new InfoItem(StringIds.system_virtual_machine_runtime, "Android Runtime " + property, false, false, 12, null) : null;
	}

	private InfoItem osVersion(int sdkInt) {
		return new InfoItem(StringIds.system_os_version, SystemInfo.instance.getAndroidCodename(sdkInt), false, false, 12, null);
	}

	private InfoItem bootloader() {
		// Build.BOOTLOADER holds "unknown" when the device reports no bootloader version, and that
		// value drops the row.
		if (!"unknown".equals(Build.BOOTLOADER)) {
			int title = StringIds.system_os_bootloader;
			String str = Build.BOOTLOADER;
			return new InfoItem(title, str, false, false, 12, null);
		}
		return null;
	}

	private InfoItem fingerprint() {
		int title = StringIds.system_os_fingerprint;
		String str = Build.FINGERPRINT;
		return new InfoItem(title, str, false, false, 12, null);
	}

	private InfoItem fontScale() {
		int title = StringIds.system_os_font_scale;
		Resources resources = DeviceServices.instance.getContext().getResources();
		float f = resources.getConfiguration().fontScale;
		// Ranges are tested in order, so a boundary falls into the earlier bucket: 0.85 is small,
		// 1.0 and 1.15 are normal, 1.3 is big, and a negative scale matches none and shows an
		// empty string.
		String resolve = f >= 0.0f && f <= 0.85f ? StringResolver.INSTANCE.resolve(StringIds.system_os_font_scale_small)
				: f >= 0.85f && f <= 1.15f ? StringResolver.INSTANCE.resolve(StringIds.system_os_font_scale_normal)
				: f >= 1.15f && f <= Integer.MAX_VALUE ? StringResolver.INSTANCE.resolve(StringIds.system_os_font_scale_big) : "";
		return new InfoItem(title, resolve, false, false, 12, null);
	}

	private InfoItem modem() {
		// Build.getRadioVersion can return null, and the row is then omitted.
		String radioVersion = Build.getRadioVersion();
		return radioVersion != null ? new InfoItem(StringIds.system_os_modem, radioVersion, false, false, 12, null) : null;
	}

	private InfoItem sdk() {
		return new InfoItem(StringIds.system_os_sdk, String.valueOf(Build.VERSION.SDK_INT), false, false, 12, null);
	}

	private InfoItem securityPatch() {
		String securityPatch = SystemInfo.instance.getSecurityPatch();
		return securityPatch != null ? new InfoItem(StringIds.system_os_security_patch, securityPatch, false, false, 12, null) : null;
	}

	private InfoItem tags() {
		int title = StringIds.system_os_tags;
		String str = Build.TAGS;
		return new InfoItem(title, str, false, false, 12, null);
	}

	private InfoItem timezone() {
		Calendar calendar = Calendar.getInstance();
		TimeZone timeZone = calendar.getTimeZone();
		int title = StringIds.system_os_timezone;
		String displayName = timeZone.getDisplayName();
		return new InfoItem(title, displayName, false, false, 12, null);
	}

	private InfoItem uptimeDeepSleep() {
		// elapsedRealtime keeps counting during deep sleep while uptimeMillis stops, so the
		// difference is time spent asleep: 10 h elapsed and 7 h uptime give 3 h.
		return new InfoItem(StringIds.system_os_uptime_deep_sleep, DateFormatUtils.formatDuration(SystemClock.elapsedRealtime() - SystemClock.uptimeMillis()), false, true, 4, null);
	}

	private InfoItem buildNumber() {
		int title = StringIds.system_os_build_number;
		String str = Build.ID;
		return new InfoItem(title, str, false, false, 12, null);
	}

	private InfoItem uptimeFull() {
		// Time since boot, deep sleep included.
		return new InfoItem(StringIds.system_os_uptime_full, DateFormatUtils.formatDuration(SystemClock.elapsedRealtime()), false, true, 4, null);
	}

	private InfoItem uptimeIdle() {
		// Time since boot while the CPU was awake, deep sleep excluded.
		return new InfoItem(StringIds.system_os_uptime_idle, DateFormatUtils.formatDuration(SystemClock.uptimeMillis()), false, true, 4, null);
	}

	private InfoItem googlePlayServices() {
		try {
			int title = StringIds.system_properties_google_play_services;
			// getPackageInfo throws NameNotFoundException when the package is not installed; the
			// catch turns that into null so the row is omitted.
			String str = DeviceServices.instance.getContext().getPackageManager().getPackageInfo("com.google.android.gms", 0).versionName;
			return new InfoItem(title, str, false, false, 12, null);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	private InfoItem kernelVersion() {
		// On Android the os.version property carries the Linux kernel release string.
		String property = System.getProperty("os.version");
		if (property != null) {
			int title = StringIds.system_properties_kernel;
			return new InfoItem(title, property, false, false, 12, null);
		}
		return null;
	}

	/**
	 * Several helpers can return null; each list passes through removeEmptyItems before it is
	 * wrapped, and the order of the add calls below is the order in which rows are handed to each
	 * section.
	 */
	@Override
	public List<InfoSection> getSections() {
		// The OS, virtual machine and property rows each go into their own list, and each list
		// becomes one section.
		ArrayList sections = new ArrayList();
		ArrayList osItems = new ArrayList();
		ArrayList virtualMachineItems = new ArrayList();
		ArrayList propertiesItems = new ArrayList();
		osItems.add(instance.osVersion(Build.VERSION.SDK_INT));
		osItems.add(instance.securityPatch());
		osItems.add(instance.buildNumber());
		osItems.add(instance.tags());
		osItems.add(instance.bootloader());
		osItems.add(instance.sdk());
		osItems.add(instance.fingerprint());
		osItems.add(instance.timezone());
		osItems.add(instance.fontScale());
		osItems.add(instance.uptimeFull());
		osItems.add(instance.uptimeIdle());
		osItems.add(instance.uptimeDeepSleep());
		osItems.add(instance.modem());
		virtualMachineItems.add(instance.vmName());
		virtualMachineItems.add(instance.vmRuntime());
		virtualMachineItems.add(instance.heapMax());
		virtualMachineItems.add(instance.heapTotal());
		virtualMachineItems.add(instance.heapAllocated());
		propertiesItems.add(instance.selinuxStatus());
		propertiesItems.add(instance.trebleStatus());
		propertiesItems.add(instance.seamlessUpdate());
		propertiesItems.add(instance.trebleActiveSlot());
		propertiesItems.add(instance.root());
		propertiesItems.add(instance.busyBox());
		propertiesItems.add(instance.openSslVersion());
		propertiesItems.add(instance.googlePlayServices());
		propertiesItems.add(instance.kernelVersion());
		sections.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.system_category_os), AppUtilsKt.removeEmptyItems(osItems)));
		sections.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.system_category_virtual_machine), AppUtilsKt.removeEmptyItems(virtualMachineItems)));
		sections.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.system_category_properties), AppUtilsKt.removeEmptyItems(propertiesItems)));
		// Sections left without items are skipped, so the caller may receive fewer than three
		// sections, or none.
		ArrayList nonEmptySections = new ArrayList();
		for (Object section : sections) {
			if (!((InfoSection) section).getItems().isEmpty()) {
				nonEmptySections.add(section);
			}
		}
		return nonEmptySections;
	}

	public final InfoItem busyBox() {
		// Row is always present; SystemInfo decides busybox presence, shown as the resolved
		// available or unavailable text.
		String resolve = StringResolver.INSTANCE.resolve(SystemInfo.instance.hasBusybox() ? StringIds.helper_available : StringIds.helper_unavailable);
		return new InfoItem(StringIds.system_properties_busy_box, resolve, false, false, 12, null);
	}

	public final InfoItem root() {
		String resolve = StringResolver.INSTANCE.resolve(SystemInfo.instance.isRooted() ? StringIds.helper_available : StringIds.helper_unavailable);
		// The availability text comes from isRooted alone; a non-null first line of "su -v" output
		// is only appended in parentheses after it, and a null result leaves the plain
		// availability text.
		String runCommandForFirstLine = SystemUtils.instance.runCommandForFirstLine("su -v");
		if (runCommandForFirstLine != null) {
			return new InfoItem(StringIds.system_properties_root, resolve + " (" + runCommandForFirstLine + ")", false, false, 12, null);
		}
		return new InfoItem(StringIds.system_properties_root, resolve, false, false, 12, null);
	}
}
