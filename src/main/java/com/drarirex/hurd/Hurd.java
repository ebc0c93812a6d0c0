/*
 * Holds the static context that every hurd helper reads as Hurd.context, plus the fallback texts
 * they return. init has to run before any helper getter: it stores the context first and then
 * calls each helper's init in turn.
 */
package com.drarirex.hurd;

import android.content.Context;

import com.drarirex.hurd.information.CodecsHelper;
import com.drarirex.hurd.information.DeviceHelper;
import com.drarirex.hurd.information.IOHelper;
import com.drarirex.hurd.information.MemoryHelper;
import com.drarirex.hurd.information.ProcessorHelper;
import com.drarirex.hurd.information.SystemHelper;
import com.drarirex.hurd.information.WIFIHelper;

/**
 * Entry point of the hurd helpers: the application context they work with, set by the
 * application at start, and the texts they give for a value that can't be read.
 */
public final class Hurd {

    public static final String TAG = "Hurd";

    /** Shown for a value that can't be read. */
    public static final String errorCode = "Unknown";

    /** Shown for a CPU core that is switched off (its frequency file is missing or empty). */
    public static final String cpuStopped = "Stopped";

    /**
     * Null until init runs, so the helpers' getSystemService and getString calls need init done
     * first. The context is held for the life of the process.
     */
    public static Context context;

    private Hurd() {
    }

    /**
     * Sets the context and lets each helper read its managers and the values it keeps (their
     * getters need this done first).
     */
    public static void init(Context context) {
        Hurd.context = context;
        SystemHelper.init();
        DeviceHelper.init();
        ProcessorHelper.init();
        MemoryHelper.init();
        IOHelper.init();
        WIFIHelper.init();
        CodecsHelper.init();
    }
}
