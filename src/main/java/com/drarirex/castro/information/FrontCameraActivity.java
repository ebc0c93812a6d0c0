/*
 * Shows a read-only screen of front camera properties. onCreate applies the app's navigation bar
 * and task colors, inflates the layout and binds the annotated views. It then sets up a toolbar
 * whose arrow acts as the back button and fills the twenty-one InfoView rows from strings stored
 * under front_ keys in Remember preferences. The activity never queries the camera itself; values
 * appear only if other code saved them, and a key that was never written shows Hurd.errorCode.
 * Binding must come before setupToolbar and setupCameraData because both read bound fields.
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

public class FrontCameraActivity extends ColorActivity {
    /**
     * Toolbar bound from the shared standard toolbar id and configured in setupToolbar.
     */
    @BindView(R.id.standard_toolbar) Toolbar toolbar;

    /**
     * Each InfoView row is paired by name with a preference key read in setupCameraData, so a new
     * row needs both a binding here and a setContent call there.
     */
    @BindView(R.id.front_camera_resolution) InfoView frontCameraResolution;

    @BindView(R.id.front_camera_jpeg) InfoView frontCameraJPEG;
    @BindView(R.id.front_camera_thumb_size) InfoView frontCameraThumbSize;
    @BindView(R.id.front_camera_thumb_quality) InfoView frontCameraThumbQuality;
    @BindView(R.id.front_camera_focal) InfoView frontCameraFocal;
    @BindView(R.id.front_camera_auto_exposure) InfoView frontCameraAutoExposure;
    @BindView(R.id.front_camera_auto_white) InfoView frontCameraAutoWhite;
    @BindView(R.id.front_camera_vertical_angle) InfoView frontCameraVerticalAngle;
    @BindView(R.id.front_camera_horizontal_angle) InfoView frontCameraHorizontalAngle;
    @BindView(R.id.front_camera_max_faces) InfoView frontCameraMaxFaces;
    @BindView(R.id.front_camera_video_stabilization) InfoView frontCameraVideoStabilization;
    @BindView(R.id.front_camera_zoom) InfoView frontCameraZoom;
    @BindView(R.id.front_camera_flash) InfoView frontCameraFlash;
    @BindView(R.id.front_camera_color_current) InfoView frontCameraColorCurrent;
    @BindView(R.id.front_camera_color_supported) InfoView frontCameraColorSupported;
    @BindView(R.id.front_camera_focus_current) InfoView frontCameraFocusCurrent;
    @BindView(R.id.front_camera_focus_supported) InfoView frontCameraFocusSupported;
    @BindView(R.id.front_camera_scene_current) InfoView frontCameraSceneCurrent;
    @BindView(R.id.front_camera_scene_supported) InfoView frontCameraSceneSupported;
    @BindView(R.id.front_camera_antibanding_current) InfoView frontCameraAntibandingCurrent;
    @BindView(R.id.front_camera_antibanding_supported) InfoView frontCameraAntibandingSupported;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DesignUtils.setNavigationBarColor(this);
        DesignUtils.applyColorToTaskDescription(this);
        setContentView(R.layout.information_front_camera);
        // Must follow setContentView: the binding searches the activity window, and the
        // required-view lookups throw if the layout is not yet set.
        ButterKnife.bind(this);
        setupToolbar();

        setupCameraData();
    }

    /**
     * Configures the bound toolbar and installs it as the support action bar; it relies on
     * ButterKnife.bind having filled the toolbar field.
     */
    private void setupToolbar() {
        toolbar.setTitle(getString(R.string.navigation_front_camera));
        setSupportActionBar(toolbar);
        // Passes the app-wide default night mode, not a per-activity mode, to choose the status
        // bar styling.
        DesignUtils.setLightStatusBar(AppCompatDelegate.getDefaultNightMode(), toolbar);
        DesignUtils.applyFontToToolbar(toolbar, this);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_orange);
        // The arrow does not navigate up to a parent; it simply triggers the same handling as the
        // system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Each value is read as a stored string with Hurd.errorCode as the default, so a missing key
     * shows that code instead of a blank row. Values are shown exactly as stored, with no parsing
     * or formatting. The reads happen once from onCreate, so values saved later show only after
     * the activity is recreated.
     */
    private void setupCameraData(){
        frontCameraResolution.setContent(Remember.getString("front_resolution", Hurd.errorCode));

        frontCameraJPEG.setContent(Remember.getString("front_jpeg_quality", Hurd.errorCode));
        frontCameraThumbSize.setContent(Remember.getString("front_thumb_size", Hurd.errorCode));
        frontCameraThumbQuality.setContent(Remember.getString("front_thumb_quality", Hurd.errorCode));
        frontCameraFocal.setContent(Remember.getString("front_focal", Hurd.errorCode));
        frontCameraAutoExposure.setContent(Remember.getString("front_auto_exposure", Hurd.errorCode));
        frontCameraAutoWhite.setContent(Remember.getString("front_auto_white", Hurd.errorCode));
        frontCameraVerticalAngle.setContent(Remember.getString("front_vertical_angle", Hurd.errorCode));
        frontCameraHorizontalAngle.setContent(Remember.getString("front_horizontal_angle", Hurd.errorCode));
        frontCameraMaxFaces.setContent(Remember.getString("front_max_faces", Hurd.errorCode));
        frontCameraVideoStabilization.setContent(Remember.getString("front_video_stabilization", Hurd.errorCode));
        frontCameraZoom.setContent(Remember.getString("front_zoom", Hurd.errorCode));
        frontCameraFlash.setContent(Remember.getString("front_flash", Hurd.errorCode));
        frontCameraColorCurrent.setContent(Remember.getString("front_color_current", Hurd.errorCode));
        frontCameraColorSupported.setContent(Remember.getString("front_color_supported", Hurd.errorCode));
        frontCameraFocusCurrent.setContent(Remember.getString("front_focus_current", Hurd.errorCode));
        frontCameraFocusSupported.setContent(Remember.getString("front_focus_supported", Hurd.errorCode));
        frontCameraSceneCurrent.setContent(Remember.getString("front_scene_current", Hurd.errorCode));
        frontCameraSceneSupported.setContent(Remember.getString("front_scene_supported", Hurd.errorCode));
        frontCameraAntibandingCurrent.setContent(Remember.getString("front_antibanding_current", Hurd.errorCode));
        frontCameraAntibandingSupported.setContent(Remember.getString("front_antibanding_supported", Hurd.errorCode));
    }
}
