/*
 * Inflates the tools layout and, each time its view is created, builds a new ToolsPresenter that
 * does all the wiring.
 */
package com.drarirex.castro.screens.main_activity.fragments.tools_fragment;

import android.os.Bundle;
import android.view.View;

import com.drarirex.castro.R;
import com.drarirex.castro.base.BaseFragment;

import java.util.HashMap;

/**
 * Fragment listing the available tools.
 */
public final class ToolsFragment extends BaseFragment {

    private HashMap viewCache;

    public ToolsFragment() {
        super(R.layout.fragment_tools);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is not stored: its constructor does the work, and the listeners it
        // registers hold it for the view's life.
        new ToolsPresenter(view, getBaseActivity());
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
