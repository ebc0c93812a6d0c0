/*
 * Butter Knife binding that fills the welcome activity's welcomeProgress field and clears it again
 * on unbind.
 */
package com.drarirex.castro.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirex.castro.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if welcome_progress is absent or is not a ProgressBar.
    target.welcomeProgress = Utils.findRequiredViewAsType(source, R.id.welcome_progress, "field 'welcomeProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeProgress = null;
  }
}
