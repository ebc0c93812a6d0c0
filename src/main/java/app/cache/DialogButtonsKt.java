/*
 * Helpers for AlertDialog that fetch its positive button or add a positive or negative button by
 * string resource id, wired to shared listeners whose onClick bodies are empty.
 */
package app.cache;

import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public final class DialogButtonsKt {
    /**
     * AlertDialog hands back null here until the dialog has been created.
     */
    public static final Button getPositiveButton(AlertDialog dialog) {
        return dialog.getButton(AlertDialog.BUTTON_POSITIVE);
    }

    public static final AlertDialog.Builder setPositiveButton( AlertDialog.Builder builder, int textId) {
        return builder.setPositiveButton(
                textId,
                PositiveClickListener.instance);
    }

    public static final AlertDialog.Builder setNegativeButton( AlertDialog.Builder builder, int textId) {
        return builder.setNegativeButton(
                textId,
                NegativeClickListener.instance);
    }
}
