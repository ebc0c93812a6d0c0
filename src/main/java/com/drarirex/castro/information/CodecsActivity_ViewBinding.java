/*
 * Binds a CodecsActivity's list and toolbar fields to views found by id; unbind nulls them again
 * and is allowed once per instance.
 */
package com.drarirex.castro.information;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirex.castro.R;

public class CodecsActivity_ViewBinding implements Unbinder {
  private CodecsActivity target;

  @UiThread
  public CodecsActivity_ViewBinding(CodecsActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodecsActivity_ViewBinding(CodecsActivity target, View source) {
    this.target = target;

    target.codecsList = Utils.findRequiredViewAsType(source, R.id.items_list, "field 'codecsList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.standard_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodecsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are cleared after target is nulled, so a second unbind throws at the check
    // above.
    target.codecsList = null;
    target.toolbar = null;
  }
}
