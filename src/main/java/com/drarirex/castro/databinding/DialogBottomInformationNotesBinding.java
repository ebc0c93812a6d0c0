/*
 * Inflates dialog_bottom_information_notes and binds its OK button and description, failing at
 * once if either view is absent. inflate always inflates detached and may then add the root to
 * parent. bind returns only when every view was found.
 */
package com.drarirex.castro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import com.drarirex.castro.R;

/**
 * The views of layout dialog_bottom_information_notes.
 */
public final class DialogBottomInformationNotesBinding {

    private final LinearLayout rootView;
    public final MaterialButton informationNotesButtonOK;
    public final TextView informationNotesDescription;

    private DialogBottomInformationNotesBinding(LinearLayout rootView, MaterialButton informationNotesButtonOK, TextView informationNotesDescription) {
        this.rootView = rootView;
        this.informationNotesButtonOK = informationNotesButtonOK;
        this.informationNotesDescription = informationNotesDescription;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogBottomInformationNotesBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes in the XML are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    public static DialogBottomInformationNotesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_information_notes, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBottomInformationNotesBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that was not found.
        missingId: {
            id = R.id.informationNotesButtonOK;
            MaterialButton informationNotesButtonOK = rootView.findViewById(id);
            if (informationNotesButtonOK == null) {
                break missingId;
            }

            id = R.id.informationNotesDescription;
            TextView informationNotesDescription = rootView.findViewById(id);
            if (informationNotesDescription == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogBottomInformationNotesBinding((LinearLayout) rootView, informationNotesButtonOK, informationNotesDescription);
        }
        // getResourceName gives the id in package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
