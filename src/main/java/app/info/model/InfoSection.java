/*
 * Groups a titled list of InfoItem rows. Both arguments must be non-null, and the list reference
 * is stored as given, so changes the caller makes to it show here.
 */
package app.info.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InfoSection {
    private List<InfoItem> items;
    private String title;

    public InfoSection(String title, List<InfoItem> data) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(data, "data");
        this.title = title;
        this.items = data;
    }

    public final List<InfoItem> getItems() {
        return this.items;
    }

    public final String getTitle() {
        return this.title;
    }
}
