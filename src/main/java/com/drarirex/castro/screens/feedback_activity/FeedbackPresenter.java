/*
 * Drives the feedback screen through its host activity: the constructor wires the toolbar, send
 * button, scroll views and message listeners, each by looking up views through the activity's
 * cache. Pressing send checks that the message has text, then builds a mailto: intent whose
 * subject and body carry the user's input plus a block of device details; an empty message instead
 * gets an error. The text-change and focus-loss listeners remove that error once the field holds
 * text. The device block shown on screen and the one mailed come from the same builder.
 */
package com.drarirex.castro.screens.feedback_activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import app.cache.ViewExtensionsKt;
import app.camera.info.SystemModule;
import app.info.model.InfoItem;
import app.system.StringResolver;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.core.premium.PremiumHelper;
import com.ixnenia.penza.widgets.ElevationScrollView;

import kotlin.Unit;

/**
 * Presenter-class for {@link FeedbackActivity}.
 *
 */
public final class FeedbackPresenter implements FeedbackView {

    /**
     * Host activity; every view lookup, navigation and intent launch goes through it.
     */
    private final ThemedActivity activity;

    /**
     * All setup runs immediately, so the activity's layout must already be set when this is
     * called.
     */
    public FeedbackPresenter(ThemedActivity activity) {
        this.activity = activity;
        setupToolbar();
        setupSendButton();
        setupViews();
        setupMessageListeners();
    }

    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) activity.findCachedViewById(ViewIds.feedbackLayoutToolbar);
        // The navigation callback closes the screen; it returns Unit.INSTANCE because the callback
        // is a Kotlin function type.
        ViewExtensionsKt.setToolbar(activity, toolbar, () -> {
            activity.finish();
            return Unit.INSTANCE;
        });

        ElevationScrollView scrollView = (ElevationScrollView) activity.findCachedViewById(ViewIds.feedbackLayoutScroll);
        scrollView.setInstance(activity);
    }

    public void setupSendButton() {
        MaterialButton button = (MaterialButton) activity.findCachedViewById(ViewIds.feedbackLayoutButtonSend);
        // Each tap reads the fields afresh, so the mail reflects their text at tap time.
        button.setOnClickListener(v -> sendFeedback());
    }

    public void sendFeedback() {
        AppCompatEditText message = (TextInputEditText) activity.findCachedViewById(ViewIds.feedbackMessage);
        // Any non-empty text passes, including text of only spaces.
        if (String.valueOf(message.getText()).length() > 0) {
            // ACTION_SENDTO with a mailto: URI targets apps that handle that scheme.
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
            AppCompatEditText subject = (TextInputEditText) activity.findCachedViewById(ViewIds.feedbackSubject);
            // For a subject of "Bug" the subject becomes the fixed prefix plus " [Bug]"; an empty
            // subject leaves the prefix alone.
            if (String.valueOf(subject.getText()).length() == 0) {
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Castro (3.5.2)");
            } else {
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Castro (3.5.2) [" + subject.getText() + "]");
            }
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            String title = StringResolver.INSTANCE.resolve(R.string.feedback_message_title);
            // Body layout: resolved title, ": ", the message, a blank line, then the device block
            // from getAttachmentsText.
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, title + ": " + message.getText() + "\n\n" + getAttachmentsText());
            try {
                activity.startActivity(emailIntent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles mailto: links, so nothing is sent.
            }
        } else {
            // The error goes on the TextInputLayout wrapper and stays until clearMessageError
            // removes it.
            TextInputLayout messageLayout = (TextInputLayout) activity.findCachedViewById(ViewIds.feedbackLayoutMessage);
            messageLayout.setError(StringResolver.INSTANCE.resolve(R.string.feedback_message_error));
        }
    }

    public void setupMessageListeners() {
        TextView message = (TextInputEditText) activity.findCachedViewById(ViewIds.feedbackMessage);
        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher.
        message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                clearMessageError();
            }
        });

        ((TextInputEditText) activity.findCachedViewById(ViewIds.feedbackMessage)).setOnFocusChangeListener((view, hasFocus) -> {
            // Leaving the field also tries to clear the error, but clearMessageError only does so
            // when the field has text.
            if (!hasFocus) {
                clearMessageError();
            }
        });
    }

    public void setupViews() {
        TextInputEditText subject = (TextInputEditText) activity.findCachedViewById(ViewIds.feedbackSubject);
        ElevationScrollView scroll = (ElevationScrollView) activity.findCachedViewById(ViewIds.feedbackLayoutScroll);
        // Both fields are paired with the same outer scroll view, since the two lookups of the
        // scroll id return one cached view.
        ViewExtensionsKt.enableInternalScroll(subject, scroll);
        TextInputEditText message = (TextInputEditText) activity.findCachedViewById(ViewIds.feedbackMessage);
        ElevationScrollView messageScroll = (ElevationScrollView) activity.findCachedViewById(ViewIds.feedbackLayoutScroll);
        ViewExtensionsKt.enableInternalScroll(message, messageScroll);
        TextView attachmentsContent = (TextView) activity.findCachedViewById(ViewIds.feedbackAttachmentsContent);
        // Shows the same details that sendFeedback appends to the mail; they are rebuilt there,
        // not read back from this view.
        attachmentsContent.setText(getAttachmentsText());
    }

    /**
     * Builds six "label: value" lines, labels from string resources and values from Build, the
     * system module and getAppVersion; the last line has no trailing newline.
     */
    private String getAttachmentsText() {
        StringBuilder attachments = new StringBuilder();
        attachments.append(StringResolver.INSTANCE.resolve(R.string.feedback_attachment_model)).append(": ").append(Build.MODEL).append('\n');
        attachments.append(StringResolver.INSTANCE.resolve(R.string.feedback_attachment_codename)).append(": ").append(Build.DEVICE).append('\n');
        attachments.append(StringResolver.INSTANCE.resolve(R.string.feedback_attachment_os)).append(": ").append(Build.VERSION.RELEASE).append('\n');
        attachments.append(StringResolver.INSTANCE.resolve(R.string.feedback_attachment_root)).append(": ");
        // When the module returns null, the ternary yields null and StringBuilder writes the word
        // "null" as the value.
        InfoItem root = SystemModule.instance.root();
        attachments.append(root != null ? root.getContent() : null).append('\n');
        attachments.append(StringResolver.INSTANCE.resolve(R.string.feedback_attachment_busy_box)).append(": ");
        InfoItem busyBox = SystemModule.instance.busyBox();
        attachments.append(busyBox != null ? busyBox.getContent() : null).append('\n');
        attachments.append(StringResolver.INSTANCE.resolve(R.string.feedback_attachment_version)).append(": ").append(getAppVersion());
        return attachments.toString();
    }


    private String getAppVersion() {
        // Premium users get the resolved premium label in brackets after the version.
        if (PremiumHelper.INSTANCE.isPremium()) {
            return "3.5.2 (174) [" + StringResolver.INSTANCE.resolve(R.string.app_premium) + "]";
        } else {
            return "3.5.2 (174)";
        }
    }

    /**
     * Clears only when the field has text, so an empty message keeps its error after focus leaves.
     */
    private void clearMessageError() {
        AppCompatEditText message = (TextInputEditText) activity.findCachedViewById(ViewIds.feedbackMessage);
        if (!TextUtils.isEmpty(message.getText())) {
            TextInputLayout messageLayout = (TextInputLayout) activity.findCachedViewById(ViewIds.feedbackLayoutMessage);
            messageLayout.setError(null);
        }

    }

}
