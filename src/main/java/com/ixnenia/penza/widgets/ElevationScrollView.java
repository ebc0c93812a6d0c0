/*
 * A NestedScrollView with the same action-bar behaviour as the list variant. On every scroll
 * change, elevation is set from ElevationUtils.toPixels(3f, activity) while content remains above,
 * and to 0 at the top.
 */
package com.ixnenia.penza.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import app.cache2.ElevationUtils;

public final class ElevationScrollView extends NestedScrollView {

    /**
     * This stays null until setInstance is called, and onScrollChanged uses it directly, so
     * setInstance must run before the first scroll change.
     */
    private AppCompatActivity activity;

    static {
        new Companion();
    }

    public ElevationScrollView(Context context) {
        super(context);
    }

    public ElevationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElevationScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Lifts the action bar while the content is scrolled away from the top
    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        // canScrollVertically(-1) checks for content above the current position. Both branches
        // throw NullPointerException if the activity has no support action bar.
        if (canScrollVertically(-1)) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar == null) {
                throw new NullPointerException();
            }
            actionBar.setElevation(ElevationUtils.toPixels(3f, activity));
        } else {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar == null) {
                throw new NullPointerException();
            }
            actionBar.setElevation(0);
        }
    }

    public void setInstance(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Has no fields or methods, and its only instance is built by the static block when this class
     * loads.
     */
    public static final class Companion {
        private Companion() {}
    }
}
