/*
 * Binds FeedbackActivity's eight annotated view fields to the views of its layout and clears them
 * on unbind. bind assigns each field by id in turn, and unbind sets the same fields back to null
 * so the activity stops holding the view tree.
 */
package com.drarirex.castro.settings;

import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarirex.castro.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity>
    implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One reused local holds each found view until it is cast. Every lookup is required, so a
        // missing id stops binding, and the error names the field from its description string.
        View view;
        view = finder.findRequiredView(source, R.id.transparent_toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.transparent_toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.feedback_message, "field 'messageField'");
        target.messageField = finder.castView(view, R.id.feedback_message, "field 'messageField'");
        view = finder.findRequiredView(source, R.id.feedback_details, "field 'detailsText'");
        target.detailsText = finder.castView(view, R.id.feedback_details, "field 'detailsText'");
        view = finder.findRequiredView(source, R.id.feedback_themes, "field 'themesList'");
        // castView converts to the field's declared type, so feedback_themes has to be a Spinner
        // and feedback_message_hint a TextInputLayout in the layout, or binding fails.
        target.themesList = finder.castView(view, R.id.feedback_themes, "field 'themesList'");
        view = finder.findRequiredView(source, R.id.feedback_message_hint, "field 'messageHint'");
        target.messageHint = finder.castView(view, R.id.feedback_message_hint, "field 'messageHint'");
        view = finder.findRequiredView(source, R.id.feedback_send, "field 'sendButton'");
        target.sendButton = finder.castView(view, R.id.feedback_send, "field 'sendButton'");
        view = finder.findRequiredView(source, R.id.feedback_subject_title, "field 'subjectTitle'");
        target.subjectTitle = finder.castView(view, R.id.feedback_subject_title, "field 'subjectTitle'");
        view = finder.findRequiredView(source, R.id.feedback_details_title, "field 'detailsTitle'");
        target.detailsTitle = finder.castView(view, R.id.feedback_details_title, "field 'detailsTitle'");
    }

    @Override
    public void unbind(T target) {
        // Field order here mirrors bind; a field added to one method belongs in the other too.
        target.toolbar = null;
        target.messageField = null;
        target.detailsText = null;
        target.themesList = null;
        target.messageHint = null;
        target.sendButton = null;
        target.subjectTitle = null;
        target.detailsTitle = null;
    }
}
