/*
 * Holds one titled text row with expanded and selected flags that other code reads through the
 * getters. The title comes either as a string or as an int that StringResolver resolves once,
 * during construction. The shorter constructors delegate to the four-argument forms with the
 * missing flags set to false. Nothing in the class changes a field after construction.
 */
package app.info.model;

import app.system.StringResolver;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InfoItem {
    private String content;
    private boolean expanded;
    private boolean selected;
    private String title;

    /**
     * Title and content must be non-null, and both flags are stored exactly as passed.
     */
    public InfoItem(String title, String content, boolean expanded, boolean selected) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = "";
        this.content = "";
        this.title = title;
        this.content = content;
        this.expanded = expanded;
        this.selected = selected;
    }

    public InfoItem(String title, String content) {
        this(title, content, false, false);
    }

    public InfoItem(String title, String content, boolean expanded) {
        this(title, content, expanded, false);
    }

    public InfoItem(int titleRes, String content) {
        this(titleRes, content, false, false);
    }

    public InfoItem(int titleRes, String content, boolean expanded) {
        this(titleRes, content, expanded, false);
    }

    // Default-argument constructor: bits 4 and 8 of the mask fall back to false
    public InfoItem(String title, String content, boolean expanded, boolean selected, int mask, DefaultConstructorMarker marker) {
        // With mask 4 and expanded true, expanded becomes false while selected keeps its passed
        // value. Mask 12 clears both flags.
        this(title, content, (mask & 4) != 0 ? false : expanded, (mask & 8) != 0 ? false : selected);
    }

    /**
     * Only content is null-checked here, since titleRes is a primitive.
     */
    public InfoItem(int titleRes, String content, boolean expanded, boolean selected) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = "";
        this.content = "";
        // The title is fixed at this point, so later changes to what the resolver returns do not
        // reach this item.
        this.title = StringResolver.INSTANCE.resolve(titleRes);
        this.content = content;
        this.expanded = expanded;
        this.selected = selected;
    }

    public InfoItem(int titleRes, String content, boolean expanded, boolean selected, int mask, DefaultConstructorMarker marker) {
        // This uses the same mask rule as the string-title form: bit 4 clears expanded and bit 8
        // clears selected.
        this(titleRes, content, (mask & 4) != 0 ? false : expanded, (mask & 8) != 0 ? false : selected);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final boolean isSelected() {
        return this.selected;
    }
}
