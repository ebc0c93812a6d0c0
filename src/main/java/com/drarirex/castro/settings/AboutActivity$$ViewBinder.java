/*
 * Connects AboutActivity's annotated view fields to the inflated layout and clears them again:
 * ButterKnife.bind on the activity leads to bind, and unbind undoes it.
 */
package com.drarirex.castro.settings;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarirex.castro.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity>
    implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // For each field, findRequiredView fails with the quoted field description if the id is
        // absent, and castView converts the view to the field's declared type. A layout lacking
        // one of these ids, or holding the wrong view type, therefore breaks binding.
        View view;
        view = finder.findRequiredView(source, R.id.about_app_title, "field 'aboutAppName'");
        target.aboutAppName = finder.castView(view, R.id.about_app_title, "field 'aboutAppName'");
        view = finder.findRequiredView(source, R.id.about_hurd_title, "field 'aboutHurdName'");
        target.aboutHurdName = finder.castView(view, R.id.about_hurd_title, "field 'aboutHurdName'");
        view = finder.findRequiredView(source, R.id.transparent_toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.transparent_toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        target.aboutAppName = null;
        target.aboutHurdName = null;
        target.toolbar = null;
    }
}
