/*
 * Fills and clears the view fields of a BackCameraActivity by id. The constructor looks up each id
 * in a source view, checks its type and stores it in the matching package-private field. unbind
 * sets those same fields to null and drops the activity, so the activity keeps no view references
 * afterwards. The one-argument form searches the whole window through the decor view, which only
 * finds the views after setContentView.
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

/**
 * One instance per bound activity; it implements Unbinder so the caller can release the views
 * later.
 */
public class BackCameraActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private BackCameraActivity target;

  @UiThread
  public BackCameraActivity_ViewBinding(BackCameraActivity target) {
    // The decor view is the root of the window, so every id in the content layout can be reached
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackCameraActivity_ViewBinding(BackCameraActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name goes into that error message.
    target.backCameraResolution = Utils.findRequiredViewAsType(source, R.id.back_camera_resolution, "field 'backCameraResolution'", InfoView.class);
    target.backCameraJPEG = Utils.findRequiredViewAsType(source, R.id.back_camera_jpeg, "field 'backCameraJPEG'", InfoView.class);
    target.backCameraThumbSize = Utils.findRequiredViewAsType(source, R.id.back_camera_thumb_size, "field 'backCameraThumbSize'", InfoView.class);
    target.backCameraThumbQuality = Utils.findRequiredViewAsType(source, R.id.back_camera_thumb_quality, "field 'backCameraThumbQuality'", InfoView.class);
    target.backCameraFocal = Utils.findRequiredViewAsType(source, R.id.back_camera_focal, "field 'backCameraFocal'", InfoView.class);
    target.backCameraAutoExposure = Utils.findRequiredViewAsType(source, R.id.back_camera_auto_exposure, "field 'backCameraAutoExposure'", InfoView.class);
    target.backCameraAutoWhite = Utils.findRequiredViewAsType(source, R.id.back_camera_auto_white, "field 'backCameraAutoWhite'", InfoView.class);
    target.backCameraVerticalAngle = Utils.findRequiredViewAsType(source, R.id.back_camera_vertical_angle, "field 'backCameraVerticalAngle'", InfoView.class);
    target.backCameraHorizontalAngle = Utils.findRequiredViewAsType(source, R.id.back_camera_horizontal_angle, "field 'backCameraHorizontalAngle'", InfoView.class);
    target.backCameraMaxFaces = Utils.findRequiredViewAsType(source, R.id.back_camera_max_faces, "field 'backCameraMaxFaces'", InfoView.class);
    target.backCameraVideoStabilization = Utils.findRequiredViewAsType(source, R.id.back_camera_video_stabilization, "field 'backCameraVideoStabilization'", InfoView.class);
    target.backCameraZoom = Utils.findRequiredViewAsType(source, R.id.back_camera_zoom, "field 'backCameraZoom'", InfoView.class);
    target.backCameraFlash = Utils.findRequiredViewAsType(source, R.id.back_camera_flash, "field 'backCameraFlash'", InfoView.class);
    target.backCameraColorCurrent = Utils.findRequiredViewAsType(source, R.id.back_camera_color_current, "field 'backCameraColorCurrent'", InfoView.class);
    target.backCameraColorSupported = Utils.findRequiredViewAsType(source, R.id.back_camera_color_supported, "field 'backCameraColorSupported'", InfoView.class);
    target.backCameraFocusCurrent = Utils.findRequiredViewAsType(source, R.id.back_camera_focus_current, "field 'backCameraFocusCurrent'", InfoView.class);
    target.backCameraFocusSupported = Utils.findRequiredViewAsType(source, R.id.back_camera_focus_supported, "field 'backCameraFocusSupported'", InfoView.class);
    target.backCameraSceneCurrent = Utils.findRequiredViewAsType(source, R.id.back_camera_scene_current, "field 'backCameraSceneCurrent'", InfoView.class);
    target.backCameraSceneSupported = Utils.findRequiredViewAsType(source, R.id.back_camera_scene_supported, "field 'backCameraSceneSupported'", InfoView.class);
    target.backCameraAntibandingCurrent = Utils.findRequiredViewAsType(source, R.id.back_camera_antibanding_current, "field 'backCameraAntibandingCurrent'", InfoView.class);
    target.backCameraAntibandingSupported = Utils.findRequiredViewAsType(source, R.id.back_camera_antibanding_supported, "field 'backCameraAntibandingSupported'", InfoView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.standard_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and then clearing the field makes a second unbind throw instead of
    // clearing the fields twice.
    BackCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null lets the views be released even if the activity object lives on,
    // and any field left out here would keep its view.
    target.backCameraResolution = null;
    target.backCameraJPEG = null;
    target.backCameraThumbSize = null;
    target.backCameraThumbQuality = null;
    target.backCameraFocal = null;
    target.backCameraAutoExposure = null;
    target.backCameraAutoWhite = null;
    target.backCameraVerticalAngle = null;
    target.backCameraHorizontalAngle = null;
    target.backCameraMaxFaces = null;
    target.backCameraVideoStabilization = null;
    target.backCameraZoom = null;
    target.backCameraFlash = null;
    target.backCameraColorCurrent = null;
    target.backCameraColorSupported = null;
    target.backCameraFocusCurrent = null;
    target.backCameraFocusSupported = null;
    target.backCameraSceneCurrent = null;
    target.backCameraSceneSupported = null;
    target.backCameraAntibandingCurrent = null;
    target.backCameraAntibandingSupported = null;
    target.toolbar = null;
  }
}
