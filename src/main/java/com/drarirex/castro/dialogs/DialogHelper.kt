/*
 * Builds and shows Material bottom sheets: one that reports the outcome of an export and one with
 * information notes. Each sheet inflates its layout, takes the behavior from the container the
 * dialog wraps around that layout, sets a peek height and fills its texts for the case at hand.
 * Small listener classes dismiss the sheet. The acknowledge listener also records in
 * AppPreferences that the notes were closed, and the export dismiss listener clears the error
 * stored on the ExportFile once the sheet goes away.
 */
package com.drarirex.castro.dialogs

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.drarirex.castro.R
import com.drarirex.castro.ViewIds
import com.drarirex.castro.base.ThemedActivity
import com.drarirex.castro.preferences.AppPreferences
import com.drarirex.castro.screens.tools.export_activity.export_file.ExportFile
import app.camera.info.CameraInfoModule
import app.info.model.Version

object DialogHelper {

    /**
     * Shows dialog with export result. Displays success text or
     * appropriate errors.
     */
    fun showExportResultSheet(activity: ThemedActivity,
                              exportOptions: ExportFile): BottomSheetDialog {
        val bottomSheetDialog = BottomSheetDialog(activity)
        val sheetView = activity.layoutInflater
            .inflate(R.layout.dialog_export_result, null)

        bottomSheetDialog.setContentView(sheetView)

        // The dialog wraps the content view in its own container only during setContentView, so
        // the parent exists only after that call. BottomSheetBehavior.from throws if the view it
        // gets carries no bottom sheet behavior.
        val parent = sheetView.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // Peek height is in pixels, not dp, so how much of the sheet shows at first depends on
        // screen size and density.
        bottomSheetBehavior.setPeekHeight(2000)

        // A null error means success: the success texts show and the open and share buttons become
        // visible. Otherwise the error texts show and both buttons are GONE, so they take no
        // space.
        if (exportOptions.error == null) {
            val dialogTitle = sheetView.findViewById<TextView>(ViewIds.exportResultTitle)
            dialogTitle.text = activity.getString(R.string.export_result_success_title)
            val dialogDescription =
                sheetView.findViewById<TextView>(ViewIds.exportResultDescription)
            dialogDescription.text = activity.getString(R.string.export_result_success_description)
            val openButton = sheetView
                .findViewById<MaterialButton>(ViewIds.exportResultLayoutButtonOpen)
            openButton.visibility = View.VISIBLE
            val shareButton = sheetView
                .findViewById<MaterialButton>(ViewIds.exportResultLayoutButtonShare)
            shareButton.visibility = View.VISIBLE
        } else {
            val dialogTitle = sheetView.findViewById<TextView>(ViewIds.exportResultTitle)
            dialogTitle.text = activity.getString(R.string.export_result_error_title)
            val dialogDescription =
                sheetView.findViewById<TextView>(ViewIds.exportResultDescription)
            dialogDescription.text = activity.getString(R.string.export_result_error_description)
            val openButton = sheetView
                .findViewById<MaterialButton>(ViewIds.exportResultLayoutButtonOpen)
            openButton.visibility = View.GONE
            val shareButton = sheetView
                .findViewById<MaterialButton>(ViewIds.exportResultLayoutButtonShare)
            shareButton.visibility = View.GONE
        }

        val closeButton =
            sheetView.findViewById<MaterialButton>(ViewIds.exportResultLayoutButtonClose)
        // The close button only dismisses; the dismiss listener set below then runs.
        closeButton.setOnClickListener(DismissClickListener(bottomSheetDialog))

        bottomSheetDialog.show()

        // The listener is set after show() but before the user can dismiss, so the close button,
        // back press, tap outside and swipe-down all reach it.
        bottomSheetDialog
            .setOnDismissListener(ExportDismissListener(exportOptions))

        return bottomSheetDialog
    }

    /**
     * Shows information dialog sheet.
     * <code>module</code> parameter is used as filter for showing different
     * sheets in different screens.
     */
    fun showInformationNotesSheet(activity: ThemedActivity, module: Version) {
        val bottomSheetDialog = BottomSheetDialog(activity)
        val sheetView = activity.layoutInflater
            .inflate(R.layout.dialog_information_notes, null)

        bottomSheetDialog.setContentView(sheetView)

        val parent = sheetView.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.setPeekHeight(2000)

        // Only a CameraInfoModule gets the cameras description and a working OK button. Any other
        // Version shows the layout's default texts, and its OK button has no listener.
        if (module is CameraInfoModule) {
            val sheetDescription = sheetView
                .findViewById<TextView>(ViewIds.dialogInformationNotesDescription)
            sheetDescription.text = activity
                .getString(R.string.information_notes_description_cameras)

            val sheetClose =
                sheetView.findViewById<MaterialButton>(ViewIds.dialogInformationNotesOK)
            sheetClose.setOnClickListener(AcknowledgeClickListener(bottomSheetDialog))
        }

        bottomSheetDialog.show()
    }

    /**
     * Marks notes as closed and dismisses bottom sheet.
     */
    class AcknowledgeClickListener(private val mDialog: BottomSheetDialog?) : View.OnClickListener {

        override fun onClick(v: View) {
            // The closed flag is written before the dismiss; with a null dialog only the flag is
            // written.
            AppPreferences.instance
                    .setNotesContainerClosed(true)

            mDialog?.dismiss()
        }

    }

    /**
     * Dismisses bottom sheet.
     */
    private class DismissClickListener(private val mDialog: BottomSheetDialog?) : View.OnClickListener {

        override fun onClick(v: View) {
            mDialog?.dismiss()
        }

    }

    /**
     * Listens for dismissing of dialog and sets error to <code>null</code> after that.
     */
    private class ExportDismissListener(private val mExportFile: ExportFile?) : DialogInterface.OnDismissListener {

        override fun onDismiss(dialogInterface: DialogInterface) {
            // Clearing the error means a later showExportResultSheet for the same ExportFile shows
            // the success case unless an error is set again.
            if (mExportFile?.error != null) {
                mExportFile.error = null
            }
        }

    }

}
