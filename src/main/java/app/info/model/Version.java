/*
 * Base type for a version entry that holds three int resource ids and overridable status hooks. By
 * default an entry is not legacy, is stable, supported and valid, has no sections, and reset and
 * update do nothing. Subclasses override these to supply real behaviour.
 */
package app.info.model;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class Version {
    private int titleRes;
    private int iconRes;
    private int colorRes;

    public Version() {
        // Mask 7 sets bits 1, 2 and 4, so titleRes, iconRes and colorRes all take 0.
        this(0, 0, 0, 7, null);
    }

    /**
     * The three ids have no setters, so they stay fixed after construction.
     */
    public Version(int titleRes, int iconRes, int colorRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    // Default-argument constructor: each set mask bit falls back to 0
    public Version(int titleRes, int iconRes, int colorRes, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : titleRes, (mask & 2) != 0 ? 0 : iconRes, (mask & 4) != 0 ? 0 : colorRes);
    }

    public boolean isLegacy() {
        return false;
    }

    public boolean isStable() {
        return true;
    }

    public boolean isSupported() {
        return true;
    }

    public boolean isValid() {
        return true;
    }

    public final int getColorRes() {
        return this.colorRes;
    }

    public List<InfoSection> getSections() {
        // Returns Kotlin's read-only empty list, so adding to the result fails.
        return CollectionsKt.emptyList();
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public void reset() {
    }

    public void update() {
    }
}
