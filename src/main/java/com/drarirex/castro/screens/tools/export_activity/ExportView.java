/*
 * Contract for the export screen's UI: it takes its presenter and the activity results, shows the
 * result for a file, resets, and closes.
 */
package com.drarirex.castro.screens.tools.export_activity;

import android.content.Intent;

import com.drarirex.castro.screens.tools.export_activity.export_file.ExportFile;

public interface ExportView {

    void attachPresenter(ExportPresenter presenter);

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void showExportResult(ExportFile file);

    void reset();

    void close();
}
