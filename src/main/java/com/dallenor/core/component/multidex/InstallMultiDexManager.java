/*
 * Runs MultiDex.install on a worker thread and reports completion on the main thread. Callbacks
 * added before completion are queued and run in order when the install finishes, and later ones
 * run at once. The completed flag and the queue are touched only on the main thread, which keeps
 * them consistent without locks.
 */
package com.dallenor.core.component.multidex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.multidex.MultiDex;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the multidex install off the main thread; once it has completed, the callbacks run on the
 * main thread.
 */
public class InstallMultiDexManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> callbacks = new ArrayList<>();
    private boolean completed;

    void install(final Context context) {
        new Thread(() -> {
            MultiDex.install(context);
            // Posting back to the main thread is what keeps completed and callbacks confined to
            // that thread.
            mainHandler.post(this::onInstallCompleted);
        }, "install-multidex").start();
    }

    private void onInstallCompleted() {
        completed = true;
        for (Runnable callback : callbacks) {
            callback.run();
        }
        // Clearing the queue after the loop means each callback runs once and is then let go.
        callbacks.clear();
    }

    /** Read on the main thread. */
    public boolean isCompleted() {
        return completed;
    }

    /** Called on the main thread; a callback added after completion runs at once. */
    public void addInstallCompleteCallback(Runnable callback) {
        if (completed) {
            callback.run();
        } else {
            callbacks.add(callback);
        }
    }
}
