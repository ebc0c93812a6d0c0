/*
 * Collects a feedback message and hands it to an installed mail app. onCreate styles the window,
 * inflates and binds the form, then builds a device-details text that is both shown on screen and
 * appended to the message. The send button's click, wired by FeedbackActivity_ViewBinding, calls
 * sendEmail, which relies on that text having been built in onCreate.
 */
package com.drarirex.castro.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirex.castro.R;
import com.drarirex.castro.utils.DesignUtils;
import com.drarirex.hurd.information.SystemHelper;

import org.polaric.colorful.ColorActivity;

public class FeedbackActivity extends ColorActivity {

  @BindView(R.id.feedback_toolbar)      Toolbar          toolbar;
  @BindView(R.id.feedback_message_hint) TextInputLayout  feedbackMessageHint;
  @BindView(R.id.feedback_message)      TextInputEditText feedbackMessageField;
  @BindView(R.id.feedback_details)      TextView         feedbackDetailsText;
  @BindView(R.id.feedback_subjects)     Spinner          feedbackSubjectsSpinner;

  /**
   * Set once in setupDeviceDetails and reused unchanged in every email body.
   */
  private String feedbackDetailsString;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DesignUtils.setStatusBarColor(this, R.color.semi_transparent_color);
    DesignUtils.setNavigationBarColor(this);
    DesignUtils.setFullscreenWindow(this);
    DesignUtils.applyColorToTaskDescription(this);
    setContentView(R.layout.activity_feedback_c);
    ButterKnife.bind(this);

    setupToolbar();
    setupDeviceDetails();
  }

  /**
   * Setup Toolbar
   */
  private void setupToolbar() {
    toolbar.setTitle(getString(R.string.feedback_title));
    setSupportActionBar(toolbar);
    DesignUtils.applyFontToToolbar(toolbar, this);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_left_white);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  @OnClick(R.id.feedback_send) public void sendClick() {
    sendEmail();
  }

  /**
   * Send feedback message to developer of app
   */
  private void sendEmail() {

    // Only an empty message is rejected; text made only of spaces still passes. The subject needs
    // the spinner to have a selected item: for version v and selected entry s it reads "Castro v
    // (s)".
    if (!feedbackMessageField.getText().toString().isEmpty()) {
      Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
      emailIntent.setType("text/plain");
      emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Castro " +
        getString(R.string.app_version) + " (" +
        feedbackSubjectsSpinner.getSelectedItem().toString() + ")");
      // ACTION_SENDTO with a mailto URI targets mail apps only. The body holds the message first,
      // then a blank line, then the device details.
      emailIntent.setData(Uri.parse("mailto:feedback@mail.example"));
      emailIntent.putExtra(Intent.EXTRA_TEXT,
        getString(R.string.feedback_message_title) + ": " + feedbackMessageField.getText().toString()
          + "\n \n" + feedbackDetailsString);
      emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      try {
        startActivity(emailIntent);
      } catch (ActivityNotFoundException e) {
        // No installed app handles mailto: links, so nothing is sent.
      }

    } else {
      // The error is shown on the surrounding TextInputLayout, not on the edit text itself.
      feedbackMessageHint.setError(getString(R.string.feedback_message_error));
    }

  }

  /**
   * Setup some details of device for example Model name
   */
  private void setupDeviceDetails() {
    // Five "label: value" lines, ending with the root check result and the app version; the same
    // string feeds the screen and the email body.
    feedbackDetailsString = getString(R.string.universal_model) + ": " + android.os.Build.MODEL + "\n" +
      getString(R.string.device_info_codename) + ": " + android.os.Build.DEVICE + "\n" +
      getString(R.string.system_category_os) + ": " + android.os.Build.VERSION.RELEASE + "\n" +
      getString(R.string.system_properties_root) + ": " + SystemHelper.checkRoot() + "\n" +
      getString(R.string.app_version_text) + ": " + getResources().getString(R.string.app_version);
    feedbackDetailsText.setText(feedbackDetailsString);
  }

}
