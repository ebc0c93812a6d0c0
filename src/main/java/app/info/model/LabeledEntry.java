package app.info.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base entry with a position, title and content. Only the title can change after construction;
 * position and content stay as given.
 */
public class LabeledEntry {
    private String content;
    private int position;
    private String title;

    public LabeledEntry(int position, String title, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.position = position;
        this.title = title;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
