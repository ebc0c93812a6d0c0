package com.drarirex.castro.screens.main_activity.fragments.tools_fragment;

/**
 * Tools Fragment Presenter Interface
 */
public interface ToolsView {
}
