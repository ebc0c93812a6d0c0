/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.drarirex.castro.screens.tools.cpu_monitor_activity;

public interface CPUMonitorView {
}
