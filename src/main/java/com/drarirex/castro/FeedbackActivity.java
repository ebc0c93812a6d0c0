/*
 * Collects a feedback message and a subject chosen from a spinner, shows the device details, and
 * on send hands an email to a mail app through an ACTION_SENDTO mailto: intent. onCreate finds the
 * views, sets up the toolbar and fonts, wires the send button to sendEmail, and finally calls
 * setDeviceDetails. That last call fills mDetailsString, which sendEmail appends to the mail body.
 * An empty message shows an error on the input layout instead of sending.
 */
package com.drarirex.castro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.drivemode.android.typeface.TypefaceHelper;
import com.drarirex.castro.utils.DesignUtils;

/**
 * Feedback activity for sending feedback to
 * author.
 */

public class FeedbackActivity extends AppCompatActivity {

    private TextInputLayout mMessageHint;
    private TextView mDetails;

    private EditText mMessage;
    private Spinner mSubject;

    /**
     * Set once by setDeviceDetails; the same text is shown on screen and appended to the mail
     * body.
     */
    private String mDetailsString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_a);

        DesignUtils.applyColorToTaskDescription(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.transparent_toolbar);

        mMessage = (EditText) findViewById(R.id.feedback_message);
        mDetails = (TextView) findViewById(R.id.feedback_details);

        mSubject = (Spinner) findViewById(R.id.feedback_themes);
        Button mSend = (Button) findViewById(R.id.feedback_send);

        mMessageHint = (TextInputLayout) findViewById(R.id.feedback_message_hint);
        TextView mSubjectTitle = (TextView) findViewById(R.id.feedback_subject_title);
        TextView mDetailsView = (TextView) findViewById(R.id.feedback_details_title);

        toolbar.setTitle(getString(R.string.feedback_title));
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Enabling the error state up front lets the setError call in sendEmail display its
        // message below the field.
        mMessageHint.setErrorEnabled(true);

        // On API 21 and up the layout extends under the status bar, so the toolbar is moved down
        // by 24 dp converted to pixels; for example, a display density of 2.0 gives 48 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            int actionBarSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());

            // The cast expects the toolbar's parent to use margin layout params; any other kind
            // would throw a ClassCastException here.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            params.topMargin = actionBarSize;
            toolbar.setLayoutParams(params);
        }

        TypefaceHelper.getInstance().setTypeface(mSend, "fonts/Roboto-Medium.ttf");
        TypefaceHelper.getInstance().setTypeface(mSubjectTitle, "fonts/Roboto-Light.ttf");
        TypefaceHelper.getInstance().setTypeface(mDetailsView, "fonts/Roboto-Medium.ttf");

        mSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendEmail();
            }
        });

        // Runs after the send listener is attached, but onCreate finishes before any click can be
        // handled, so mDetailsString is always set before sendEmail reads it.
        setDeviceDetails();

    }

    /**
     * Only an empty string counts as missing, so a message of just spaces is still sent.
     */
    private void sendEmail() {
        if (!mMessage.getText().toString().isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setType("text/plain");
            // The subject wraps the spinner's current item; for example, a selected item "Bug"
            // gives "Castro (Bug)".
            intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Castro (" + mSubject.getSelectedItem().toString() + ")"
            );
            intent.setData(Uri.parse("mailto:feedback@castro.example"));
            // The body is the localized lead-in, a space, the user's message, a blank line, then
            // the four device-detail lines.
            intent.putExtra(
                    Intent.EXTRA_TEXT, getString(R.string.feedback_mail_message) + " " +
                            mMessage.getText().toString() + "\n \n" + mDetailsString
            );
            // Starts the mail app in a new task rather than stacking it on this activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles mailto: links, so nothing is sent.
            }

        } else {
            // The message appears under the input field and nothing is sent.
            mMessageHint.setError(getString(R.string.feedback_message_error));

        }
    }

    /**
     * Builds four "label: value" lines (model, brand, OS release, app version), separated by
     * newlines with none after the last.
     */
    private void setDeviceDetails() {
        mDetailsString = getString(R.string.device_model) + ": " + Build.MODEL + "\n" +
                getString(R.string.device_brand) + ": " + Build.BRAND + "\n" +
                getString(R.string.device_os_version) + ": " + Build.VERSION.RELEASE + "\n" +
                getString(R.string.feedback_mail_version) + ": " +
                getResources().getString(R.string.about_version);

        mDetails.setText(mDetailsString);

    }

}
