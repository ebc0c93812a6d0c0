/*
 * Looks up the four views that MainActivity marks with @Bind inside the given source, casts each
 * to its field's type and stores it in the target, while unbind sets the same four fields back to
 * null.
 */
package com.drarirex.castro;

import com.google.android.material.navigation.NavigationView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends com.drarirex.castro.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text when the id is missing, so each of these
    // ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.standard_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.standard_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.drawer_content, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.drawer_content, "field 'navigationView'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.main_layout, "field 'linearLayout'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the target's view fields are null and must not be used.
    target.drawerLayout = null;
    target.toolbar = null;
    target.navigationView = null;
    target.linearLayout = null;
  }
}
