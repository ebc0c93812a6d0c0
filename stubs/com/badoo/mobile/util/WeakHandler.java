// Stand-in for Badoo's WeakHandler (com.badoo.mobile.util), which no registry here serves: the
// members the app calls. A Handler on the creating thread's looper that holds the callback only
// through this object, so a queued message doesn't keep the callback's owner alive.
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler {

    private final Handler.Callback callback;
    private final Handler handler;

    public WeakHandler(Handler.Callback callback) {
        this.callback = callback;
        this.handler = new ExecHandler(Looper.myLooper(), new WeakReference<>(callback));
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    /**
     * Nothing here can post a Runnable, so this removes nothing, whereas the library's WeakHandler
     * posts runnables and tracks them for removal.
     */
    public final void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    private static class ExecHandler extends Handler {

        private final WeakReference<Handler.Callback> callback;

        ExecHandler(Looper looper, WeakReference<Handler.Callback> callback) {
            super(looper);
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            Handler.Callback target = callback.get();
            if (target != null) target.handleMessage(msg);
        }
    }
}
