/*
 * Dialog showing a codec's details in an audio section and a video section. The constructor drops
 * the title bar, inflates dialog_codec_details_c and then binds the annotated fields, so each
 * setter can write into its TextView right after construction. Callers fill the rows through the
 * setters and reach the two section LinearLayouts through getAudioCategory and getVideoCategory.
 * Every setter except setName passes its text through the codecs_placeholder string resource
 * before showing it.
 */
package com.drarirex.castro.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirex.castro.R;

public class CodecDialog extends Dialog {

    /**
     * Kept so the setters can resolve string resources.
     */
    private final Activity activity;

    @BindView(R.id.codec_details_category_audio) LinearLayout codecCategoryAudio;
    @BindView(R.id.codec_details_category_video) LinearLayout codecCategoryVideo;

    @BindView(R.id.codec_details_name) TextView codecOverviewName;
    @BindView(R.id.codec_details_encoder) TextView codecOveviewEncoder;
    @BindView(R.id.codec_details_type) TextView codecOverviewType;

    @BindView(R.id.codec_details_audio_bitrate_range) TextView codecAudioBitrateRange;
    @BindView(R.id.codec_details_input_channel) TextView codecAudioInputChannel;

    @BindView(R.id.codec_details_frame_rates) TextView codecVideoFrameRate;
    @BindView(R.id.codec_details_video_bitrate_range) TextView codecVideoBitrateRange;
    @BindView(R.id.codec_details_height_alignment) TextView codecVideoHeightAlignment;
    @BindView(R.id.codec_details_width_alignment) TextView codecVideoWidthAlignment;
    @BindView(R.id.codec_details_supported_heights) TextView codecVideoSupportedHeights;
    @BindView(R.id.codec_details_supported_widths) TextView codecVideoSupportedWidths;

    public CodecDialog(Activity activity) {
        super(activity);

        this.activity = activity;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must be set before binding, because binding looks each field's view up in the
        // dialog's window and fails if an id is missing.
        setContentView(R.layout.dialog_codec_details_c);

        ButterKnife.bind(this);
    }

    /**
     * Returns the bound container itself, so changes a caller makes to it show in the dialog.
     */
    public LinearLayout getAudioCategory() {
        return this.codecCategoryAudio;
    }

    public LinearLayout getVideoCategory() {
        return this.codecCategoryVideo;
    }

    public void setName(String text) {

        // Shown as given, without the placeholder formatting the other setters apply.
        codecOverviewName.setText(text);

    }

    public void setEncoder(String text) {

        // The text becomes the format argument of codecs_placeholder; under String.format rules a
        // null argument is shown as the word null.
        codecOveviewEncoder.setText(activity.getString(R.string.codecs_placeholder, text));

    }

    public void setType(String text) {

        codecOverviewType.setText(activity.getString(R.string.codecs_placeholder, text));

    }

    public void setAudioBitrateRange(String text) {

        codecAudioBitrateRange.setText(activity.getString(R.string.codecs_placeholder, text));

    }

    public void setInputChannel(String text) {

        codecAudioInputChannel.setText(activity.getString(R.string.codecs_placeholder, text));

    }

    public void setFrameRates(String text) {

        codecVideoFrameRate.setText(activity.getString(R.string.codecs_placeholder, text));

    }

    public void setVideoBitrateRange(String text) {

        codecVideoBitrateRange.setText(activity.getString(R.string.codecs_placeholder, text));

    }

    public void setHeightAlignment(String text) {

        codecVideoHeightAlignment.setText(activity.getString(R.string.codecs_placeholder, text));

    }

    public void setWidthAlignment(String text) {

        codecVideoWidthAlignment.setText(activity.getString(R.string.codecs_placeholder, text));

    }

    public void setSupportedHeights(String text) {

        codecVideoSupportedHeights.setText(activity.getString(R.string.codecs_placeholder, text));

    }

    public void setSupportedWidths(String text) {

        codecVideoSupportedWidths.setText(activity.getString(R.string.codecs_placeholder, text));

    }

}
