/*
 * Empty interface that HubPresenter implements; it declares no methods.
 */
package com.drarirex.castro.screens.hub_activity;

public interface HubView {
}
