package app.device.info;

import android.media.MediaCodecInfo;
import android.os.Build;
import app.device.StringIds;
import app.system.StringResolver;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Yields yes or no labels, or null when the platform cannot report the value, so callers can hide
 * the row.
 */
public final class CodecInfo {

    @NotNull
    public static final CodecInfo instance = new CodecInfo();

    /**
     * @return "Yes" if the codec is hardware accelerated, otherwise "No";
     * null below API level 29
     */
    @Nullable
    public final String hardwareAccelerated(@NotNull MediaCodecInfo mediaCodecInfo) {
        // isHardwareAccelerated only exists from API 29 (Q); calling it earlier would fail with
        // NoSuchMethodError.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }
        return mediaCodecInfo.isHardwareAccelerated()
                ? StringResolver.INSTANCE.resolve(StringIds.helper_yes)
                : StringResolver.INSTANCE.resolve(StringIds.helper_no);
    }

    /**
     * @return "Yes" if the codec is software only, otherwise "No";
     * null below API level 29
     */
    @Nullable
    public final String softwareOnly(@NotNull MediaCodecInfo mediaCodecInfo) {
        // Same API 29 limit as hardwareAccelerated, here for isSoftwareOnly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }
        return mediaCodecInfo.isSoftwareOnly()
                ? StringResolver.INSTANCE.resolve(StringIds.helper_yes)
                : StringResolver.INSTANCE.resolve(StringIds.helper_no);
    }

    private CodecInfo() {
    }

}
