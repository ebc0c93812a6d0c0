package app.cache;

import android.content.DialogInterface;

/**
 * Stateless, so one instance is shared by every dialog's negative button.
 */
final class NegativeClickListener implements DialogInterface.OnClickListener {
    public static final NegativeClickListener instance = new NegativeClickListener();

    @Override
    public final void onClick(DialogInterface $noName_0, int $noName_1) {
    }
}
