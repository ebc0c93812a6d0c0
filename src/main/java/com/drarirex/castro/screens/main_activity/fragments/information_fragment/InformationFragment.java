/*
 * Inflates the information layout and, once its view exists, hands that root view and the host
 * activity to an InformationPresenter, which fills the module lists.
 */
package com.drarirex.castro.screens.main_activity.fragments.information_fragment;

import android.os.Bundle;
import android.view.View;

import com.drarirex.castro.R;
import com.drarirex.castro.base.BaseFragment;

import java.util.HashMap;

/**
 * {@link InformationFragment} that shows device hardware and software information to user.
 */
public final class InformationFragment extends BaseFragment {

    private HashMap<Integer, View> viewCache;

    public InformationFragment() {
        super(R.layout.fragment_information);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        // The presenter is not stored; its work is done in the constructor.
        new InformationPresenter(view, getBaseActivity());
    }

    /**
     * Does nothing while the cache was never created.
     */
    public void clearViewCache() {
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
