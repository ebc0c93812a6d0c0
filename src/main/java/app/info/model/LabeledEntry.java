package app.info.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base entry with an icon resource, title and content. Only the title can change after
 * construction; icon resource and content stay as given.
 */
public class LabeledEntry {
    private String content;
    private int iconRes;
    private String title;

    public LabeledEntry(int iconRes, String title, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.iconRes = iconRes;
        this.title = title;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
