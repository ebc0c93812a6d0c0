/*
 * Assigns TranslatorsActivity's list and toolbar fields from views found by id under a root view,
 * and nulls them again on unbind. The one-argument constructor searches the window's decor view. A
 * missing or wrongly typed view throws at lookup, and a second unbind throws because target is
 * already cleared.
 */
package com.drarirex.castro.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirex.castro.R;

public class TranslatorsActivity_ViewBinding implements Unbinder {
  private TranslatorsActivity target;

  @UiThread
  public TranslatorsActivity_ViewBinding(TranslatorsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranslatorsActivity_ViewBinding(TranslatorsActivity target, View source) {
    this.target = target;

    target.translatorsList = Utils.findRequiredViewAsType(source, R.id.items_list, "field 'translatorsList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.standard_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TranslatorsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.translatorsList = null;
    target.toolbar = null;
  }
}
