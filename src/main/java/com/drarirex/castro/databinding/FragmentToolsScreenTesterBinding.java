/*
 * Holds the views of a screen tester layout: a counter text, the ScreenTesterLayout surface, a
 * settings card and the FrameLayout root. bind looks the three children up by id in that order and
 * throws a NullPointerException naming the first one it cannot find. The container field is the
 * root itself, taken by a cast between the first and second lookups.
 */
package com.drarirex.castro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarirex.castro.R;
import com.drarirex.castro.screens.tools.screen_tester_activity.views.ScreenTesterLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of layout fragment_tools_screen_tester.
 */
public final class FragmentToolsScreenTesterBinding {

    private final FrameLayout rootView;
    public final TextView screenTesterCounter;
    /**
     * Same object as rootView; both come from casting the root in bind.
     */
    public final FrameLayout screenTesterLayoutContainer;
    public final ScreenTesterLayout screenTesterLayoutSurface;
    public final MaterialCardView screenTesterSettings;

    private FragmentToolsScreenTesterBinding(FrameLayout rootView, TextView screenTesterCounter, FrameLayout screenTesterLayoutContainer,
                                             ScreenTesterLayout screenTesterLayoutSurface, MaterialCardView screenTesterSettings) {
        this.rootView = rootView;
        this.screenTesterCounter = screenTesterCounter;
        this.screenTesterLayoutContainer = screenTesterLayoutContainer;
        this.screenTesterLayoutSurface = screenTesterLayoutSurface;
        this.screenTesterSettings = screenTesterSettings;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentToolsScreenTesterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.screenTesterCounter;
            TextView screenTesterCounter = rootView.findViewById(id);
            if (screenTesterCounter == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a FrameLayout throws
            // ClassCastException here even when the later views are missing, while a missing
            // counter is still reported first.
            FrameLayout screenTesterLayoutContainer = (FrameLayout) rootView;

            id = R.id.screenTesterLayoutSurface;
            ScreenTesterLayout screenTesterLayoutSurface = rootView.findViewById(id);
            if (screenTesterLayoutSurface == null) {
                break missingId;
            }

            id = R.id.screenTesterSettings;
            MaterialCardView screenTesterSettings = rootView.findViewById(id);
            if (screenTesterSettings == null) {
                break missingId;
            }

            // Casts the root a second time for rootView, giving the same object as
            // screenTesterLayoutContainer.
            return new FragmentToolsScreenTesterBinding((FrameLayout) rootView, screenTesterCounter, screenTesterLayoutContainer,
                    screenTesterLayoutSurface, screenTesterSettings);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
