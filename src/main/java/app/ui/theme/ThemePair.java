/*
 * Pairs a ColorItem with a ThemeChange. Both must be non-null, and both stay fixed once the pair
 * is built.
 */
package app.ui.theme;

import app.ui.theme.config.ColorItem;
import app.ui.theme.config.ThemeChange;

import kotlin.jvm.internal.Intrinsics;

public final class ThemePair {

    private final ThemeChange theme;
    private final ColorItem color;

    public ThemePair(ColorItem color, ThemeChange theme) {
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.color = color;
        this.theme = theme;
    }

    public final ThemeChange getTheme() {
        return this.theme;
    }

    public final ColorItem getColor() {
        return this.color;
    }
}
