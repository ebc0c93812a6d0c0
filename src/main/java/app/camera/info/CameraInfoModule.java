/*
 * Builds the camera page of device information, with one section for each camera id that the
 * Camera2 CameraManager reports, filled with labelled items read from that camera's
 * CameraCharacteristics. reset must run first because it fetches the manager. selectCamera then
 * loads one camera's characteristics into a shared static field that every item method reads, so a
 * camera's items must be built right after its selectCamera call. An item method returns null when
 * its data is missing. getSections passes each list through removeEmptyItems and drops any section
 * left empty. probeCamera checks the first camera's hardware level to answer isValid and
 * isMultiCameraSupport.
 */
package app.camera.info;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.util.Range;
import android.util.Size;
import android.util.SizeF;

import app.cache.FloatUtils;
import app.device.ColorRes;
import app.device.DeviceServices;
import app.device.DrawableRes;
import app.device.StringIds;
import app.device.info.CameraInfo;
import app.info.model.InfoItem;
import app.info.model.InfoSection;
import app.info.model.Version;
import app.system.StringResolver;
import app.util.AppUtilsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class CameraInfoModule extends Version {
    public static final CameraInfoModule INSTANCE = new CameraInfoModule();
    /**
     * Set only by reset. Before reset runs, getSections fails on this null and probeCamera returns
     * null.
     */
    private static CameraManager cameraManager;
    /**
     * Holds the characteristics of the camera last chosen by selectCamera, and every item method
     * reads it. After probeCamera or getSections it keeps pointing at that last camera.
     */
    private static CameraCharacteristics characteristics;

    /**
     * Passes the module's title string, icon and color resource ids to Version.
     */
    private CameraInfoModule() {super(StringIds.module_title_cameras, DrawableRes.ic_module_cameras, ColorRes.colorModuleCameras);}

    private final InfoItem thumbnailSizeInfo() {
        CameraCharacteristics cameraCharacteristics = characteristics;
        Size[] thumbnailSizes = cameraCharacteristics != null ? cameraCharacteristics.get(CameraCharacteristics.JPEG_AVAILABLE_THUMBNAIL_SIZES) : null;
        if (thumbnailSizes == null) {
            return null;
        }
        // Android's Size.toString gives WIDTHxHEIGHT, so the text reads like "320x240, 160x120". A
        // limit of -1 means no truncation, so "..." never appears.
        String join = ArraysKt.joinToString(thumbnailSizes, ", ", "", "", -1, "...", null);
        return new InfoItem(StringIds.camera_thumbnail_sizes_jpeg, join, false, false, 12, null);
    }

    private final InfoItem physicalSizeInfo() {
        CameraCharacteristics cameraCharacteristics = characteristics;
        SizeF physicalSize = cameraCharacteristics != null ? cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE) : null;
        if (physicalSize == null) {
            return null;
        }
        // Each dimension is in millimetres and is passed to FloatUtils.round with 2. For example,
        // a 6.17 by 4.55 sensor gives "6.17x4.55" followed by the unit string.
        String str = FloatUtils.round(physicalSize.getWidth(), 2) + "x" + FloatUtils.round(physicalSize.getHeight(), 2) + " "
                + AppUtilsKt.getStringRes(StringIds.camera_unit_millimeters);
        return new InfoItem(StringIds.camera_size, str, false, false, 12, null);
    }

    private final InfoItem pixelArrayInfo() {
        CameraCharacteristics cameraCharacteristics = characteristics;
        Size size = cameraCharacteristics != null ? cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE) : null;
        if (size == null) {
            return null;
        }
        int h = size.getHeight();
        int w = size.getWidth();
        // w * h is an int product, so it stays exact below about 2.1 billion pixels. Dividing by
        // 1E06F gives megapixels: 4000x3000 gives 12.0 before FloatUtils.round, and the text then
        // ends with "(4000x3000)".
        String str = FloatUtils.round(w * h / 1E06F, 1) + " " + AppUtilsKt.getStringRes(StringIds.camera_unit_megapixels)
                + " (" + w + "x" + h + ")";
        return new InfoItem(StringIds.camera_resolution, str, false, false, 12, null);
    }

    private final InfoItem sceneModeInfo() {
        // formatModes gets the shared characteristics, the key and a name lookup. A null result
        // means no item, and the other mode lists below follow the same pattern.
        String formatModes = CameraInfo.INSTANCE.formatModes(characteristics, CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES, SceneModeLookup.INSTANCE);
        return formatModes != null ? new InfoItem(StringIds.camera_scene_modes, formatModes, false, false, 12, null) : null;
    }

    private final InfoItem exposureTimeInfo() {
        CameraCharacteristics cameraCharacteristics = characteristics;
        Range range = cameraCharacteristics != null ? (Range) cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE) : null;
        if (range == null) {
            return null;
        }
        // Nanoseconds are divided by 1E09 to give seconds, so a lower bound of 100000 ns becomes
        // 1.0E-4 and 30000000000 ns becomes 30.0.
        double fastest = ((Number) range.getLower()).longValue() / 1E09;
        double slowest = ((Number) range.getUpper()).longValue() / 1E09;
        // Both bounds use Java's default double text, which switches to exponent form below 0.001.
        String str = fastest + " - " + slowest + " " + AppUtilsKt.getStringRes(StringIds.camera_unit_seconds);
        return new InfoItem(StringIds.camera_shutter_speed, str, false, false, 12, null);
    }

    private final InfoItem whiteBalanceModeInfo() {
        String formatModes = CameraInfo.INSTANCE.formatModes(characteristics, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, WhiteBalanceModeLookup.INSTANCE);
        return formatModes != null ? new InfoItem(StringIds.camera_white_balance_modes, formatModes, false, false, 12, null) : null;
    }

    private final void selectCamera(int id) {
        try {
            // Replaces the shared characteristics for every later item call. If
            // getCameraCharacteristics throws, even a checked exception, it escapes unchecked
            // through rethrow and the previous value stays in place.
            characteristics = cameraManager.getCameraCharacteristics(String.valueOf(id));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private final InfoItem lensFacingInfo() {
        CameraCharacteristics cameraCharacteristics = characteristics;
        Integer facing = cameraCharacteristics != null ? cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) : null;
        if (facing == null) {
            return null;
        }
        String facingName = CameraInfo.INSTANCE.facingName(facing.intValue());
        // An empty name gives no item, and getSections then leaves this camera's section title
        // blank.
        if (facingName.length() == 0) {
            return null;
        }
        return new InfoItem(StringIds.camera_facing, facingName, false, false, 12, null);
    }

    private final InfoItem flashInfo() {
        CameraCharacteristics cameraCharacteristics = characteristics;
        Boolean flashAvailable = cameraCharacteristics != null ? cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) : null;
        if (flashAvailable == null) {
            return null;
        }
        // A missing FLASH_INFO_AVAILABLE key gives no item at all, not a "not supported" item.
        String str = StringResolver.INSTANCE.resolve(flashAvailable.booleanValue() ? StringIds.helper_supported : StringIds.helper_not_supported);
        return new InfoItem(StringIds.camera_flash, str, false, false, 12, null);
    }

    private final Boolean probeCamera() {
        boolean supported;
        try {
            // Only the first listed camera is probed. With no cameras, the [0] index throws, the
            // catch below returns null, and isValid reports false.
            String firstId = cameraManager.getCameraIdList()[0];
            // Side effect: the shared characteristics now hold the first camera.
            selectCamera(Integer.parseInt(firstId));
            Integer level = null;
            CameraCharacteristics cameraCharacteristics = characteristics;
            if (cameraCharacteristics != null) {
                level = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            }
            if (level != null) {
                // Any level other than LEGACY counts as supported. A missing level counts as
                // unsupported but still returns a non-null result.
                supported = !(level.intValue() == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
            } else {
                supported = false;
            }
            return Boolean.valueOf(supported);
        } catch (Exception e) {
            return null;
        }
    }

    private final InfoItem hardwareLevelInfo() {
        CameraCharacteristics cameraCharacteristics = characteristics;
        Integer level = cameraCharacteristics != null ? cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) : null;
        if (level == null) {
            return null;
        }
        String levelName = CameraInfo.INSTANCE.hardwareLevelName(level.intValue());
        // As with lens facing, an empty level name means no item.
        if (levelName.length() == 0) {
            return null;
        }
        return new InfoItem(StringIds.camera_hardware_level, levelName, false, false, 12, null);
    }

    private final InfoItem monochromeInfo() {
        CameraCharacteristics cameraCharacteristics = characteristics;
        int[] capabilities = cameraCharacteristics != null ? cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) : null;
        if (capabilities == null) {
            return null;
        }
        // Supported only when REQUEST_AVAILABLE_CAPABILITIES lists MONOCHROME. rawInfo reads the
        // same array, looking for RAW.
        String str = StringResolver.INSTANCE.resolve(ArraysKt.contains(capabilities, CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_MONOCHROME) ? StringIds.helper_supported : StringIds.helper_not_supported);
        return new InfoItem(StringIds.camera_monochrome, str, false, false, 12, null);
    }

    private final InfoItem opticalStabilizationInfo() {
        CameraCharacteristics cameraCharacteristics = characteristics;
        int[] modes = cameraCharacteristics != null ? cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION) : null;
        if (modes == null) {
            return null;
        }
        // Any list without LENS_OPTICAL_STABILIZATION_MODE_ON reads as not supported.
        String str = StringResolver.INSTANCE.resolve(ArraysKt.contains(modes, CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON) ? StringIds.helper_supported : StringIds.helper_not_supported);
        return new InfoItem(StringIds.camera_ois, str, false, false, 12, null);
    }

    private final InfoItem rawInfo() {
        CameraCharacteristics cameraCharacteristics = characteristics;
        int[] capabilities = cameraCharacteristics != null ? cameraCharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) : null;
        if (capabilities == null) {
            return null;
        }
        String str = StringResolver.INSTANCE.resolve(ArraysKt.contains(capabilities, CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_RAW) ? StringIds.helper_supported : StringIds.helper_not_supported);
        return new InfoItem(StringIds.camera_raw, str, false, false, 12, null);
    }

    private final InfoItem whiteBalanceLockInfo() {
        // awbLockState receives the characteristics even when they are null, and a null result
        // drops the item.
        String lockState = CameraInfo.INSTANCE.awbLockState(characteristics);
        return lockState != null ? new InfoItem(StringIds.camera_white_balance_lock, lockState, false, false, 12, null) : null;
    }

    private final InfoItem antibandingInfo() {
        String formatModes = CameraInfo.INSTANCE.formatModes(characteristics, CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES, AntibandingModeLookup.INSTANCE);
        return formatModes != null ? new InfoItem(StringIds.camera_antibanding_modes, formatModes, false, false, 12, null) : null;
    }

    /**
     * The checked IOException in the signature is absorbed by getSections, which catches every
     * Throwable and rethrows it unchecked.
     */
    private final InfoItem apertureInfo() throws IOException {
        CameraCharacteristics cameraCharacteristics = characteristics;
        float[] apertures = cameraCharacteristics != null ? cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES) : null;
        if (apertures == null) {
            return null;
        }
        // An empty array is treated like a missing key, so no item with blank text is made.
        if (apertures.length == 0) {
            return null;
        }
        // Each value goes through ApertureFormatter, so {1.8, 2.4} becomes "ƒ/1.8, ƒ/2.4".
        String contentString = ArraysKt.joinToString(apertures, ", ", "", "", -1, "...", ApertureFormatter.INSTANCE);
        return new InfoItem(StringIds.camera_aperture, contentString, false, false, 12, null);
    }

    private final InfoItem autoFocusInfo() {
        String formatModes = CameraInfo.INSTANCE.formatModes(characteristics, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, AutoFocusModeLookup.INSTANCE);
        return formatModes != null ? new InfoItem(StringIds.camera_autofocus_modes, formatModes, false, false, 12, null) : null;
    }

    private final InfoItem colorEffectInfo() {
        String formatModes = CameraInfo.INSTANCE.formatModes(characteristics, CameraCharacteristics.CONTROL_AVAILABLE_EFFECTS, ColorEffectModeLookup.INSTANCE);
        return formatModes != null ? new InfoItem(StringIds.camera_color_effect_modes, formatModes, false, false, 12, null) : null;
    }

    private final InfoItem colorFilterInfo() {
        CameraCharacteristics cameraCharacteristics = characteristics;
        Integer arrangement = cameraCharacteristics != null ? cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT) : null;
        if (arrangement == null) {
            return null;
        }
        // The pattern name is used without the emptiness check that lens facing and hardware level
        // apply.
        return new InfoItem(StringIds.camera_color_filter, CameraInfo.INSTANCE.bayerPatternName(arrangement.intValue()), false, false, 12, null);
    }

    private final InfoItem focalLengthInfo() {
        CameraCharacteristics cameraCharacteristics = characteristics;
        float[] focalLengths = cameraCharacteristics != null ? cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS) : null;
        // Only the first focal length is shown, so {4.38, 6.0} gives "4.38" followed by the unit
        // string.
        Float firstLength = focalLengths != null ? Float.valueOf(ArraysKt.first(focalLengths)) : null;
        String str = new StringBuilder().append(firstLength).append(' ').append(AppUtilsKt.getStringRes(StringIds.camera_unit_millimeters)).toString();
        return new InfoItem(StringIds.camera_focal_length, str, false, false, 12, null);
    }

    private final InfoItem hotPixelInfo() {
        String formatModes = CameraInfo.INSTANCE.formatModes(characteristics, CameraCharacteristics.HOT_PIXEL_AVAILABLE_HOT_PIXEL_MODES, HotPixelModeLookup.INSTANCE);
        return formatModes != null ? new InfoItem(StringIds.camera_hot_pixel_modes, formatModes, false, false, 12, null) : null;
    }

    private final InfoItem isoInfo() {
        CameraCharacteristics cameraCharacteristics = characteristics;
        Range range = cameraCharacteristics != null ? (Range) cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE) : null;
        if (range == null) {
            return null;
        }
        // Sensitivity bounds are printed as integers, so a 100 to 3200 range gives "100 - 3200".
        return new InfoItem(StringIds.camera_iso, ((Number) range.getLower()).intValue() + " - " + ((Number) range.getUpper()).intValue(), false, false, 12, null);
    }

    @Override
    public List<InfoSection> getSections() {
        try {
            ArrayList<InfoSection> sections = new ArrayList<>();
            // Makes one section per id, in the manager's order. selectCamera must come before the
            // item calls, because they all read the shared characteristics.
            for (String id : cameraManager.getCameraIdList()) {
                selectCamera(Integer.parseInt(id));
                ArrayList<InfoItem> items = new ArrayList<>();
                // Items are added in display order. A method that found nothing adds null here,
                // which is left to removeEmptyItems.
                items.add(pixelArrayInfo());
                items.add(physicalSizeInfo());
                items.add(colorFilterInfo());
                items.add(isoInfo());
                items.add(exposureTimeInfo());
                items.add(focalLengthInfo());
                items.add(apertureInfo());
                items.add(rawInfo());
                items.add(monochromeInfo());
                items.add(opticalStabilizationInfo());
                items.add(flashInfo());
                items.add(whiteBalanceLockInfo());
                items.add(hardwareLevelInfo());
                items.add(thumbnailSizeInfo());
                items.add(antibandingInfo());
                items.add(whiteBalanceModeInfo());
                items.add(sceneModeInfo());
                items.add(hotPixelInfo());
                items.add(autoFocusInfo());
                items.add(colorEffectInfo());
                // The title is taken from the lens-facing item, or left blank without one. Items
                // are passed through removeEmptyItems before the section is built.
                InfoItem facingItem = lensFacingInfo();
                sections.add(new InfoSection(facingItem != null ? facingItem.getContent() : "", AppUtilsKt.removeEmptyItems(items)));
            }
            // Drops any section whose items were all removed, even if it has a facing title.
            ArrayList<InfoSection> nonEmptySections = new ArrayList<>();
            Iterator<InfoSection> iterator = sections.iterator();
            while (iterator.hasNext()) {
                InfoSection section = iterator.next();
                if (!section.getItems().isEmpty()) {
                    nonEmptySections.add(section);
                }
            }
            return nonEmptySections;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void reset() {
        // The only place the manager is set, so this must run before getSections, isValid or
        // isMultiCameraSupport.
        cameraManager = DeviceServices.INSTANCE.getCameraManager();
    }

    /**
     * True when the first camera is more than a LEGACY Camera2 device, so the newer camera API
     * reports its cameras in full.
     */
    public final boolean isMultiCameraSupport() {
        // A failed probe returns null, which counts as false here.
        return Boolean.TRUE.equals(probeCamera());
    }

    @Override
    public boolean isValid() {
        // The module is valid whenever the probe finishes, LEGACY devices included, and invalid
        // only when it fails.
        return probeCamera() != null;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is not checked at run time, so the original
        // throwable propagates unchanged. The RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
