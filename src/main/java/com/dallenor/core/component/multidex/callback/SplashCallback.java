/*
 * A completion callback that starts the splash activity's animation; it holds the activity until
 * it runs.
 */
package com.dallenor.core.component.multidex.callback;

import com.dallenor.app.ui.activity.SplashActivity;

/**
 * Starts the splash screen's animation once the multidex install has completed.
 */
public class SplashCallback implements Runnable {

    private final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startAnimation();
    }
}
