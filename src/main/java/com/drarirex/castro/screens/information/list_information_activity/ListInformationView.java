/*
 * Marker interface with no methods, implemented by ListInformationPresenter.
 */
package com.drarirex.castro.screens.information.list_information_activity;

public interface ListInformationView {
}
