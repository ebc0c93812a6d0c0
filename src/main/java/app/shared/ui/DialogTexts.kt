package app.shared.ui

import androidx.appcompat.app.AlertDialog

/** A neutral button with the text [textId] that closes the dialog. */
fun AlertDialog.Builder.neutralText(textId: Int): AlertDialog.Builder = setNeutralButton(textId, null)
