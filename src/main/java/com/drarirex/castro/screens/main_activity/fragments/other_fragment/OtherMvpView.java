package com.drarirex.castro.screens.main_activity.fragments.other_fragment;

/**
 * Other Fragment Presenter Interface
 */
public interface OtherMvpView {

    /**
     * Implemented by OtherPresenter; driven from the fragment's overrides.
     */
    void refreshSale();

    void refreshBilling();

}
