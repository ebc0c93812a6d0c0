/*
 * Singleton click handler for negative dialog buttons whose onClick has an empty body.
 */
package app.cache;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {
    public static final NegativeClickListener instance = new NegativeClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
