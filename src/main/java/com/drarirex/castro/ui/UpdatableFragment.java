/*
 * Re-runs the setUpdateContent hook on the main thread at a fixed interval: RefreshThread sleeps
 * updateTime milliseconds, then posts a message to refreshHandler, whose callback calls the hook
 * only while the fragment is visible and threadRunning is true. Subclasses start the loop with
 * setUpdateThread and may change the period with setUpdateTime.
 */
package com.drarirex.castro.ui;

import android.app.Fragment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.badoo.mobile.util.WeakHandler;

public class UpdatableFragment extends Fragment {

    private final RefreshThread refreshThread = new RefreshThread();

    /**
     * Cleared in onPause and set again in onResume; the thread keeps ticking while it is false,
     * and the handler drops those messages instead of running the hook.
     */
    private boolean threadRunning = true;

    private final WeakHandler refreshHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what >= 1 && isVisible() && threadRunning) {
                setUpdateContent();
            }
            return true;
        }
    });

    private int updateTime = 600;

    protected void setUpdateContent() {}

    protected void setUpdateThread() {
        if (!refreshThread.isAlive()) {
            refreshThread.start();
            refreshThread.setPriority(Thread.MIN_PRIORITY);
        }
    }

    private int getUpdateTime() {
        return this.updateTime;
    }

    protected void setUpdateTime(int time) {
        updateTime = time;
    }

    @Override
    public void onPause() {
        super.onPause();
        threadRunning = false;
        refreshHandler.removeCallbacks(refreshThread);
    }

    @Override
    public void onResume() {
        super.onResume();
        threadRunning = true;
    }

    @Override
    public void onDestroy() {
        refreshThread.interrupt();
        super.onDestroy();
    }

    // Sends a refresh message every updateTime milliseconds until interrupt() is called.
    private class RefreshThread extends Thread {

        private volatile boolean interrupt = false;

        @Override
        public void interrupt() {
            interrupt = true;
        }

        @Override
        public void run() {
            try {
                while (!interrupt) {
                    // The period is read on each pass, so a setUpdateTime change applies from the
                    // next sleep; with the default 600, a message is posted about every 0.6 s.
                    sleep(getUpdateTime());
                    refreshHandler.sendEmptyMessage(1);
                }
            } catch (InterruptedException ex) {
                Log.d("Castro", "Exception with thread in Handler");
            }

        }

    }

}
