/*
 * Shows the about screen. onCreate styles the window, inflates the layout, binds its views through
 * ButterKnife and then sets up the toolbar. Each link text view opens a fixed URL through
 * AppUtils.openLink, and the floating button starts the feedback screen. The click methods are
 * wired by AboutActivity_ViewBinding, so their names and package-private access must stay in step
 * with that class.
 */
package com.drarirex.castro.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirex.castro.R;
import com.drarirex.castro.utils.AppUtils;
import com.drarirex.castro.utils.DesignUtils;
import app.system.SystemUtils;
import com.drarirex.castro.screens.feedback_activity.FeedbackActivity;

import org.polaric.colorful.ColorActivity;

/**
 * Activity with app information
 */
public class AboutActivity extends ColorActivity {

  @BindView(R.id.standard_toolbar) Toolbar toolbar;

  @BindView(R.id.about_one_sky)     TextView aboutTranslate;
  @BindView(R.id.about_medium)      TextView aboutMedium;
  @BindView(R.id.about_google_plus) TextView aboutGooglePlus;
  @BindView(R.id.about_twitter)     TextView aboutTwitter;

  @BindView(R.id.about_feedback) FloatingActionButton feedbackButton;

  /**
   * Fixed targets for the four link views; each click method passes one of them unchanged to
   * AppUtils.openLink.
   */
  private static final String ONE_SKY_URL    = "https://translations.example/collaboration/project?id=00000";
  private static final String MEDIUM_URL     = "https://blog.example/@author";
  private static final String GOOGLE_PLUS_URL = "https://community.example/communities/000000";
  private static final String TWITTER_URL    = "https://social.example/exampleuser";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    DesignUtils.setNavigationBarColor(this);
    DesignUtils.applyColorToTaskDescription(this);
    setContentView(R.layout.activity_about);
    // Binding fills the annotated fields, so every use of toolbar or feedbackButton must come
    // after this call; before it they are null.
    ButterKnife.bind(this);

    // On large screens the feedback button is removed from the layout entirely (GONE, not just
    // invisible).
    if (SystemUtils.instance.isLargeScreen()) feedbackButton.setVisibility(View.GONE);
    setupToolbar();
  }

  /**
   * Setup Toolbar
   */
  private void setupToolbar() {
    toolbar.setTitle(getString(R.string.about_title));
    setSupportActionBar(toolbar);
    DesignUtils.applyFontToToolbar(toolbar, this);
    // The status bar style is chosen from the app-wide default night mode as it is at this moment.
    DesignUtils.setLightStatusBar(AppCompatDelegate.getDefaultNightMode(), toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_left_orange);
    // The arrow acts like the system back button, so leaving this screen behaves the same either
    // way.
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  @OnClick(R.id.about_one_sky) void oneSkyClick() {
    AppUtils.openLink(this, ONE_SKY_URL);
  }

  @OnClick(R.id.about_medium) void mediumClick() {
    AppUtils.openLink(this, MEDIUM_URL);
  }

  @OnClick(R.id.about_google_plus) void googlePlusClick() {
    AppUtils.openLink(this, GOOGLE_PLUS_URL);
  }

  @OnClick(R.id.about_twitter) void twitterClick() {
    AppUtils.openLink(this, TWITTER_URL);
  }

  @OnClick(R.id.about_feedback) void feedbackClick() {
    startActivity(new Intent(this, FeedbackActivity.class));
  }

}
