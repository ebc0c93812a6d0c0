/*
 * Reads properties of one device camera through the android.hardware.Camera API and turns them
 * into display strings and values. setupCamera opens the camera by id and stores its Parameters in
 * static fields that every getter shares. For that reason it must be called before any getter, and
 * the getters then describe the camera that was opened last. releaseCamera frees the device and
 * clears the camera reference.
 */
package com.drarirex.castro.utils;

import android.hardware.Camera;

import java.text.DecimalFormat;
import java.util.List;

public class CameraUtils {
    private static Camera.Parameters cameraParameters;
    private static Camera camera = null;

    public static void setupCamera(int Id) {
        camera = Camera.open(Id);
        cameraParameters = camera.getParameters();
    }

    public static String getCameraResolution(int cameraId) {
        // Takes the first supported picture size and divides its pixel count by 1.024E06;
        // 4000x3000 gives 11.71875, which the back format prints as "12 MP (4000x3000)".
        List<Camera.Size> listSupportedPictureSizes = cameraParameters.getSupportedPictureSizes();
        int cameraWidth = listSupportedPictureSizes.get(0).width;
        int cameraHeight = listSupportedPictureSizes.get(0).height;
        double resolutionInMP = (cameraWidth * cameraHeight) / 1.024E06;

        // Id 0 gets whole megapixels and any other id gets one decimal, so 1280x960 becomes "1.2
        // MP (1280x960)". The id picks only the format, not which parameters are read.
        if (cameraId == 0) {
            return backForm(resolutionInMP) + " MP (" + String.valueOf(cameraWidth) + "x" + String.valueOf(cameraHeight) + ")";
        } else {
            return frontForm(resolutionInMP) + " MP (" + String.valueOf(cameraWidth) + "x" + String.valueOf(cameraHeight) + ")";
        }
    }

    public static String getFocusModes() {
        String listString = "";

        for (String s : cameraParameters.getSupportedFocusModes()) {
            // A tab follows every mode, the last one included, so ["auto", "fixed"] gives
            // "auto\tfixed\t".
            listString += s + "\t";
        }

        return listString;
    }

    public static int getQuality() {
        return cameraParameters.getJpegQuality();
    }

    public static float getFocalLength() {
        return cameraParameters.getFocalLength();
    }

    public static String getThumbnailSize() {
        Camera.Size thumbnailSize = cameraParameters.getJpegThumbnailSize();
        return thumbnailSize.width + "x" + thumbnailSize.height;
    }

    public static int getThumbnailQuality() {
        return cameraParameters.getJpegThumbnailQuality();
    }

    public static String getSupportedAntiBanding() {
        String listString = "";

        List<String> supportedAntibanding = cameraParameters.getSupportedAntibanding();
        // A null list yields an empty string.
        if (supportedAntibanding != null) {
            for (String s : supportedAntibanding) {
                listString += s + "\t";
            }
        }

        return listString;
    }

    public static boolean isZoomSupported() {
        return cameraParameters.isZoomSupported();
    }

    public static boolean isFlashSupported() {
        boolean isFlashOnSupported = false;
        List<String> supportedFlashModes = cameraParameters.getSupportedFlashModes();
        // The result is true only when FLASH_MODE_ON is listed; a null list gives false.
        if (supportedFlashModes != null) {
            for (String supportedFlashMode : supportedFlashModes) {
                if (Camera.Parameters.FLASH_MODE_ON.equals(supportedFlashMode)) {
                    isFlashOnSupported = true;
                    break;
                }
            }
        }
        return isFlashOnSupported;
    }

    private static String backForm(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("0");
        return decimalFormat.format(value);
    }

    private static String frontForm(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        return decimalFormat.format(value);
    }

    public static void releaseCamera() {
        // The reference is nulled after release, so repeated calls do nothing.
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
