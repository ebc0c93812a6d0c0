/*
 * Immutable: both values are fixed by the constructor and only read back through the getters, with
 * no checks on either.
 */
package com.drarirex.castro.drawer;

/**
 * One row of the navigation drawer list: its title and the drawable id of its icon.
 */
public class DrawerItem {

    private final String title;
    private final int icon;

    public DrawerItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
