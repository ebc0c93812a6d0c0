/*
 * Binds TranslatorsActivity's list and toolbar fields to translators_list and standard_toolbar,
 * failing if either id is missing or holds another view type, and nulls both fields on unbind.
 */
package com.drarirex.castro.settings;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.drarirex.castro.R;

public class TranslatorsActivity$$ViewBinder<T extends TranslatorsActivity>
    implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.translators_list, "field 'translatorsList'");
        target.translatorsList = finder.castView(view, R.id.translators_list, "field 'translatorsList'");
        // This toolbar comes from standard_toolbar, unlike the transparent toolbar that the other
        // screens bind.
        view = finder.findRequiredView(source, R.id.standard_toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.standard_toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        target.translatorsList = null;
        target.toolbar = null;
    }
}
