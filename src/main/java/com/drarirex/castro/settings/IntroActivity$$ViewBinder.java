/*
 * Binds IntroActivity's introRoot field to the intro_root view on bind and nulls it on unbind; the
 * Snackbar shown on permission denial is anchored to that view.
 */
package com.drarirex.castro.settings;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.drarirex.castro.R;

public class IntroActivity$$ViewBinder<T extends IntroActivity>
    implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.intro_root, "field 'introRoot'");
        target.introRoot = finder.castView(view, R.id.intro_root, "field 'introRoot'");
    }

    @Override
    public void unbind(T target) {
        target.introRoot = null;
    }
}
