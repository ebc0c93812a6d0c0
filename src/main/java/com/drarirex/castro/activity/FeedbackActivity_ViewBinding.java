/*
 * Binds FeedbackActivity's form views by id and wires the send button to sendClick; unbind clears
 * the fields and detaches that listener, and may run once.
 */
package com.drarirex.castro.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirex.castro.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept only so unbind can remove the listener set on the send button, which has no field of its
   * own in the activity.
   */
  private View view2131755140;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the id is missing or the view has a
    // different type, so the layout must contain all five views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.feedback_toolbar, "field 'toolbar'", Toolbar.class);
    target.feedbackMessageField = Utils.findRequiredViewAsType(source, R.id.feedback_message, "field 'feedbackMessageField'", TextInputEditText.class);
    target.feedbackDetailsText = Utils.findRequiredViewAsType(source, R.id.feedback_details, "field 'feedbackDetailsText'", TextView.class);
    target.feedbackSubjectsSpinner = Utils.findRequiredViewAsType(source, R.id.feedback_subjects, "field 'feedbackSubjectsSpinner'", Spinner.class);
    target.feedbackMessageHint = Utils.findRequiredViewAsType(source, R.id.feedback_message_hint, "field 'feedbackMessageHint'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.feedback_send, "method 'sendClick'");
    view2131755140 = view;
    // The debounced listener ignores a repeat tap that arrives before the previous click's reset
    // runs on the main thread, so a quick double tap starts one email intent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.feedbackMessageField = null;
    target.feedbackDetailsText = null;
    target.feedbackSubjectsSpinner = null;
    target.feedbackMessageHint = null;

    view2131755140.setOnClickListener(null);
    view2131755140 = null;
  }
}
