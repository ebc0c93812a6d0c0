/*
 * Holds the two text views of a noise checker layout, a counter and an error line, under a
 * LinearLayout root. bind looks both up by id, counter first, and builds the holder only if both
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.drarirex.castro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarirex.castro.R;

/**
 * The views of layout fragment_tools_noise_checker.
 */
public final class FragmentToolsNoiseCheckerBinding {

    private final LinearLayout rootView;
    public final TextView noiseCheckerCounter;
    public final TextView noiseCheckerError;

    private FragmentToolsNoiseCheckerBinding(LinearLayout rootView, TextView noiseCheckerCounter, TextView noiseCheckerError) {
        this.rootView = rootView;
        this.noiseCheckerCounter = noiseCheckerCounter;
        this.noiseCheckerError = noiseCheckerError;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentToolsNoiseCheckerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.noiseCheckerCounter;
            TextView noiseCheckerCounter = rootView.findViewById(id);
            if (noiseCheckerCounter == null) {
                break missingId;
            }

            id = R.id.noiseCheckerError;
            TextView noiseCheckerError = rootView.findViewById(id);
            if (noiseCheckerError == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a top element other than LinearLayout fails here
            // with ClassCastException.
            return new FragmentToolsNoiseCheckerBinding((LinearLayout) rootView, noiseCheckerCounter, noiseCheckerError);
        }
        // If both views are missing, only the counter's id appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
