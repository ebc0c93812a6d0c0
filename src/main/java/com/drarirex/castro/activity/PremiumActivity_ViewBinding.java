/*
 * Connects PremiumActivity's annotated fields and donate click handler to views in its layout, and
 * disconnects them again. The constructors look up each view by id under a root view and assign it
 * straight into the activity's package-visible fields. unbind clears those fields and the click
 * listener so the activity's views can be released. unbind may run only once per binding.
 */
package com.drarirex.castro.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirex.castro.R;

public class PremiumActivity_ViewBinding implements Unbinder {
  private PremiumActivity target;

  private View donateButtonView;

  @UiThread
  public PremiumActivity_ViewBinding(PremiumActivity target) {
    // When no root is given, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PremiumActivity_ViewBinding(final PremiumActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type. The quoted string names
    // the field or method in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.standard_toolbar, "field 'toolbar'", Toolbar.class);
    target.premiumNightMode = Utils.findRequiredViewAsType(source, R.id.premium_night_mode_support, "field 'premiumNightMode'", TextView.class);
    target.premiumCustomisableWidget = Utils.findRequiredViewAsType(source, R.id.premium_customisable_widget, "field 'premiumCustomisableWidget'", TextView.class);
    target.premiumMoreComingSoon = Utils.findRequiredViewAsType(source, R.id.premium_more_coming_soon, "field 'premiumMoreComingSoon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.donate_button, "method 'donateButtonClick'");
    donateButtonView = view;
    // The debouncing listener drops further clicks that arrive before the last one has been
    // handled, so a quick double tap calls donateButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.donateButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.premiumNightMode = null;
    target.premiumCustomisableWidget = null;
    target.premiumMoreComingSoon = null;

    donateButtonView.setOnClickListener(null);
    donateButtonView = null;
  }
}
