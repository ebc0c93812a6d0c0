/*
 * Attaches a FrontCameraActivity to its views. The constructors look up the twenty-one InfoView
 * rows and the toolbar by resource id and assign them to the activity's fields; unbind sets each
 * of those fields back to null. The one-argument form searches the window decor view, so it only
 * succeeds after the activity's content view is set. No click listeners are attached, so unbind
 * has only references to clear. unbind can run once, because the cleared target turns a second
 * call into an exception.
 */
package com.drarirex.castro.information;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.views.InfoView;

public class FrontCameraActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; unbind nulls it, and that null marks the binding as cleared.
     */
    private FrontCameraActivity target;

    /**
     * Uses the whole window decor view as the search root, which holds both the toolbar and the
     * content layout, so it must run after setContentView.
     */
    @UiThread
    public FrontCameraActivity_ViewBinding(FrontCameraActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order. If one id is missing or has the wrong type, an exception names that
     * field and the fields after it stay unassigned.
     */
    @UiThread
    public FrontCameraActivity_ViewBinding(FrontCameraActivity target, View source) {
        this.target = target;

        // Every row is required, so a layout without one of these ids fails here at bind time
        // rather than later in setupCameraData.
        target.frontCameraResolution = Utils.findRequiredViewAsType(source, R.id.front_camera_resolution, "field 'frontCameraResolution'", InfoView.class);
        target.frontCameraJPEG = Utils.findRequiredViewAsType(source, R.id.front_camera_jpeg, "field 'frontCameraJPEG'", InfoView.class);
        target.frontCameraThumbSize = Utils.findRequiredViewAsType(source, R.id.front_camera_thumb_size, "field 'frontCameraThumbSize'", InfoView.class);
        target.frontCameraThumbQuality = Utils.findRequiredViewAsType(source, R.id.front_camera_thumb_quality, "field 'frontCameraThumbQuality'", InfoView.class);
        target.frontCameraFocal = Utils.findRequiredViewAsType(source, R.id.front_camera_focal, "field 'frontCameraFocal'", InfoView.class);
        target.frontCameraAutoExposure = Utils.findRequiredViewAsType(source, R.id.front_camera_auto_exposure, "field 'frontCameraAutoExposure'", InfoView.class);
        target.frontCameraAutoWhite = Utils.findRequiredViewAsType(source, R.id.front_camera_auto_white, "field 'frontCameraAutoWhite'", InfoView.class);
        target.frontCameraVerticalAngle = Utils.findRequiredViewAsType(source, R.id.front_camera_vertical_angle, "field 'frontCameraVerticalAngle'", InfoView.class);
        target.frontCameraHorizontalAngle = Utils.findRequiredViewAsType(source, R.id.front_camera_horizontal_angle, "field 'frontCameraHorizontalAngle'", InfoView.class);
        target.frontCameraMaxFaces = Utils.findRequiredViewAsType(source, R.id.front_camera_max_faces, "field 'frontCameraMaxFaces'", InfoView.class);
        target.frontCameraVideoStabilization = Utils.findRequiredViewAsType(source, R.id.front_camera_video_stabilization, "field 'frontCameraVideoStabilization'", InfoView.class);
        target.frontCameraZoom = Utils.findRequiredViewAsType(source, R.id.front_camera_zoom, "field 'frontCameraZoom'", InfoView.class);
        target.frontCameraFlash = Utils.findRequiredViewAsType(source, R.id.front_camera_flash, "field 'frontCameraFlash'", InfoView.class);
        target.frontCameraColorCurrent = Utils.findRequiredViewAsType(source, R.id.front_camera_color_current, "field 'frontCameraColorCurrent'", InfoView.class);
        target.frontCameraColorSupported = Utils.findRequiredViewAsType(source, R.id.front_camera_color_supported, "field 'frontCameraColorSupported'", InfoView.class);
        target.frontCameraFocusCurrent = Utils.findRequiredViewAsType(source, R.id.front_camera_focus_current, "field 'frontCameraFocusCurrent'", InfoView.class);
        target.frontCameraFocusSupported = Utils.findRequiredViewAsType(source, R.id.front_camera_focus_supported, "field 'frontCameraFocusSupported'", InfoView.class);
        target.frontCameraSceneCurrent = Utils.findRequiredViewAsType(source, R.id.front_camera_scene_current, "field 'frontCameraSceneCurrent'", InfoView.class);
        target.frontCameraSceneSupported = Utils.findRequiredViewAsType(source, R.id.front_camera_scene_supported, "field 'frontCameraSceneSupported'", InfoView.class);
        target.frontCameraAntibandingCurrent = Utils.findRequiredViewAsType(source, R.id.front_camera_antibanding_current, "field 'frontCameraAntibandingCurrent'", InfoView.class);
        target.frontCameraAntibandingSupported = Utils.findRequiredViewAsType(source, R.id.front_camera_antibanding_supported, "field 'frontCameraAntibandingSupported'", InfoView.class);
        // The toolbar is looked up last though declared first on the activity; order has no
        // effect, since all assignments finish before the constructor returns.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.standard_toolbar, "field 'toolbar'", Toolbar.class);
    }

    /**
     * Clears the activity's view fields so it no longer points into its view tree; any later read
     * of them, such as in setupCameraData, would meet null.
     */
    @Override
    @CallSuper
    public void unbind() {
        FrontCameraActivity target = this.target;
        // Fails on a second call instead of quietly nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frontCameraResolution = null;
        target.frontCameraJPEG = null;
        target.frontCameraThumbSize = null;
        target.frontCameraThumbQuality = null;
        target.frontCameraFocal = null;
        target.frontCameraAutoExposure = null;
        target.frontCameraAutoWhite = null;
        target.frontCameraVerticalAngle = null;
        target.frontCameraHorizontalAngle = null;
        target.frontCameraMaxFaces = null;
        target.frontCameraVideoStabilization = null;
        target.frontCameraZoom = null;
        target.frontCameraFlash = null;
        target.frontCameraColorCurrent = null;
        target.frontCameraColorSupported = null;
        target.frontCameraFocusCurrent = null;
        target.frontCameraFocusSupported = null;
        target.frontCameraSceneCurrent = null;
        target.frontCameraSceneSupported = null;
        target.frontCameraAntibandingCurrent = null;
        target.frontCameraAntibandingSupported = null;
        // This only nulls the field; it does not detach the toolbar from the support action bar
        // set in setupToolbar.
        target.toolbar = null;
    }
}
