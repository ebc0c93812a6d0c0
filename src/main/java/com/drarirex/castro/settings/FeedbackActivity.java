/*
 * Collects a feedback message and a topic, then hands an email to the device's mail app. onCreate
 * binds the views and sets up the toolbar, fonts and send button. It ends with setDeviceDetails,
 * which builds the device summary that is shown on screen and kept in mDetailsString. A tap on
 * send runs sendEmail, which composes the mail from the message, the selected topic and that
 * summary, or shows an error under the field when the message is empty.
 */
package com.drarirex.castro.settings;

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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drarirex.castro.R;
import com.drivemode.android.typeface.TypefaceHelper;
import com.drarirex.castro.utils.DesignUtils;

public class FeedbackActivity extends AppCompatActivity {

    @Bind(R.id.transparent_toolbar)
    Toolbar toolbar;

    @Bind(R.id.feedback_message)
    EditText messageField;

    @Bind(R.id.feedback_details)
    TextView detailsText;

    @Bind(R.id.feedback_themes)
    Spinner themesList;

    @Bind(R.id.feedback_message_hint)
    TextInputLayout messageHint;

    @Bind(R.id.feedback_send)
    Button sendButton;

    @Bind(R.id.feedback_subject_title)
    TextView subjectTitle;

    @Bind(R.id.feedback_details_title)
    TextView detailsTitle;

    /**
     * Device summary filled by setDeviceDetails during onCreate, before the send button can be
     * tapped; sendEmail appends it to the mail body.
     */
    private String mDetailsString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_b);
        ButterKnife.bind(this);
        DesignUtils.applyColorToTaskDescription(this);

        /* Change App Bar */

        // Setup toolbar
        toolbar.setTitle(getString(R.string.feedback_title));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_vector);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { onBackPressed(); }
        });

        // Setup EditTextView
        messageHint.setErrorEnabled(true);

        // For Android 5.0+
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // The fullscreen layout flag lets the window content extend under the status bar,
            // which is why the toolbar's top margin is increased below.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            // Converts 24 dp to pixels for the current screen; at a density of 2.0 that is 48 px.
            int margin = (int)((TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics())));
            // Assumes the toolbar's parent gives it margin layout params; the cast fails
            // otherwise.
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) toolbar
                    .getLayoutParams();
            p.topMargin = margin;
            toolbar.setLayoutParams(p);
        }

        // Set custom Medium font
        TypefaceHelper.getInstance().setTypeface(sendButton, "fonts/Roboto-Medium.ttf");
        TypefaceHelper.getInstance().setTypeface(subjectTitle, "fonts/Roboto-Medium.ttf");
        TypefaceHelper.getInstance().setTypeface(detailsTitle, "fonts/Roboto-Medium.ttf");

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });

        setDeviceDetails();
    }

    private void sendEmail() {
        // Only emptiness is checked, so a message made of just spaces still goes out.
        if(!messageField.getText().toString().isEmpty()){
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setType("text/plain");
            // The subject carries the spinner's chosen entry; for example, a selected item "Bug"
            // gives "Castro (Bug)".
            intent.putExtra(Intent.EXTRA_SUBJECT, "Castro (" +
                    themesList.getSelectedItem().toString() + ")");
            intent.setData(Uri.parse("mailto:feedback@mail.example"));
            // The body is the localized lead-in, a space, the user's message, a blank line and
            // then the device summary.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.feedback_mail_message) + " " +
                    messageField.getText().toString() + "\n \n" + mDetailsString);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles mailto: links, so nothing is sent.
            }
        } else {
            // The error appears under the message field through the TextInputLayout that onCreate
            // enabled for errors.
            messageHint.setError(getString(R.string.feedback_message_error));
        }
    }

    private void setDeviceDetails() {
        // Four lines of the form label: value, for model, brand, OS release and app version,
        // joined by newlines with none after the last.
        mDetailsString = "" +
                getString(R.string.device_model) + ": " + Build.MODEL + "\n" +
                getString(R.string.device_brand) + ": " + Build.BRAND + "\n" +
                getString(R.string.system_os_version) + ": " + Build.VERSION.RELEASE + "\n" +
                getString(R.string.feedback_mail_version) + ": " +
                getResources().getString(R.string.app_version);

        detailsText.setText(mDetailsString);
    }
}
