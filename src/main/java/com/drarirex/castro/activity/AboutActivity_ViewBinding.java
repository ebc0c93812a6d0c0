/*
 * Connects an AboutActivity to its inflated views and reverses that connection in unbind. The
 * constructor looks up each bound view by id, casts it into the activity's field and attaches a
 * click listener that calls the matching activity method. The numbered view fields exist only so
 * unbind can detach the same listeners it attached. unbind may run once; a second call throws.
 */
package com.drarirex.castro.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirex.castro.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131755129;
  private View view2131755130;
  private View view2131755131;
  private View view2131755132;
  private View view2131755128;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the id is missing, and
    // castView fails the same way if the view is not a TextView. Layout mismatches therefore
    // surface at bind time, not as a later null.
    view = Utils.findRequiredView(source, R.id.about_one_sky, "field 'aboutTranslate' and method 'oneSkyClick'");
    target.aboutTranslate = Utils.castView(view, R.id.about_one_sky, "field 'aboutTranslate'", TextView.class);
    view2131755129 = view;
    // DebouncingOnClickListener drops clicks that arrive before the reset posted by an earlier
    // debounced click has run on the main thread, so a quick double tap opens the link once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneSkyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_medium, "field 'aboutMedium' and method 'mediumClick'");
    target.aboutMedium = Utils.castView(view, R.id.about_medium, "field 'aboutMedium'", TextView.class);
    view2131755130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mediumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_google_plus, "field 'aboutGooglePlus' and method 'googlePlusClick'");
    target.aboutGooglePlus = Utils.castView(view, R.id.about_google_plus, "field 'aboutGooglePlus'", TextView.class);
    view2131755131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googlePlusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_twitter, "field 'aboutTwitter' and method 'twitterClick'");
    target.aboutTwitter = Utils.castView(view, R.id.about_twitter, "field 'aboutTwitter'", TextView.class);
    view2131755132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitterClick();
      }
    });
    // The toolbar has no click method, so it is only looked up and cast, and no view reference is
    // kept for unbind.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.standard_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.about_feedback, "field 'feedbackButton' and method 'feedbackClick'");
    target.feedbackButton = Utils.castView(view, R.id.about_feedback, "field 'feedbackButton'", FloatingActionButton.class);
    view2131755128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutTranslate = null;
    target.aboutMedium = null;
    target.aboutGooglePlus = null;
    target.aboutTwitter = null;
    target.toolbar = null;
    target.feedbackButton = null;

    // Removing each listener drops the reference to the activity held by the anonymous listeners,
    // which capture target.
    view2131755129.setOnClickListener(null);
    view2131755129 = null;
    view2131755130.setOnClickListener(null);
    view2131755130 = null;
    view2131755131.setOnClickListener(null);
    view2131755131 = null;
    view2131755132.setOnClickListener(null);
    view2131755132 = null;
    view2131755128.setOnClickListener(null);
    view2131755128 = null;
  }
}
