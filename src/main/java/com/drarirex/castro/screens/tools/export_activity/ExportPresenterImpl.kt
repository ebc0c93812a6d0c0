/*
 * Runs an export for the export screen. exportData opens the chosen document, shows progress,
 * writes the filtered modules in the chosen format off the main thread, and then closes progress
 * and shows the result sheet. Failures do not escape: they are stored on the ExportFile, so the
 * view learns of them only through showExportResult.
 */
package com.drarirex.castro.screens.tools.export_activity

import android.util.Log
import app.info.model.Version
import com.drarirex.castro.base.ThemedActivity
import com.drarirex.castro.export.writers.CsvExporter
import com.drarirex.castro.export.writers.PdfExporter
import com.drarirex.castro.export.writers.TxtExporter
import com.drarirex.castro.screens.tools.export_activity.export_file.ExportFile
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExportPresenterImpl(
    private val mvpView: ExportView
) : ExportPresenter {

    /**
     * One job parents every export. Once destroy cancels it, later exportData calls launch
     * nothing, since each new scope inherits the cancelled job.
     */
    private val job = Job()


    /**
     * Cancelling also stops a running export at its next suspension point.
     */
    override fun destroy() {
        if (job.isActive) {
            job.cancel()
        }
    }

    override fun exportData(data: List<Version>, activity: ThemedActivity, exportOptions: ExportFile) {
        // Starts on Dispatchers.Main, so the view calls below run on the main thread; only
        // filtering and writing move to Dispatchers.Default.
        CoroutineScope(Dispatchers.Main + job).launch {
            // uri must already be set. handleActivityResult assigns it before calling here.
            val stream = activity.contentResolver.openOutputStream(exportOptions.uri!!)
            // Progress shows whether or not the stream is null, so close below has a dialog to
            // dismiss either way.
            mvpView.reset()

            if (stream != null) {
                val errorHandler = CoroutineExceptionHandler { _, throwable ->
                    exportOptions.error = throwable
                    Log.e("Castro", "Error occurred during exporting information with format: ${exportOptions.format}", throwable)
                }

                // join suspends this main-thread coroutine until writing ends, so close and the
                // result sheet come after it.
                launch(Dispatchers.Default + errorHandler) {
                    try {
                        val filteredData = filterItems(data)

                        // Format codes 1 to 3 come from the radio group in the view; any other
                        // value writes nothing.
                        when (exportOptions.format) {
                            1 -> { TxtExporter(activity, filteredData, exportOptions).export(stream) }
                            2 -> { CsvExporter(activity, filteredData, exportOptions).export(stream) }
                            3 -> { PdfExporter(activity, filteredData, exportOptions).export(stream) }
                        }

                        // Adds 1500 ms after writing, whatever the format or size, before progress
                        // closes.
                        delay(1500)
                    } catch (exception: Exception) {
                        exportOptions.error = exception
                        Log.e("Castro", "Error occurred during exporting information with format: ${exportOptions.format}", exception)
                    }
                }.join()
            } else {
                // A null stream is recorded as an error, which reaches showExportResult along with
                // the options.
                exportOptions.error = Exception()
            }

            // Dismisses the dialog that reset created; the 50 ms pause separates the dismissal
            // from the result sheet.
            mvpView.close()
            delay(50)
            // Called on success and on failure alike; exportOptions.error is the only failure
            // signal it receives.
            mvpView.showExportResult(exportOptions)
        }
    }

    /**
     * Filters items by specific parameters
     *
     * @param [list] Initial [Version] list to filter
     * @return [Version] filtered list
     */
    private fun filterItems(list: List<Version>): List<Version> {
        // Works on a copy so the caller's list is untouched. Only items that are both stable and
        // supported remain.
        return list.toMutableList().apply {
            // Example: from items that are stable and supported, stable but unsupported, and
            // unstable but supported, only the first remains.
            removeAll { !it.isStable() || !it.isSupported() }
        }
    }

}
