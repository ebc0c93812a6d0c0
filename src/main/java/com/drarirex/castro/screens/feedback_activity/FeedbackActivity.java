/*
 * Shows the feedback screen: onCreate sets the layout, then creates a presenter that does all
 * wiring by fetching views through the lazy id-to-view cache defined here.
 */
package com.drarirex.castro.screens.feedback_activity;

import android.os.Bundle;
import android.view.View;

import com.drarirex.castro.R;
import com.drarirex.castro.base.ThemedActivity;

import java.util.HashMap;

/**
 * {@link ThemedActivity} for "Feedback" feature.
 * Presenter class - {@link FeedbackPresenter}.
 *
 */
public final class FeedbackActivity extends ThemedActivity {

    /**
     * Created on the first lookup and never cleared, so entries live as long as the activity.
     */
    private HashMap<Integer, View> viewCache;

    // Looks views up once and keeps them by id
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null result is stored as null, so a missing id is searched again on each call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Must follow setContentView, because the presenter's constructor looks up views at once;
        // the presenter is not kept in a field.
        new FeedbackPresenter(this);
    }

}
