/*
 * Keeps direct references to the views of a search layout so callers skip repeated lookups. The
 * static bind method takes an already inflated root and looks up six required children by id in a
 * fixed order. It builds the holder only when all six are found; the first missing one ends the
 * search with an exception that names its id. The root itself is cast rather than looked up, so
 * the layout's top element has to be a LinearLayout.
 */
package com.drarirex.castro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirex.castro.R;

/**
 * The views of layout fragment_search.
 */
public final class FragmentSearchBinding {

    /**
     * Reached only through getRoot; the six public fields below are children found under it and
     * never change after bind.
     */
    private final LinearLayout rootView;
    public final RecyclerView searchData;
    public final LinearLayout searchEmptyLayout;
    public final TextView searchEmptyTitle;
    public final EditText searchField;
    public final LinearLayout searchFieldLayout;
    public final ImageButton searchNavigationBack;

    private FragmentSearchBinding(LinearLayout rootView, RecyclerView searchData, LinearLayout searchEmptyLayout,
            TextView searchEmptyTitle, EditText searchField, LinearLayout searchFieldLayout, ImageButton searchNavigationBack) {
        this.rootView = rootView;
        this.searchData = searchData;
        this.searchEmptyLayout = searchEmptyLayout;
        this.searchEmptyTitle = searchEmptyTitle;
        this.searchField = searchField;
        this.searchFieldLayout = searchFieldLayout;
        this.searchNavigationBack = searchNavigationBack;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the view that was
        // not found, and only a full pass reaches the return.
        missingId: {
            id = R.id.searchData;
            RecyclerView searchData = rootView.findViewById(id);
            if (searchData == null) {
                break missingId;
            }

            id = R.id.searchEmptyLayout;
            LinearLayout searchEmptyLayout = rootView.findViewById(id);
            if (searchEmptyLayout == null) {
                break missingId;
            }

            id = R.id.searchEmptyTitle;
            TextView searchEmptyTitle = rootView.findViewById(id);
            if (searchEmptyTitle == null) {
                break missingId;
            }

            id = R.id.searchField;
            EditText searchField = rootView.findViewById(id);
            if (searchField == null) {
                break missingId;
            }

            id = R.id.searchFieldLayout;
            LinearLayout searchFieldLayout = rootView.findViewById(id);
            if (searchFieldLayout == null) {
                break missingId;
            }

            id = R.id.searchNavigationBack;
            ImageButton searchNavigationBack = rootView.findViewById(id);
            if (searchNavigationBack == null) {
                break missingId;
            }

            return new FragmentSearchBinding((LinearLayout) rootView, searchData, searchEmptyLayout, searchEmptyTitle,
                    searchField, searchFieldLayout, searchNavigationBack);
        }
        // Turns the numeric id into its package:type/entry resource name, so the message shows a
        // name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
