/*
 * Holds the views of the widget_data layout as the caller supplies them: a LinearLayout root,
 * dataViewRoot, and title and content text views.
 */
package app.shared.ui.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of layout widget_data.
 */
public final class WidgetDataBinding {

    private final LinearLayout rootView;
    public final TextView dataViewContent;
    public final LinearLayout dataViewRoot;
    public final TextView dataViewTitle;

    /**
     * No lookups or checks happen here; getRoot returns exactly the root given.
     */
    public WidgetDataBinding(LinearLayout rootView, TextView dataViewContent, LinearLayout dataViewRoot, TextView dataViewTitle) {
        this.rootView = rootView;
        this.dataViewContent = dataViewContent;
        this.dataViewRoot = dataViewRoot;
        this.dataViewTitle = dataViewTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
