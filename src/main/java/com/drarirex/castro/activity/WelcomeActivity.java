/*
 * Runs a setup screen that first asks for camera, storage and phone-state permissions. Once they
 * are granted, it reads properties of two cameras on a background task and stores them as strings
 * through Remember, under keys prefixed front_ for one camera and back_ for the other. A progress
 * bar steps from 20 to 100 as the work proceeds. The last step stores a boolean flag whose key
 * includes the app version string, after which the activity finishes. If the permissions are
 * denied, this activity and those beneath it in the task are finished instead.
 */
package com.drarirex.castro.activity;

import android.Manifest;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.drarirex.castro.R;
import com.drarirex.castro.utils.DesignUtils;
import com.drarirex.hurd.information.CameraHelper;
import com.tumblr.remember.Remember;

import java.util.ArrayList;

import org.polaric.colorful.ColorActivity;

public class WelcomeActivity extends ColorActivity {

    @BindView(R.id.welcome_progress) ProgressBar welcomeProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DesignUtils.setNavigationBarColor(this);
        DesignUtils.setStatusBarColor(this, R.color.semi_transparent_color);
        DesignUtils.applyColorToTaskDescription(this);
        DesignUtils.setFullscreenWindow(this);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        // Nothing else starts from onCreate. All further work waits for the permission callback.
        setupPermissionsModel();
    }

    private void setupPermissionsModel() {
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // The camera work runs on an AsyncTask, so opening cameras and reading their
                // values does not block the UI thread.
                new WorkerThread().execute();
            }

            @Override
            public void onPermissionDenied(ArrayList<String> arrayList) {
                // finishAffinity finishes this activity and every activity below it in the task
                // with the same affinity, so setup cannot go on without the permissions.
                ActivityCompat.finishAffinity(WelcomeActivity.this);
            }
        };

        // TedPermission checks all three permissions together and reports the outcome to the
        // listener above.
        new TedPermission(this)
                .setPermissionListener(permissionListener)
                .setDeniedMessage(R.string.welcome_permissions_title)
                .setPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .setGotoSettingButtonText(R.string.universal_settings)
                .check();
    }

    private void setupFrontCameraData() {
        // Camera id 1 is read here and stored under front_ keys. Every getter call sits between
        // openCamera and releaseCameraAndPreview, and the key prefix is the only thing that tells
        // the two cameras' values apart.
        CameraHelper.openCamera(1);
        welcomeProgress.setProgress(20);
        Remember.putString("front_resolution", CameraHelper.getResolution());
        Remember.putString("front_jpeg_quality", CameraHelper.getJpegQuality());
        Remember.putString("front_thumb_size", CameraHelper.getThumbnailSize());
        Remember.putString("front_thumb_quality", CameraHelper.getThumbnailQuality());
        Remember.putString("front_focal", CameraHelper.getFocalLength());
        Remember.putString("front_auto_exposure", CameraHelper.getAutoExposureState());
        Remember.putString("front_auto_white", CameraHelper.getAutoWhiteBalanceState());
        Remember.putString("front_vertical_angle", CameraHelper.getVerticalAngle());
        Remember.putString("front_horizontal_angle", CameraHelper.getHorizontalAngle());
        Remember.putString("front_max_faces", CameraHelper.getMaxFaces());
        Remember.putString("front_video_stabilization", CameraHelper.getVideoStabilizationState());
        Remember.putString("front_flash", CameraHelper.checkFlashSupport());
        Remember.putString("front_zoom", CameraHelper.checkZoomSupport());

        welcomeProgress.setProgress(40);
        Remember.putString("front_color_current", CameraHelper.getCurrentColorEffect());
        Remember.putString("front_color_supported", CameraHelper.getColorEffectModes());
        Remember.putString("front_focus_current", CameraHelper.getCurrentFocusMode());
        Remember.putString("front_focus_supported", CameraHelper.getFocusModes());
        Remember.putString("front_scene_current", CameraHelper.getCurrentSceneMode());
        Remember.putString("front_scene_supported", CameraHelper.getSceneModes());
        Remember.putString("front_antibanding_current", CameraHelper.getCurrentAntibanding());
        Remember.putString("front_antibanding_supported", CameraHelper.getAntibandingModes());

        welcomeProgress.setProgress(50);
        CameraHelper.releaseCameraAndPreview();
    }

    private void setupBackCameraData() {
        // Makes the same reads as the front step, but for camera id 0 under back_ keys. It runs
        // only after the front camera has been released.
        CameraHelper.openCamera(0);
        welcomeProgress.setProgress(60);
        Remember.putString("back_resolution", CameraHelper.getResolution());
        Remember.putString("back_jpeg_quality", CameraHelper.getJpegQuality());
        Remember.putString("back_thumb_size", CameraHelper.getThumbnailSize());
        Remember.putString("back_thumb_quality", CameraHelper.getThumbnailQuality());
        Remember.putString("back_focal", CameraHelper.getFocalLength());
        Remember.putString("back_auto_exposure", CameraHelper.getAutoExposureState());
        Remember.putString("back_auto_white", CameraHelper.getAutoWhiteBalanceState());
        Remember.putString("back_vertical_angle", CameraHelper.getVerticalAngle());
        Remember.putString("back_horizontal_angle", CameraHelper.getHorizontalAngle());
        Remember.putString("back_max_faces", CameraHelper.getMaxFaces());
        Remember.putString("back_video_stabilization", CameraHelper.getVideoStabilizationState());
        Remember.putString("back_flash", CameraHelper.checkFlashSupport());
        Remember.putString("back_zoom", CameraHelper.checkZoomSupport());

        welcomeProgress.setProgress(70);
        Remember.putString("back_color_current", CameraHelper.getCurrentColorEffect());
        Remember.putString("back_color_supported", CameraHelper.getColorEffectModes());
        Remember.putString("back_focus_current", CameraHelper.getCurrentFocusMode());
        Remember.putString("back_focus_supported", CameraHelper.getFocusModes());
        Remember.putString("back_scene_current", CameraHelper.getCurrentSceneMode());
        Remember.putString("back_scene_supported", CameraHelper.getSceneModes());
        Remember.putString("back_antibanding_current", CameraHelper.getCurrentAntibanding());
        Remember.putString("back_antibanding_supported", CameraHelper.getAntibandingModes());

        welcomeProgress.setProgress(80);
        CameraHelper.releaseCameraAndPreview();
    }

    /**
     * This runs even when a camera step failed, so the flag is set regardless. Because the key
     * appends the app_version string, a new version string gives a fresh key that starts out
     * unset.
     */
    private void setupDataChecker() {
        welcomeProgress.setProgress(90);
        // Marks the setup as done for the current app version
        Remember.putBoolean("checkForSetup" + getString(R.string.app_version), true);
        welcomeProgress.setProgress(100);
    }

    private class WorkerThread extends AsyncTask<Void, Integer, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Any exception from the camera steps is printed and swallowed. A failure in the front
            // step also skips the back step, and setupDataChecker below still runs.
            try {
                setupFrontCameraData();
                setupBackCameraData();
            } catch (Exception e) {
                e.printStackTrace();
            }

            setupDataChecker();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the UI thread, and finish closes the welcome screen once the
            // flag is stored.
            finish();
        }

    }

}
