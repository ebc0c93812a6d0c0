/*
 * Holds the views of the widget_tool layout, all supplied by the caller: a card as root, an icon
 * card, a title and a description.
 */
package app.main.common.databinding;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of layout widget_tool.
 */
public final class WidgetToolBinding {

    private final MaterialCardView rootView;
    public final TextView widgetToolDescription;
    public final MaterialCardView widgetToolIcon;
    public final TextView widgetToolTitle;

    /**
     * Stores the given views without lookups or null checks; getRoot returns the card passed as
     * root.
     */
    public WidgetToolBinding(MaterialCardView rootView, TextView widgetToolDescription, MaterialCardView widgetToolIcon, TextView widgetToolTitle) {
        this.rootView = rootView;
        this.widgetToolDescription = widgetToolDescription;
        this.widgetToolIcon = widgetToolIcon;
        this.widgetToolTitle = widgetToolTitle;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
