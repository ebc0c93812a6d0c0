/*
 * Builds two Material alert dialogs. One calls back only on its positive button; the other shows
 * every ColorItem in a five-column grid and calls back with the colour that was tapped.
 */
package app.cache3

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.theme.config.ColorItem
import com.drarirex.castro.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixnenia.penza.pickers.color.adapters.ColorPickerAdapter

/**
 * The appearance settings' dialogs: a yes/no confirmation, and the accent colour chooser.
 */
object ConfirmDialogHelper {

    /** Runs [onConfirm] only when the user answers yes. */
    fun showConfirmDialog(activity: Activity, onConfirm: () -> Unit) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.confirm_dialog_title)
            .setMessage(R.string.confirm_dialog_message)
            .setNegativeButton(R.string.helper_no, null)
            .setPositiveButton(R.string.helper_yes) { _, _ -> onConfirm() }
            .show()
    }

    /** Lists the accent colours; a tap closes the dialog and hands the colour to [onColorPicked]. */
    fun showColorPickerDialog(context: Context, onColorPicked: (ColorItem) -> Unit) {
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 5)
        // The adapter's callback needs the dialog, but the dialog is only built after the list.
        // lateinit lets the lambda refer to it, and a tap can only arrive after show() has
        // returned and the dialog has been assigned.
        lateinit var dialog: AlertDialog
        list.adapter = ColorPickerAdapter(ColorItem.values().toList()) { color ->
            dialog.dismiss()
            onColorPicked(color)
        }
        dialog = MaterialAlertDialogBuilder(context)
            .setView(list)
            .setPositiveButton(R.string.settings_picker_color_button_close, null)
            .show()
    }
}
