/*
 * Collects hardware and SIM identifiers into one section. reset() stores the TelephonyManager in a
 * static field that the IMEI, MEID, IMSI and SIM serial lookups read, so it must run before
 * getSections(). Each lookup returns null when the SIM module rules it out or when the platform
 * gives no value. All results are passed through removeEmptyItems before the section is built.
 * isValid() limits the module to devices with a SIM state below API Q.
 */
package app.camera.info;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.device.ColorRes;
import app.device.DeviceServices;
import app.device.DrawableRes;
import app.device.StringIds;
import app.info.model.InfoItem;
import app.info.model.InfoSection;
import app.info.model.Version;
import app.system.StringResolver;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ALL")
public final class IdentifiersModule extends Version {

	public static final IdentifiersModule INSTANCE = new IdentifiersModule();

	private static TelephonyManager telephonyManager;

	private IdentifiersModule() {
		super(StringIds.module_title_identifiers, DrawableRes.ic_module_identifiers, ColorRes.colorModuleIdentifiers);
	}

	private InfoItem androidId() {
		String id = Settings.Secure
							.getString(
									DeviceServices.instance.getContext().getContentResolver(),
									Settings.Secure.ANDROID_ID);
		return new InfoItem(StringIds.identifiers_device_id,
							id,
							true);
	}

	/**
	 * Picks the call by API level: getImei(0) from O, slot-indexed getDeviceId(0) from M, and the
	 * slotless getDeviceId() before M.
	 */
	private InfoItem imei1() {
		InfoItem info = null;
		if (SimModule.INSTANCE.hasTelephony()) {
			String imei = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
				imei = telephonyManager.getImei(0);
			else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				imei = telephonyManager.getDeviceId(0);
			else
				imei = telephonyManager.getDeviceId();
			if (imei != null)
				info = new InfoItem(StringIds.identifiers_imei_1, imei, true);
		}
		return info;
	}

	/**
	 * IMSI is read only when a SIM state is present; otherwise the entry is null.
	 */
	private InfoItem imsi() {
		String imsi = SimModule.INSTANCE.hasSimState() ? telephonyManager.getSubscriberId() : null;
		if (imsi != null) {
			return new InfoItem(StringIds.identifiers_imsi, imsi, true);
		}
		return null;
	}

	/**
	 * The second slot has no slotless fallback, so below API M this always returns null.
	 */
	private InfoItem imei2() {
		InfoItem info = null;

		if (SimModule.INSTANCE.hasTelephony() && SimModule.INSTANCE.isDualSim()) {
			String imei = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				imei = telephonyManager.getImei(1);
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				imei = telephonyManager.getDeviceId(1);
			}
			if (imei != null)
				info = new InfoItem(StringIds.identifiers_imei_2, imei, true);
		}

		return info;
	}

	/**
	 * Gated only by the CDMA check, not by hasTelephony(); the API level picks getMeid(0),
	 * getDeviceId(0) or getDeviceId().
	 */
	private InfoItem meid1() {
		InfoItem info = null;

		if (SimModule.INSTANCE.isCdma()) {
			String meid = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				meid = telephonyManager.getMeid(0);
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				meid = telephonyManager.getDeviceId(0);
			} else {
				meid = telephonyManager.getDeviceId();
			}
			if (meid != null)
				info = new InfoItem(StringIds.identifiers_meid_1, meid, true);
		}

		return info;
	}

	private InfoItem meid2() {
		InfoItem info = null;

		if (SimModule.INSTANCE.isCdma()) {
			// The else-if binds to the inner API check inside the dual-SIM test, so below API M no
			// MEID 2 is produced.
			if (SimModule.INSTANCE.isDualSim())
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					String out = telephonyManager.getMeid(1);
					if (out != null)
						info = new InfoItem(StringIds.identifiers_meid_2, out, true);
				} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					String out = telephonyManager.getDeviceId(1);
					if (out != null)
						info = new InfoItem(StringIds.identifiers_meid_2, out, true);
				}
		}
		return info;
	}

	private InfoItem serialNumber() {
		String serial = null;
		// Before API O the Build.SERIAL field is used, and its "unknown" value is treated as
		// absent; from O the getSerial() call is used.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			if (!"unknown".equals(Build.SERIAL)) serial = Build.SERIAL;
		} else {
			serial = Build.getSerial();
		}
		return serial != null
					 ? new InfoItem(StringIds.identifiers_serial_device, serial, true)
					 : null;
	}

	private InfoItem simSerialNumber() {
		String serial = SimModule.INSTANCE.hasSimState() ? telephonyManager.getSimSerialNumber() : null;
		if (serial != null)
			return new InfoItem(StringIds.identifiers_serial_sim, serial, true);
		return null;
	}

	@Override
	public boolean isValid() {
		// The module is offered only when a SIM state exists and the API level is below Q.
		return SimModule.INSTANCE.hasSimState() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
	}

	@Override
	public List<InfoSection> getSections() {
		List<InfoSection> list = new ArrayList<>();

		// Initialize sections with their items:
		ArrayList items = new ArrayList<InfoItem>();

		// The order of the adds is the order in which the identifiers appear in the section.
		items.add(serialNumber());
		items.add(simSerialNumber());
		items.add(imsi());

		items.add(imei1());
		items.add(imei2());

		items.add(meid1());
		items.add(meid2());

		items.add(androidId());

		list.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.identifiers_category_identifiers),
								 AppUtilsKt.removeEmptyItems(items)));

		// Sections without any items are not shown
		List<InfoSection> sections = new ArrayList<>();
		for (InfoSection section : list) {
			if (!section.getItems().isEmpty())
				sections.add(section);
		}
		return sections;
	}

	@Override
	public void reset() {
		telephonyManager = DeviceServices.instance.getTelephonyManager();
	}
}
