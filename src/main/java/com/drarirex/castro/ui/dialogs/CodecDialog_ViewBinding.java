/*
 * Connects CodecDialog's annotated fields to views in its layout and can later clear them. The
 * constructors look each id up under a source view and assign the result straight into the
 * dialog's package-visible fields, and unbind sets those same fields back to null. The
 * one-argument constructor uses the dialog window's decor view as the source. unbind can succeed
 * only once.
 */
package com.drarirex.castro.ui.dialogs;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirex.castro.R;

public class CodecDialog_ViewBinding implements Unbinder {
    private CodecDialog target;

    @UiThread
    public CodecDialog_ViewBinding(CodecDialog target) {
        // The decor view contains whatever setContentView installed, so the dialog's layout must
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CodecDialog_ViewBinding(CodecDialog target, View source) {
        this.target = target;

        // Each lookup searches source by id and checks the view's class; the quoted field name
        // appears only in the exception thrown when the view is missing or of another type.
        target.codecOverviewName = Utils.findRequiredViewAsType(source, R.id.codec_details_name, "field 'codecOverviewName'", TextView.class);
        target.codecOveviewEncoder = Utils.findRequiredViewAsType(source, R.id.codec_details_encoder, "field 'codecOveviewEncoder'", TextView.class);
        target.codecOverviewType = Utils.findRequiredViewAsType(source, R.id.codec_details_type, "field 'codecOverviewType'", TextView.class);

        target.codecAudioBitrateRange = Utils.findRequiredViewAsType(source, R.id.codec_details_audio_bitrate_range, "field 'codecAudioBitrateRange'", TextView.class);
        target.codecAudioInputChannel = Utils.findRequiredViewAsType(source, R.id.codec_details_input_channel, "field 'codecAudioInputChannel'", TextView.class);

        target.codecVideoFrameRate = Utils.findRequiredViewAsType(source, R.id.codec_details_frame_rates, "field 'codecVideoFrameRate'", TextView.class);
        target.codecVideoBitrateRange = Utils.findRequiredViewAsType(source, R.id.codec_details_video_bitrate_range, "field 'codecVideoBitrateRange'", TextView.class);
        target.codecVideoHeightAlignment = Utils.findRequiredViewAsType(source, R.id.codec_details_height_alignment, "field 'codecVideoHeightAlignment'", TextView.class);
        target.codecVideoWidthAlignment = Utils.findRequiredViewAsType(source, R.id.codec_details_width_alignment, "field 'codecVideoWidthAlignment'", TextView.class);
        target.codecVideoSupportedHeights = Utils.findRequiredViewAsType(source, R.id.codec_details_supported_heights, "field 'codecVideoSupportedHeights'", TextView.class);
        target.codecVideoSupportedWidths = Utils.findRequiredViewAsType(source, R.id.codec_details_supported_widths, "field 'codecVideoSupportedWidths'", TextView.class);

        // The two section containers are bound as LinearLayout, so the layout must declare these
        // ids with that view type.
        target.codecCategoryAudio = Utils.findRequiredViewAsType(source, R.id.codec_details_category_audio, "field 'codecCategoryAudio'", LinearLayout.class);
        target.codecCategoryVideo = Utils.findRequiredViewAsType(source, R.id.codec_details_category_video, "field 'codecCategoryVideo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CodecDialog target = this.target;
        // A second call throws here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped first so that this binding no longer holds the dialog and any later unbind hits
        // the check above.
        this.target = null;

        // After this, the dialog's setters would throw NullPointerException on their views, so
        // unbinding belongs at the end of the dialog's use.
        target.codecOverviewName = null;
        target.codecOveviewEncoder = null;
        target.codecOverviewType = null;

        target.codecAudioBitrateRange = null;
        target.codecAudioInputChannel = null;

        target.codecVideoFrameRate = null;
        target.codecVideoBitrateRange = null;
        target.codecVideoHeightAlignment = null;
        target.codecVideoWidthAlignment = null;
        target.codecVideoSupportedHeights = null;
        target.codecVideoSupportedWidths = null;

        target.codecCategoryAudio = null;
        target.codecCategoryVideo = null;

    }
}
