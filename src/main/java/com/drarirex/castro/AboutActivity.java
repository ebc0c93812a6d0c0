/*
 * Shows an about screen with three link texts and a floating feedback button, all sharing one
 * click listener that chooses the action from the clicked view's id. The button opens
 * FeedbackActivity, and each link text opens its web page through openUrl. The toolbar's
 * navigation icon acts as the back key. Each id handled by the listener must either be in viewsIds
 * or be set on the button in onCreate, or its click falls through to the default branch.
 */
package com.drarirex.castro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.drivemode.android.typeface.TypefaceHelper;
import com.drarirex.castro.ui.FloatingActionButton;
import com.drarirex.castro.utils.DesignUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for displaying data about application
 * and author.
 */

public class AboutActivity extends AppCompatActivity {

    private static final String linkGooglePlus = "https://plus.google.com/u/1/communities/100000000000000000000";
    private static final String linkOneSky = "http://translations.example/collaboration/project?id=10000";
    private static final String linkTwitter = "https://twitter.com/example_dev";
    /**
     * The ids are looked up in this order in onCreate, and each must have a matching case in
     * clickListener for its click to do anything.
     */
    private static final int[] viewsIds = {R.id.about_translators, R.id.about_google_plus, R.id.about_twitter};

    /**
     * Filled in onCreate with the views found for viewsIds, in the same order.
     */
    List<TextView> mLinks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_a);

        DesignUtils.applyColorToTaskDescription(this);

        TextView aboutAppName = (TextView) findViewById(R.id.about_app_title);
        Toolbar toolbar = (Toolbar) findViewById(R.id.transparent_toolbar);

        // The button sits at the bottom end corner, with margins only on the right and bottom.
        FloatingActionButton fabButton = new FloatingActionButton.Builder(this)
                .withDrawable(ContextCompat.getDrawable(this, R.drawable.ic_feedback))
                .withButtonColor(getResources().getColor(R.color.green_color))
                .withGravity(Gravity.END | Gravity.BOTTOM)
                .withMargins(0, 0, 16, 16)
                .create();

        mLinks = new ArrayList<>();

        // findViewById returns null for an id missing from the layout, so the setOnClickListener
        // call would then throw a NullPointerException.
        for (int id : viewsIds) {
            TextView button = (TextView) findViewById(id);
            button.setOnClickListener(clickListener);
            mLinks.add(button);
        }

        TypefaceHelper.getInstance().setTypeface(aboutAppName, "fonts/Roboto-Medium.ttf");

        // The id is given by hand so that clickListener's switch can tell the button apart from
        // the link texts.
        fabButton.setId(R.id.about_email);
        fabButton.setOnClickListener(clickListener);

        toolbar.setTitle(getString(R.string.about_activity));
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * As an instance field initialiser this runs during construction, before onCreate, so the
     * listener already exists when onCreate attaches it.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.about_email:
                    Intent feedActivity = new Intent(AboutActivity.this, FeedbackActivity.class);
                    startActivity(feedActivity);
                    break;
                case R.id.about_translators:
                    openUrl(linkOneSky);
                    break;
                case R.id.about_google_plus:
                    openUrl(linkGooglePlus);
                    break;
                case R.id.about_twitter:
                    openUrl(linkTwitter);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds an ACTION_VIEW intent for the parsed address and lets the system pick the app that
     * opens it.
     */
    private void openUrl(String url) {
        Intent tempIntent = new Intent(Intent.ACTION_VIEW);
        tempIntent.setData(Uri.parse(url));
        startActivity(tempIntent);

    }

}
