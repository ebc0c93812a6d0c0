/*
 * Singleton click handler for positive dialog buttons whose onClick has an empty body.
 */
package app.cache;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {
    public static final PositiveClickListener instance = new PositiveClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
