package app.info.model;

import kotlin.t.d.j;

/**
 * Base entry with a position, title and content. Only the title can change after construction;
 * position and content stay as given.
 */
public class LabeledEntry {
    private String content;
    private int position;
    private String title;

    public LabeledEntry(int position, String title, String content) {
        j.b(title, "title");
        j.b(content, "content");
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
        j.b(title, "<set-?>");
        this.title = title;
    }
}
