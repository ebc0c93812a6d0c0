/*
 * Marker interface for the traffic monitor view; it declares no methods.
 */
package com.drarirex.castro.screens.tools.traffic_monitor_activity;

public interface TrafficMonitorView {

}
