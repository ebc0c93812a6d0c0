package com.drarirex.castro.screens.main_activity.fragments.other_fragment;

import android.os.Bundle;
import android.view.View;

import com.drarirex.castro.R;
import com.drarirex.castro.base.BaseFragment;

import java.util.HashMap;

/**
 * Fragment with the management entries and the premium information.
 */
public final class OtherFragment extends BaseFragment {

    /**
     * Assigned only in onViewCreated, so onDestroy and onResume must not run before it or they
     * dereference null.
     */
    private OtherMvpView mvpView;
    private HashMap viewCache;

    public OtherFragment() {
        super(R.layout.fragment_other);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a cache that was never filled.
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mvpView.refreshBilling();
    }

    @Override
    public void onResume() {
        super.onResume();
        mvpView.refreshSale();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter wires every listener and color in its constructor, so a new view gets a
        // new presenter each time.
        mvpView = new OtherPresenter(view, getBaseActivity());
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
