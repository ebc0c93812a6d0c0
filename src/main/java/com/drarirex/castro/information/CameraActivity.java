/*
 * Shows a read-only screen of back and front camera properties, all taken from strings stored
 * under fixed keys in the Remember preferences store rather than by querying the camera here. It
 * sets up a toolbar with a back arrow, applies the Roboto Medium font to the layout, then looks up
 * one text view per property and fills each with its stored string. Any key that has never been
 * stored shows the helper_unavailable text instead. The back camera has eight fields, including
 * flash; the front has seven, with no flash row.
 */
package com.drarirex.castro.information;

import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drivemode.android.typeface.TypefaceHelper;
import com.drarirex.castro.R;
import com.drarirex.castro.utils.DesignUtils;
import com.tumblr.remember.Remember;

public class CameraActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_camera);


        DesignUtils.applyColorToTaskDescription(this);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.standard_toolbar);
        mToolbar.setTitle(R.string.camera_title);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_back_vector);
        // The arrow delegates to onBackPressed, so it behaves the same as the system back button
        // and closes this screen unless something else handles back first.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The toolbar font is applied separately only below API 21; on 21 and later this step is
        // skipped and the toolbar keeps its default styling.
        if (Build.VERSION.SDK_INT < 21) {
            DesignUtils.applyFontToToolbar(mToolbar, this);
        }

        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.camera_layout);
        // The typeface is applied to the layout as a whole rather than to each text view one by
        // one.
        TypefaceHelper.getInstance().setTypeface(mainLayout, "fonts/Roboto-Medium.ttf");

        TextView cameraBackResolution = (TextView) findViewById(R.id.camera_back_resolution);
        TextView cameraBackJpegQuality = (TextView) findViewById(R.id.camera_back_jpeg_quality);
        TextView cameraBackFocusModes = (TextView) findViewById(R.id.camera_back_focus);
        TextView cameraBackThumbQuality = (TextView) findViewById(R.id.camera_back_thumb_quality);
        TextView cameraBackThumbSize = (TextView) findViewById(R.id.camera_back_thumb_size);
        TextView cameraBackFocal = (TextView) findViewById(R.id.camera_back_focal);
        TextView cameraBackZoom = (TextView) findViewById(R.id.camera_back_zoom);
        TextView cameraBackFlash = (TextView) findViewById(R.id.camera_back_flash);

        TextView cameraFrontResolution = (TextView) findViewById(R.id.camera_front_resolution);
        TextView cameraFrontJpegQuality = (TextView) findViewById(R.id.camera_front_jpeg_quality);
        TextView cameraFrontFocusModes = (TextView) findViewById(R.id.camera_front_focus);
        TextView cameraFrontThumbQuality = (TextView) findViewById(R.id.camera_front_thumb_quality);
        TextView cameraFrontThumbSize = (TextView) findViewById(R.id.camera_front_thumb_size);
        TextView cameraFrontFocal = (TextView) findViewById(R.id.camera_front_focal);
        TextView cameraFrontZoom = (TextView) findViewById(R.id.camera_front_zoom);

        // Each lookup uses the localized helper_unavailable string as its fallback, so a missing
        // key shows that text. For example, if back_flash was never stored, the flash row reads
        // the unavailable text while the other rows still show their stored values.
        cameraBackResolution.setText(Remember.getString("back_resolution", getString(R.string.helper_unavailable)));
        cameraBackFocal.setText(Remember.getString("back_focal", getString(R.string.helper_unavailable)));
        cameraBackFocusModes.setText(Remember.getString("back_focus_modes", getString(R.string.helper_unavailable)));
        cameraBackJpegQuality.setText(Remember.getString("back_jpeg_quality", getString(R.string.helper_unavailable)));
        cameraBackThumbQuality.setText(Remember.getString("back_thumb_quality", getString(R.string.helper_unavailable)));
        cameraBackThumbSize.setText(Remember.getString("back_thumb_size", getString(R.string.helper_unavailable)));
        cameraBackFlash.setText(Remember.getString("back_flash", getString(R.string.helper_unavailable)));
        cameraBackZoom.setText(Remember.getString("back_zoom", getString(R.string.helper_unavailable)));

        // Front keys mirror the back keys with a front_ prefix, and there is no front_flash lookup
        // because the front block has no flash view.
        cameraFrontResolution.setText(Remember.getString("front_resolution", getString(R.string.helper_unavailable)));
        cameraFrontFocal.setText(Remember.getString("front_focal", getString(R.string.helper_unavailable)));
        cameraFrontFocusModes.setText(Remember.getString("front_focus_modes", getString(R.string.helper_unavailable)));
        cameraFrontJpegQuality.setText(Remember.getString("front_jpeg_quality", getString(R.string.helper_unavailable)));
        cameraFrontThumbQuality.setText(Remember.getString("front_thumb_quality", getString(R.string.helper_unavailable)));
        cameraFrontThumbSize.setText(Remember.getString("front_thumb_size", getString(R.string.helper_unavailable)));
        cameraFrontZoom.setText(Remember.getString("front_zoom", getString(R.string.helper_unavailable)));
    }
}
