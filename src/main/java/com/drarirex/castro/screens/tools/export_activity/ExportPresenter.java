/*
 * Contract for the export screen's logic: export a list of versions into a given file through an
 * activity, plus a destroy call that the activity makes from onDestroy.
 */
package com.drarirex.castro.screens.tools.export_activity;

import app.info.model.Version;

import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.screens.tools.export_activity.export_file.ExportFile;

import java.util.List;

public interface ExportPresenter {

    void exportData(List<? extends Version> information, ThemedActivity activity, ExportFile file);

    void destroy();
}
