/*
 * Binds the nine views of fragment_information_general under its FrameLayout root: a data list,
 * two MaterialCardViews, an image, two texts and three buttons. bind finds each view by id in a
 * fixed order and builds the binding only when all are present; the first missing view ends the
 * search with an error naming it. Instances come only from bind, because the constructor is
 * private, so every field holds a view that was found.
 */
package com.drarirex.castro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixnenia.penza.widgets.ElevationRecyclerView;

import com.drarirex.castro.R;

/**
 * The views of layout fragment_information_general.
 */
public final class FragmentInformationGeneralBinding {

    /**
     * Always the same view bind was given, cast to FrameLayout.
     */
    private final FrameLayout rootView;
    /**
     * Typed to the external ElevationRecyclerView, so the lookup needs that class or a subclass
     * under this id.
     */
    public final ElevationRecyclerView informationGeneralData;
    public final ImageView informationGeneralDisabledIcon;
    public final MaterialButton informationGeneralDisabledButton;
    public final TextView informationGeneralDisabledDescription;
    public final MaterialCardView informationGeneralLayoutContainerDisabled;
    public final MaterialCardView informationGeneralLayoutContainerPermissions;
    public final TextView informationGeneralPermissionsDescription;
    public final MaterialButton informationGeneralPermissionsRequest;
    public final MaterialButton informationGeneralPermissionsSettings;

    /**
     * Private: only bind calls this, after every lookup has succeeded, so no argument is null.
     */
    private FragmentInformationGeneralBinding(FrameLayout rootView, ElevationRecyclerView informationGeneralData, ImageView informationGeneralDisabledIcon, MaterialButton informationGeneralDisabledButton, TextView informationGeneralDisabledDescription, MaterialCardView informationGeneralLayoutContainerDisabled, MaterialCardView informationGeneralLayoutContainerPermissions, TextView informationGeneralPermissionsDescription, MaterialButton informationGeneralPermissionsRequest, MaterialButton informationGeneralPermissionsSettings) {
        this.rootView = rootView;
        this.informationGeneralData = informationGeneralData;
        this.informationGeneralDisabledIcon = informationGeneralDisabledIcon;
        this.informationGeneralDisabledButton = informationGeneralDisabledButton;
        this.informationGeneralDisabledDescription = informationGeneralDisabledDescription;
        this.informationGeneralLayoutContainerDisabled = informationGeneralLayoutContainerDisabled;
        this.informationGeneralLayoutContainerPermissions = informationGeneralLayoutContainerPermissions;
        this.informationGeneralPermissionsDescription = informationGeneralPermissionsDescription;
        this.informationGeneralPermissionsRequest = informationGeneralPermissionsRequest;
        this.informationGeneralPermissionsSettings = informationGeneralPermissionsSettings;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the layout's own root. The lookups search its subtree and the final cast
     * expects a FrameLayout, so passing an ancestor finds the views and then throws.
     */
    public static FragmentInformationGeneralBinding bind(View rootView) {
        int id;
        // A break anywhere in this labelled block skips the constructor call and jumps to the
        // error code after the block.
        missingId: {
            // id is set before each lookup, so it always names the view being sought when a break
            // happens.
            id = R.id.informationGeneralData;
            // findViewById's generic result is cast to the declared type; a view with this id but
            // another class throws ClassCastException, not the missing-view error.
            ElevationRecyclerView informationGeneralData = rootView.findViewById(id);
            if (informationGeneralData == null) {
                break missingId;
            }

            // The order decides what is reported: if both this icon and
            // informationGeneralPermissionsSettings are missing, the error names
            // informationGeneralDisabledIcon, because the search stops here.
            id = R.id.informationGeneralDisabledIcon;
            ImageView informationGeneralDisabledIcon = rootView.findViewById(id);
            if (informationGeneralDisabledIcon == null) {
                break missingId;
            }

            id = R.id.informationGeneralDisabledButton;
            MaterialButton informationGeneralDisabledButton = rootView.findViewById(id);
            if (informationGeneralDisabledButton == null) {
                break missingId;
            }

            id = R.id.informationGeneralDisabledDescription;
            TextView informationGeneralDisabledDescription = rootView.findViewById(id);
            if (informationGeneralDisabledDescription == null) {
                break missingId;
            }

            id = R.id.informationGeneralLayoutContainerDisabled;
            MaterialCardView informationGeneralLayoutContainerDisabled = rootView.findViewById(id);
            if (informationGeneralLayoutContainerDisabled == null) {
                break missingId;
            }

            id = R.id.informationGeneralLayoutContainerPermissions;
            MaterialCardView informationGeneralLayoutContainerPermissions = rootView.findViewById(id);
            if (informationGeneralLayoutContainerPermissions == null) {
                break missingId;
            }

            id = R.id.informationGeneralPermissionsDescription;
            TextView informationGeneralPermissionsDescription = rootView.findViewById(id);
            if (informationGeneralPermissionsDescription == null) {
                break missingId;
            }

            id = R.id.informationGeneralPermissionsRequest;
            MaterialButton informationGeneralPermissionsRequest = rootView.findViewById(id);
            if (informationGeneralPermissionsRequest == null) {
                break missingId;
            }

            id = R.id.informationGeneralPermissionsSettings;
            MaterialButton informationGeneralPermissionsSettings = rootView.findViewById(id);
            if (informationGeneralPermissionsSettings == null) {
                break missingId;
            }

            // Every lookup has succeeded, so the binding is built with the views in constructor
            // order.
            return new FragmentInformationGeneralBinding((FrameLayout) rootView, informationGeneralData, informationGeneralDisabledIcon, informationGeneralDisabledButton, informationGeneralDisabledDescription, informationGeneralLayoutContainerDisabled, informationGeneralLayoutContainerPermissions, informationGeneralPermissionsDescription, informationGeneralPermissionsRequest, informationGeneralPermissionsSettings);
        }
        // The message gives the id in package:id/name form, and the error is thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
