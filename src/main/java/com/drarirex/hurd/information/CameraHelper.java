/*
 * Wraps the Camera 1 API for an information screen. openCamera opens a camera by id and keeps it
 * and its Parameters in static fields. Every getter turns one value of those shared Parameters
 * into text, and releaseCameraAndPreview frees the camera. Because the state is static, the
 * getters always describe the camera opened last.
 */
package com.drarirex.hurd.information;

import android.hardware.Camera;

import java.util.List;

/**
 * Reads the parameters of one camera through the Camera 1 API: openCamera(id) first, each getter
 * then describes that camera as text, releaseCameraAndPreview() at the end.
 */
@SuppressWarnings("deprecation")
public class CameraHelper {

    private static Camera camera;
    private static Camera.Parameters parameters;

    public static void openCamera(int cameraId) {
        // Camera.open throws a RuntimeException when the camera is busy or the id is out of range;
        // the fields then keep their old values.
        camera = Camera.open(cameraId);
        parameters = camera.getParameters();
    }

    public static void releaseCameraAndPreview() {
        // A second call, or a call before any open, does nothing; parameters is not cleared.
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public static String getResolution() {
        Camera.Size largest = null;
        for (Camera.Size size : parameters.getSupportedPictureSizes()) {
            // Picks the largest picture size by pixel count; on a tie the size listed first stays.
            if (largest == null || size.width * size.height > largest.width * largest.height) {
                largest = size;
            }
        }
        if (largest == null) {
            return "";
        }
        // Megapixels in decimal millions: 4032x3024 = 12192768 pixels prints as "12.2 MP
        // (4032x3024)". String.format uses the default locale, so the decimal mark follows it. An
        // empty size list gives an empty string.
        return String.format("%.1f MP (%dx%d)", largest.width * largest.height / 1000000f, largest.width, largest.height);
    }

    public static String getJpegQuality() {
        return parameters.getJpegQuality() + "%";
    }

    public static String getThumbnailSize() {
        Camera.Size size = parameters.getJpegThumbnailSize();
        return size.width + "x" + size.height;
    }

    public static String getThumbnailQuality() {
        return parameters.getJpegThumbnailQuality() + "%";
    }

    public static String getFocalLength() {
        return parameters.getFocalLength() + " mm";
    }

    public static String getAutoExposureState() {
        // Reports whether the lock is supported, not whether auto exposure is running.
        return String.valueOf(parameters.isAutoExposureLockSupported());
    }

    public static String getAutoWhiteBalanceState() {
        return String.valueOf(parameters.isAutoWhiteBalanceLockSupported());
    }

    public static String getVerticalAngle() {
        return parameters.getVerticalViewAngle() + "°";
    }

    public static String getHorizontalAngle() {
        return parameters.getHorizontalViewAngle() + "°";
    }

    public static String getMaxFaces() {
        return String.valueOf(parameters.getMaxNumDetectedFaces());
    }

    public static String getVideoStabilizationState() {
        return String.valueOf(parameters.isVideoStabilizationSupported());
    }

    public static String checkFlashSupport() {
        List<String> flashModes = parameters.getSupportedFlashModes();
        // Flash counts only when FLASH_MODE_ON is offered; a null mode list gives false.
        return String.valueOf(flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_ON));
    }

    public static String checkZoomSupport() {
        return String.valueOf(parameters.isZoomSupported());
    }

    public static String getCurrentColorEffect() {
        return String.valueOf(parameters.getColorEffect());
    }

    public static String getColorEffectModes() {
        return join(parameters.getSupportedColorEffects());
    }

    public static String getCurrentFocusMode() {
        return String.valueOf(parameters.getFocusMode());
    }

    public static String getFocusModes() {
        return join(parameters.getSupportedFocusModes());
    }

    public static String getCurrentSceneMode() {
        return String.valueOf(parameters.getSceneMode());
    }

    public static String getSceneModes() {
        return join(parameters.getSupportedSceneModes());
    }

    public static String getCurrentAntibanding() {
        return String.valueOf(parameters.getAntibanding());
    }

    public static String getAntibandingModes() {
        return join(parameters.getSupportedAntibanding());
    }

    private static String join(List<String> modes) {
        // The Camera API returns null for a feature with no modes, and that gives an empty string;
        // otherwise the modes are joined with ", ".
        return modes == null ? "" : android.text.TextUtils.join(", ", modes);
    }
}
