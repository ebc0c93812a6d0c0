/*
 * Empty marker type implemented by InformationPresenter; it declares no methods.
 */
package com.drarirex.castro.screens.main_activity.fragments.information_fragment;

public interface InformationView {
}
