package app.shared.ui

import androidx.appcompat.app.AlertDialog
import app.cache.DialogButtonsKt

/** A positive button with the text [textId] that closes the dialog. */
fun AlertDialog.Builder.positiveText(textId: Int): AlertDialog.Builder = DialogButtonsKt.setPositiveButton(this, textId)

/** A neutral button with the text [textId] that closes the dialog. */
fun AlertDialog.Builder.neutralText(textId: Int): AlertDialog.Builder = setNeutralButton(textId, null)
