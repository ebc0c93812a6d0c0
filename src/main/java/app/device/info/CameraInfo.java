/*
 * Turns integer camera2 metadata codes into readable names, most of them localized through
 * StringResolver. Each name method is a stateless switch over CameraMetadata constants. A code it
 * does not list gives an empty string rather than null, so callers can filter out blanks.
 * formatModes links the pieces: it reads an int array characteristic, runs one of the name methods
 * on each entry, drops the empty names and joins the rest. awbLockState is the only method that
 * reads CameraCharacteristics for a single value, and it depends on the API level.
 */
package app.device.info;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;
import app.device.StringIds;
import app.system.StringResolver;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stateless singleton: the private constructor leaves the static fields as the only way to reach
 * an instance.
 */
public final class CameraInfo {
    @NotNull
    public static final CameraInfo instance = new CameraInfo();
    /**
     * Alias for instance that points to the same object, so code using either name shares one
     * instance.
     */
    public static final CameraInfo INSTANCE = instance;

    private CameraInfo() {
    }

    /**
     * Matches the reported supported hardware level against five CameraMetadata level constants;
     * an unmatched code such as -1 returns an empty string instead of throwing.
     */
    @NotNull
    public final String hardwareLevelName(int cameraLevelKey) {
        switch (cameraLevelKey) {
            case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED:
                return StringResolver.INSTANCE.resolve(StringIds.camera_hardware_level_limited);
            case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL:
                return StringResolver.INSTANCE.resolve(StringIds.camera_hardware_level_full);
            case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY:
                return StringResolver.INSTANCE.resolve(StringIds.camera_hardware_level_legacy);
            case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3:
                return StringResolver.INSTANCE.resolve(StringIds.camera_hardware_level_level_3);
            case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL:
                return StringResolver.INSTANCE.resolve(StringIds.camera_hardware_level_external);
            default:
                return "";
        }
    }

    /**
     * Get antibanding mode name from value 0-3
     */
    @NotNull
    public final String antibandingName(int antibandingValue) {
        // Only the four antibanding constants are named; a code such as 4 reaches the default
        // branch and yields an empty string.
        switch (antibandingValue) {
            case CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_OFF:
                return StringResolver.INSTANCE.resolve(StringIds.camera_antibanding_modes_off);
            case CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_50HZ:
                return StringResolver.INSTANCE.resolve(StringIds.camera_antibanding_modes_50hz);
            case CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_60HZ:
                return StringResolver.INSTANCE.resolve(StringIds.camera_antibanding_modes_60hz);
            case CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_AUTO:
                return StringResolver.INSTANCE.resolve(StringIds.camera_antibanding_modes_auto);
            default:
                return "";
        }
    }

    /**
     * Get autofocus mode name from value 0-5
     */
    @NotNull
    public final String autofocusModeName(int autofocusValue) {
        switch (autofocusValue) {
            case CameraMetadata.CONTROL_AF_MODE_OFF:
                return StringResolver.INSTANCE.resolve(StringIds.camera_autofocus_modes_off);
            // The bare literal 1 produces the basic autofocus name. The other cases use constants,
            // and Java rejects duplicate case values, so a new constant equal to 1 could not be
            // added beside it.
            case 1:
                return StringResolver.INSTANCE.resolve(StringIds.camera_autofocus_modes_basic);
            case CameraMetadata.CONTROL_AF_MODE_MACRO:
                return StringResolver.INSTANCE.resolve(StringIds.camera_autofocus_modes_macro);
            case CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO:
                return StringResolver.INSTANCE.resolve(StringIds.camera_autofocus_modes_continuous_video);
            case CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE:
                return StringResolver.INSTANCE.resolve(StringIds.camera_autofocus_modes_continuous_picture);
            case CameraMetadata.CONTROL_AF_MODE_EDOF:
                return StringResolver.INSTANCE.resolve(StringIds.camera_autofocus_modes_edof);
            default:
                return "";
        }
    }

    /**
     * Get color effect mode name from value 0-8
     */
    @NotNull
    public final String colorEffectName(int effectValue) {
        // Each case assigns returnValue and then breaks. Without a break, control would fall
        // through and a later assignment would overwrite the name. Nine codes are named, and
        // anything else ends as an empty string.
        String returnValue;
        switch (effectValue) {
            case CameraMetadata.CONTROL_EFFECT_MODE_OFF:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_color_effect_modes_off);
                break;
            case CameraMetadata.CONTROL_EFFECT_MODE_MONO:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_color_effect_modes_mono);
                break;
            case CameraMetadata.CONTROL_EFFECT_MODE_NEGATIVE:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_color_effect_modes_negative);
                break;
            case CameraMetadata.CONTROL_EFFECT_MODE_SOLARIZE:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_color_effect_modes_solarization);
                break;
            case CameraMetadata.CONTROL_EFFECT_MODE_SEPIA:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_color_effect_modes_sepia);
                break;
            case CameraMetadata.CONTROL_EFFECT_MODE_POSTERIZE:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_color_effect_modes_posterization);
                break;
            case CameraMetadata.CONTROL_EFFECT_MODE_WHITEBOARD:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_color_effect_modes_whiteboard);
                break;
            case CameraMetadata.CONTROL_EFFECT_MODE_BLACKBOARD:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_color_effect_modes_blackboard);
                break;
            case CameraMetadata.CONTROL_EFFECT_MODE_AQUA:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_color_effect_modes_aqua);
                break;
            default:
                returnValue = "";
        }
        return returnValue;
    }

    /**
     * Get hot pixel mode name from value 0-2
     */
    @NotNull
    public final String hotPixelName(int hotPixelValue) {
        // Three hot pixel modes are named; every other value gives an empty string.
        switch (hotPixelValue) {
            case CameraMetadata.HOT_PIXEL_MODE_OFF:
                return StringResolver.INSTANCE.resolve(StringIds.camera_hot_pixel_off);
            case CameraMetadata.HOT_PIXEL_MODE_FAST:
                return StringResolver.INSTANCE.resolve(StringIds.camera_hot_pixel_fast);
            case CameraMetadata.HOT_PIXEL_MODE_HIGH_QUALITY:
                return StringResolver.INSTANCE.resolve(StringIds.camera_hot_pixel_high_quality);
            default:
                return "";
        }
    }

    /**
     * Get scene mode name from value 0-16 or 18
     */
    @NotNull
    public final String sceneModeName(int sceneModeValue) {
        // Case 0 is written as a literal and gives the off name; codes 1 to 16 map to named scene
        // modes through the CameraMetadata constants.
        String returnValue;
        switch (sceneModeValue) {
            case 0:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_off);
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_FACE_PRIORITY:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_face_priority);
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_ACTION:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_action);
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_PORTRAIT:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_portrait);
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_LANDSCAPE:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_landscape);
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_NIGHT:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_night);
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_NIGHT_PORTRAIT:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_portrait_night);
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_THEATRE:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_theatre);
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_BEACH:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_beach);
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_SNOW:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_snow);
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_SUNSET:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_sunset);
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_STEADYPHOTO:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_steady_photo);
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_FIREWORKS:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_fireworks);
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_SPORTS:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_sports);
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_PARTY:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_party);
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_CANDLELIGHT:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_candlelight);
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_BARCODE:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_barcode);
                break;
            // 17 is listed together with default, so it gives an empty string like any unknown
            // code. The HDR case after it still works because Java matches case labels by value,
            // not by position, and the break here stops fall-through into it.
            case 17:
            default:
                returnValue = "";
                break;
            case CameraMetadata.CONTROL_SCENE_MODE_HDR:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_scene_modes_hdr);
                break;
        }
        return returnValue;
    }

    /**
     * Get white balance mode name from value 0-8
     */
    @NotNull
    public final String whiteBalanceName(int whiteBalanceValue) {
        String returnValue;
        // Nine white balance constants are named, from off through shade; unlisted codes give an
        // empty string.
        switch (whiteBalanceValue) {
            case CameraMetadata.CONTROL_AWB_MODE_OFF:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_white_balance_modes_off);
                break;
            case CameraMetadata.CONTROL_AWB_MODE_AUTO:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_white_balance_modes_auto);
                break;
            case CameraMetadata.CONTROL_AWB_MODE_INCANDESCENT:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_white_balance_modes_incandescent);
                break;
            case CameraMetadata.CONTROL_AWB_MODE_FLUORESCENT:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_white_balance_modes_fluorescent);
                break;
            case CameraMetadata.CONTROL_AWB_MODE_WARM_FLUORESCENT:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_white_balance_modes_warm_fluorescent);
                break;
            case CameraMetadata.CONTROL_AWB_MODE_DAYLIGHT:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_white_balance_modes_daylight);
                break;
            case CameraMetadata.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_white_balance_modes_daylight_cloudy);
                break;
            case CameraMetadata.CONTROL_AWB_MODE_TWILIGHT:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_white_balance_modes_twilight);
                break;
            case CameraMetadata.CONTROL_AWB_MODE_SHADE:
                returnValue = StringResolver.INSTANCE.resolve(StringIds.camera_white_balance_modes_shades);
                break;
            default:
                returnValue = "";
        }
        return returnValue;
    }

    /**
     * @return Whether an auto-white balance lock is available, or null below API level 23
     * or if the characteristic is missing
     */
    @Nullable
    public final String awbLockState(@Nullable CameraCharacteristics cameraCharacteristics) {
        // Starts as null so that each failed guard falls through to the final return: API level
        // below 23, null characteristics, or the key not reported. Only a non-null Boolean
        // produces the supported or not supported text.
        String returnValue = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (cameraCharacteristics != null) {
                // CameraCharacteristics.get returns a boxed Boolean, which is null when the device
                // does not report the key. It is checked before the ternary unboxes it, because
                // unboxing null would throw.
                Boolean isSupported = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AWB_LOCK_AVAILABLE);
                if (isSupported != null) {
                    returnValue = isSupported ? StringResolver.INSTANCE.resolve(StringIds.helper_supported) : StringResolver.INSTANCE.resolve(StringIds.helper_not_supported);
                }
            }
        }
        return returnValue;
    }

    /**
     * @param characteristic [CameraCharacteristics] to get characteristic from
     * @param key characteristic Key to return
     * @param parseValue value parse function
     * @return Comma separated mode names, skipping empty ones, or null if the key has no value
     */
    @Nullable
    public final String formatModes(@Nullable CameraCharacteristics characteristic, @NotNull CameraCharacteristics.Key<int[]> key, @NotNull Function1<? super Integer, String> parseValue) {
        // A null characteristics object and a key with no value both return null; an empty array
        // instead yields an empty string from the join.
        int[] modes = characteristic != null ? characteristic.get(key) : null;
        if (modes == null) {
            return null;
        }
        // First pass: every code is mapped through the supplied function into a list pre-sized to
        // the array length, keeping the original order.
        Collection<String> parsedModes = new ArrayList<>(modes.length);
        int length = modes.length;
        for (int index = 0; index < length; index++) {
            String item = parseValue.invoke(modes[index]);
            parsedModes.add(item);
        }
        // Second pass drops empty names, which the name methods return for unknown codes. Example:
        // codes [0, 1, 9] mapped to "Off", "Auto" and "" give "Off, Auto".
        Collection<String> nonEmptyModes = new ArrayList<>();
        for (String mode : parsedModes) {
            if (mode.length() > 0) {
                nonEmptyModes.add(mode);
            }
        }
        // Kotlin joinToString with separator ", ", no prefix or postfix and a limit of -1, which
        // means no truncation, so the "..." marker never appears; the null transform joins each
        // element as it is.
        return kotlin.collections.CollectionsKt.joinToString(
                nonEmptyModes, ", ", "", "", -1, "...", null
        );
    }

    /**
     * String value of Bayer CFA Pattern
     * @return Color Filter Arrangement pattern name string
     */
    @NotNull
    public final String bayerPatternName(int cfaValue) {
        // Returns fixed, unlocalized letter strings for the filter order, unlike the other name
        // methods; an unknown arrangement code returns an empty string.
        switch (cfaValue) {
            case CameraMetadata.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_RGGB:
                return "RGGB";
            case CameraMetadata.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_GRBG:
                return "GRBG";
            case CameraMetadata.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_GBRG:
                return "GBRG";
            case CameraMetadata.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_BGGR:
                return "BGGR";
            case CameraMetadata.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_RGB:
                return "RGB";
            default:
                return "";
        }
    }

    /**
     * Get facing front, back or external for value
     * Values are 0 front,1 back,2 external facing camera
     */
    @NotNull
    public final String facingName(int facingValue) {
        // Goes by the CameraMetadata facing constants; any other code, such as 3, gives an empty
        // string.
        switch (facingValue) {
            case CameraMetadata.LENS_FACING_FRONT:
                return StringResolver.INSTANCE.resolve(StringIds.camera_facing_front);
            case CameraMetadata.LENS_FACING_BACK:
                return StringResolver.INSTANCE.resolve(StringIds.camera_facing_back);
            case CameraMetadata.LENS_FACING_EXTERNAL:
                return StringResolver.INSTANCE.resolve(StringIds.camera_facing_external);
            default:
                return "";
        }
    }

}
