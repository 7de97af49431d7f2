/*
 * Gives each activity one lazily made TmLifecycleObservable, so logic callbacks and handlers can
 * ask whether this screen is destroyed.
 */
package com.timo.support.component.app;

import androidx.appcompat.app.AppCompatActivity;

import com.timo.support.component.lifecycle.TmLifecycleObservable;

/**
 * An AppCompatActivity whose lifecycle the logic callbacks can watch.
 */
public class TmAppCompatActivity extends AppCompatActivity {

    private TmLifecycleObservable lifecycleObservable;

    public TmLifecycleObservable getLifecycleObservable() {
        // Made on the first request and reused afterwards, so every caller watches the same
        // object.
        if (lifecycleObservable == null) {
            lifecycleObservable = new TmLifecycleObservable(this);
        }
        return lifecycleObservable;
    }
}
