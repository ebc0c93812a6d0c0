/*
 * Long-press handler that copies a DataView's content through copyInClipboard, using the context
 * given at construction.
 */
package app.main.common.listeners;

import android.content.Context;
import android.view.View;

import app.cache.ContextActionsKt;

import com.ixnenia.magta.widgets.DataView;

/**
 * Copies a DataView's content to the clipboard on long press, while the view allows copying.
 */
public final class LongClickListener implements View.OnLongClickListener {

    private final DataView dataView;
    private final Context context;
    private final View view;

    public LongClickListener(DataView dataView, Context context, View view) {
        this.dataView = dataView;
        this.context = context;
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false when copying is off or the content is null leaves the press unconsumed,
        // so other long-press handling still runs.
        if (!dataView.getCanBeCopied() || dataView.getContent() == null) {
            return false;
        }
        ContextActionsKt.copyInClipboard(context, dataView.getContent());
        // Consumes the press once the copy is made.
        return true;
    }
}
