package com.drarirex.hurd;

import android.content.Context;

/**
 * Entry point of the hurd helpers: the application context they work with, set by the
 * application at start.
 */
public final class Hurd {

    public static Context context;

    private Hurd() {
    }
}
