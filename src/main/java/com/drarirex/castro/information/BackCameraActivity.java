/*
 * Shows stored rear-camera properties as read-only rows. onCreate styles the window, inflates
 * information_back_camera, and lets ButterKnife fill the @BindView fields. It then sets up the
 * toolbar and copies one stored string into each InfoView. Nothing is measured here: every value
 * comes from Remember under a key starting with "back_", and a key with no stored value shows
 * Hurd.errorCode instead.
 */
package com.drarirex.castro.information;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.views.InfoView;
import com.drarirex.castro.utils.DesignUtils;
import com.drarirex.hurd.Hurd;
import com.tumblr.remember.Remember;

import org.polaric.colorful.ColorActivity;

public class BackCameraActivity extends ColorActivity {

    @BindView(R.id.standard_toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_camera_resolution)
    InfoView backCameraResolution;
    @BindView(R.id.back_camera_jpeg)
    InfoView backCameraJPEG;
    @BindView(R.id.back_camera_thumb_size)
    InfoView backCameraThumbSize;
    @BindView(R.id.back_camera_thumb_quality)
    InfoView backCameraThumbQuality;
    @BindView(R.id.back_camera_focal)
    InfoView backCameraFocal;
    @BindView(R.id.back_camera_auto_exposure)
    InfoView backCameraAutoExposure;
    @BindView(R.id.back_camera_auto_white)
    InfoView backCameraAutoWhite;
    @BindView(R.id.back_camera_vertical_angle)
    InfoView backCameraVerticalAngle;
    @BindView(R.id.back_camera_horizontal_angle)
    InfoView backCameraHorizontalAngle;
    @BindView(R.id.back_camera_max_faces)
    InfoView backCameraMaxFaces;
    @BindView(R.id.back_camera_video_stabilization)
    InfoView backCameraVideoStabilization;
    @BindView(R.id.back_camera_zoom)
    InfoView backCameraZoom;
    @BindView(R.id.back_camera_flash)
    InfoView backCameraFlash;
    @BindView(R.id.back_camera_color_current)
    InfoView backCameraColorCurrent;
    @BindView(R.id.back_camera_color_supported)
    InfoView backCameraColorSupported;
    @BindView(R.id.back_camera_focus_current)
    InfoView backCameraFocusCurrent;
    @BindView(R.id.back_camera_focus_supported)
    InfoView backCameraFocusSupported;
    @BindView(R.id.back_camera_scene_current)
    InfoView backCameraSceneCurrent;
    @BindView(R.id.back_camera_scene_supported)
    InfoView backCameraSceneSupported;
    @BindView(R.id.back_camera_antibanding_current)
    InfoView backCameraAntibandingCurrent;
    @BindView(R.id.back_camera_antibanding_supported)
    InfoView backCameraAntibandingSupported;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DesignUtils.setNavigationBarColor(this);
        DesignUtils.applyColorToTaskDescription(this);

        // setContentView must come before ButterKnife.bind, which searches the inflated tree for
        // every bound id; an id missing from the layout makes bind throw.
        setContentView(R.layout.information_back_camera);
        ButterKnife.bind(this);

        // Both setup steps use bound fields, so they must follow bind.
        setupToolbar();
        setupCameraData();
    }

    private void setupToolbar() {
        toolbar.setTitle(getString(R.string.navigation_back_camera));
        setSupportActionBar(toolbar);
        // The status bar style is picked from the app-wide default night mode, not from this
        // activity's own configuration.
        DesignUtils.setLightStatusBar(AppCompatDelegate.getDefaultNightMode(), toolbar);
        DesignUtils.applyFontToToolbar(toolbar, this);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_orange);
        // The arrow acts like the system Back key for this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Values are shown exactly as stored, with no parsing or unit formatting here, so each row
     * keeps whatever format was saved under its key.
     */
    private void setupCameraData() {
        // For example, if "back_resolution" was never stored, the resolution row reads
        // Hurd.errorCode.
        backCameraResolution.setContent(Remember.getString("back_resolution", Hurd.errorCode));
        backCameraJPEG.setContent(Remember.getString("back_jpeg_quality", Hurd.errorCode));
        backCameraThumbSize.setContent(Remember.getString("back_thumb_size", Hurd.errorCode));
        backCameraThumbQuality.setContent(Remember.getString("back_thumb_quality", Hurd.errorCode));
        backCameraFocal.setContent(Remember.getString("back_focal", Hurd.errorCode));
        backCameraAutoExposure.setContent(Remember.getString("back_auto_exposure", Hurd.errorCode));
        backCameraAutoWhite.setContent(Remember.getString("back_auto_white", Hurd.errorCode));
        backCameraVerticalAngle.setContent(Remember.getString("back_vertical_angle", Hurd.errorCode));
        backCameraHorizontalAngle.setContent(Remember.getString("back_horizontal_angle", Hurd.errorCode));
        backCameraMaxFaces.setContent(Remember.getString("back_max_faces", Hurd.errorCode));
        backCameraVideoStabilization.setContent(Remember.getString("back_video_stabilization", Hurd.errorCode));
        backCameraZoom.setContent(Remember.getString("back_zoom", Hurd.errorCode));
        // Every key is read again on each onCreate, so a recreated activity shows values stored
        // since its last creation.
        backCameraFlash.setContent(Remember.getString("back_flash", Hurd.errorCode));

        // This group pairs the current setting of each mode with its supported list, one key each.
        backCameraColorCurrent.setContent(Remember.getString("back_color_current", Hurd.errorCode));
        backCameraColorSupported.setContent(Remember.getString("back_color_supported", Hurd.errorCode));
        backCameraFocusCurrent.setContent(Remember.getString("back_focus_current", Hurd.errorCode));
        backCameraFocusSupported.setContent(Remember.getString("back_focus_supported", Hurd.errorCode));
        backCameraSceneCurrent.setContent(Remember.getString("back_scene_current", Hurd.errorCode));
        backCameraSceneSupported.setContent(Remember.getString("back_scene_supported", Hurd.errorCode));
        backCameraAntibandingCurrent.setContent(Remember.getString("back_antibanding_current", Hurd.errorCode));
        backCameraAntibandingSupported.setContent(Remember.getString("back_antibanding_supported", Hurd.errorCode));
    }
}
