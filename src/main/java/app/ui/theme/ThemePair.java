package app.ui.theme;

import app.ui.model.ColorItem;
import app.ui.model.ThemeChange;

import kotlin.t.d.j;

/**
 * Immutable pairing of a color item with a theme change. Both are fixed in the constructor and
 * have no setters.
 */
public final class ThemePair {

    private final ThemeChange theme;
    private final ColorItem color;

    public ThemePair(ColorItem color, ThemeChange theme) {
        j.b(color, "color");
        j.b(theme, "theme");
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
