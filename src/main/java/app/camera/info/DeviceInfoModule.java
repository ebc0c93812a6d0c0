/*
 * Builds the device information screen from build fields, package-manager feature flags and the
 * default display. reset() fills the shared static display, metrics and HDR capability fields, so
 * it has to run before getSections(), whose display and HDR items read them. getSections() gathers
 * general, authentication, display and HDR item lists and passes each through removeEmptyItems. It
 * then returns only the sections that still hold items. HDR detail rows are built only when the
 * display reports HDR; otherwise a single supported or not supported row stands in their place.
 */
package app.camera.info;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import app.device.ColorRes;
import app.device.DeviceServices;
import app.device.DrawableRes;
import app.device.StringIds;
import app.device.info.DisplayInfo;
import app.info.model.InfoItem;
import app.info.model.InfoSection;
import app.info.model.Version;
import app.system.StringResolver;
import app.system.SystemUtils;
import app.system.UnitFormatter;
import app.util.AppUtilsKt;
import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ALL")
public final class DeviceInfoModule extends Version {

	public static final DeviceInfoModule INSTANCE = new DeviceInfoModule();

	/**
	 * Shared by every display and HDR item method; assigned in reset() from the window manager's
	 * default display.
	 */
	private static Display display;
	private static DisplayMetrics displayMetrics;
	/**
	 * Non-null only when reset() found an HDR display; otherwise null.
	 */
	private static Display.HdrCapabilities hdrCapabilities;

	private DeviceInfoModule() {
		super(StringIds.module_title_device, DrawableRes.ic_module_device, ColorRes.colorModuleDevice);
	}

	/**
	 * FEATURE_FACE exists only from API Q, so older devices get "not supported" without asking the
	 * PackageManager.
	 */
	@TargetApi(Build.VERSION_CODES.Q)
	private InfoItem authenticationFace() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
			return new InfoItem(StringIds.device_authentication_face,
								StringResolver.INSTANCE.resolve(StringIds.helper_not_supported));
		boolean supported = DeviceServices.instance.getContext().getPackageManager()
								  .hasSystemFeature(PackageManager.FEATURE_FACE);
		return new InfoItem(StringIds.device_authentication_face,
							StringResolver.INSTANCE.resolve(supported
																? StringIds.helper_supported
																: StringIds.helper_not_supported));
	}

	/**
	 * Same pattern as face: below API M fingerprint is reported as not supported without a feature
	 * query.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private InfoItem authenticationFingerprint() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
			return new InfoItem(StringIds.device_authentication_fingerprint,
								StringResolver.INSTANCE.resolve(StringIds.helper_not_supported));
		boolean supported = DeviceServices.instance.getContext().getPackageManager()
								  .hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
		return new InfoItem(StringIds.device_authentication_fingerprint,
							StringResolver.INSTANCE.resolve(supported
																? StringIds.helper_supported
																: StringIds.helper_not_supported));
	}

	/**
	 * Iris uses the API Q feature flag, with the same fallback as face for older releases.
	 */
	@TargetApi(Build.VERSION_CODES.Q)
	private InfoItem authenticationIris() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
			return new InfoItem(StringIds.device_authentication_iris,
								StringResolver.INSTANCE.resolve(StringIds.helper_not_supported));
		boolean supported = DeviceServices.instance.getContext().getPackageManager()
								  .hasSystemFeature(PackageManager.FEATURE_IRIS);
		return new InfoItem(StringIds.device_authentication_iris,
							StringResolver.INSTANCE.resolve(supported
																? StringIds.helper_supported
																: StringIds.helper_not_supported));
	}

	/**
	 * Reduces the real pixel size by its common divisor, height first; for 1080 x 2400, a divisor
	 * of 120 gives "20 : 9".
	 */
	private InfoItem displayAspectRatio() {
		int height = getRealHeight();
		int width = getRealWidth();
		int gcd = DisplayInfo.instance.gcd(width, height);
		return new InfoItem(StringIds.device_display_aspect_ratio,
							(height / gcd) + " : " + (width / gcd));
	}

	/**
	 * Multiplies the density scale by the 160 dpi baseline and rounds, so a scale of 2.75 shows
	 * 440.
	 */
	private InfoItem displayDensity() {
		return new InfoItem(StringIds.device_display_density,
							UnitFormatter.INSTANCE.formatDimension(MathKt.roundToInt(
									displayMetrics.density * DisplayMetrics.DENSITY_DEFAULT)),
							false,
							true);
	}

	/**
	 * densityBucket maps the integer densityDpi to the label shown.
	 */
	private InfoItem displayFormat() {
		return new InfoItem(StringIds.device_display_format,
							DisplayInfo.instance.densityBucket(displayMetrics.densityDpi));
	}

	/**
	 * The float refresh rate is rounded to whole hertz, so 59.94 shows as "60 Hz".
	 */
	private InfoItem displayFrameRate() {
		return new InfoItem(StringIds.device_display_frame_rate,
							MathKt.roundToInt(display.getRefreshRate()) + " Hz");
	}

	private InfoItem displayHdr() {
		boolean supported = isDisplayHdr();
		return new InfoItem(StringIds.device_display_hdr,
							StringResolver.INSTANCE.resolve(supported
																? StringIds.helper_supported
																: StringIds.helper_not_supported));
	}

	/**
	 * Height comes before width, the same order the aspect ratio uses.
	 */
	private InfoItem displayResolution() {
		return new InfoItem(StringIds.device_display_resolution, getRealHeight() + " x " + getRealWidth());
	}

	private InfoItem displaySrgb() {
		// The string holds two sysfs candidates separated by " | "; firstValidSegment picks the
		// path that is read.
		String out = AppUtilsKt.firstValidSegment("/sys/class/graphics/fb0/SRGB | /sys/class/graphics/fb0/srgb");
		String data = SystemUtils.INSTANCE.readFileText(out);
		// A null or empty read counts as not supported, so any non-empty file content means
		// supported.
		boolean filled = !(data == null || data.length() == 0);
		return new InfoItem(StringIds.device_display_srgb,
							StringResolver.INSTANCE.resolve(filled
																? StringIds.helper_supported
																: StringIds.helper_not_supported));
	}

	private InfoItem generalCodename() {
		return new InfoItem(StringIds.device_general_codename, Build.DEVICE);
	}

	private InfoItem generalManufacturer() {
		return new InfoItem(StringIds.device_general_manufacturer, Build.MANUFACTURER);
	}

	private InfoItem generalModel() {
		return new InfoItem(StringIds.device_general_model, Build.MODEL);
	}

	/**
	 * The three luminance methods read hdrCapabilities directly; getSections() calls them only
	 * when isDisplayHdr() is true, the same condition reset() used to fill the field.
	 */
	private InfoItem hdrAverageLuminance() {
		return new InfoItem(StringIds.device_hdr_average_luminance,
							String.valueOf(hdrCapabilities.getDesiredMaxAverageLuminance()));
	}

	private InfoItem hdrMaxLuminance() {
		return new InfoItem(StringIds.device_hdr_maximum_luminance,
							String.valueOf(hdrCapabilities.getDesiredMaxLuminance()));
	}

	private InfoItem hdrMinLuminance() {
		return new InfoItem(StringIds.device_hdr_minimum_luminance,
							String.valueOf(hdrCapabilities.getDesiredMinLuminance()));
	}

	/**
	 * Returns null when HDR capabilities are unavailable; getSections() adds that result to the
	 * list without checking it.
	 */
	private InfoItem hdrSupportedTypes() {
		if (!isHdrSupported())
			return null;
		int[] types = hdrCapabilities.getSupportedHdrTypes();
		List<String> names = new ArrayList<>(types.length);
		for (int type : types)
			names.add(DisplayInfo.instance.hdrTypeName(type));
		// Types without a known name are left out of the list
		List<String> shown = new ArrayList<>();
		for (String name : names)
			if (name.length() > 0)
				shown.add(name);
		String out = TextUtils.join(", ", shown);
		return new InfoItem(StringIds.device_hdr_supported_types, out);
	}

	/**
	 * Display.isHdr() needs API O, so older releases always report no HDR.
	 */
	private boolean isDisplayHdr() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			if (display.isHdr())
				return true;
		return false;
	}

	/**
	 * getHdrCapabilities() is an API N call, and the field can be null, so both are checked before
	 * the display query.
	 */
	private boolean isHdrSupported() {
		return (hdrCapabilities != null &&
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
				isDisplayHdr()
		);
	}

	@Override
	public List<InfoSection> getSections() {
		List<InfoSection> list = new ArrayList<>();

		// Initialize sections with their items:
		ArrayList items = new ArrayList<InfoItem>();
		List<InfoItem> authentication = new ArrayList<>();
		List<InfoItem> display = new ArrayList<>();
		List<InfoItem> hdr = new ArrayList<>();

		items.add(generalModel());
		items.add(generalCodename());
		items.add(generalManufacturer());

		authentication.add(authenticationFingerprint());
		authentication.add(authenticationFace());
		authentication.add(authenticationIris());

		display.add(displayResolution());
		display.add(displayAspectRatio());
		display.add(displayFormat());
		display.add(displayFrameRate());
		display.add(displayDensity());
		display.add(displaySrgb());

		// Either the four HDR detail rows or the single HDR support row is added, never both.
		if (isDisplayHdr()) {
			hdr.add(hdrAverageLuminance());
			hdr.add(hdrMaxLuminance());
			hdr.add(hdrMinLuminance());
			hdr.add(hdrSupportedTypes());
		} else {
			hdr.add(displayHdr());
		}

		list.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.device_category_general),
								 AppUtilsKt.removeEmptyItems(items)));
		list.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.device_category_authentication),
								 AppUtilsKt.removeEmptyItems(authentication)));
		list.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.device_category_display),
								 AppUtilsKt.removeEmptyItems(display)));
		list.add(new InfoSection(StringResolver.INSTANCE.resolve(StringIds.device_category_hdr),
								 AppUtilsKt.removeEmptyItems(hdr)));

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
		// display must be assigned before isDisplayHdr() is called on the next lines, because that
		// check reads it.
		displayMetrics = DeviceServices.instance.getContext().getResources().getDisplayMetrics();
		display = DeviceServices.instance.getWindowManager().getDefaultDisplay();
		// Capabilities are fetched only for an HDR display, which keeps them null otherwise.
		hdrCapabilities = isDisplayHdr() ? display.getHdrCapabilities() : null;
	}

	/**
	 * getRealSize reports the full physical size, including areas such as the navigation bar, and
	 * is queried afresh on each call.
	 */
	public final int getRealHeight() {
		Point point = new Point();
		display.getRealSize(point);
		return point.y;
	}

	public final int getRealWidth() {
		Point point = new Point();
		display.getRealSize(point);
		return point.x;
	}
}
