/*
 * Main-looper Handler whose messages are dropped once the watched screen is destroyed.
 */
package com.timo.support.component.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.timo.support.component.lifecycle.TmLifecycleObservable;

/**
 * A main-thread Handler that delivers nothing once its lifecycle is destroyed.
 */
public class TmLifecycleHandler extends Handler {

    private final TmLifecycleObservable lifecycle;

    public TmLifecycleHandler(TmLifecycleObservable lifecycle) {
        super(Looper.getMainLooper());
        this.lifecycle = lifecycle;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // The check runs at delivery, not when a message is posted, so messages queued before
        // destruction are dropped silently, with no callback or error.
        if (!lifecycle.isDestroyed()) {
            super.dispatchMessage(msg);
        }
    }
}
