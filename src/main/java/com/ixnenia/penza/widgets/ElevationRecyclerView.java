/*
 * A RecyclerView that raises the host activity's support action bar while the list is away from
 * its top and sets the bar's elevation to zero at the top. The activity is supplied through
 * setInstance.
 */
package com.ixnenia.penza.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.cache2.ElevationUtils;

public final class ElevationRecyclerView extends RecyclerView {

    /**
     * This stays null until setInstance is called, and onScrollChanged dereferences it, so
     * setInstance must run before the first scroll change.
     */
    private AppCompatActivity activity;

    public ElevationRecyclerView(Context context) {
        super(context);
    }

    public ElevationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElevationRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Lifts the action bar while the list is scrolled away from the top
    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        // canScrollVertically(-1) is true while content remains above. If the activity has no
        // support action bar, either branch throws NullPointerException.
        if (canScrollVertically(-1)) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar == null) {
                throw new NullPointerException();
            }
            actionBar.setElevation(ElevationUtils.toPixels(3.0F, activity));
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
}
