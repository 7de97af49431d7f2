/*
 * Stand-in for the ad SDK (an ad service no registry serves). It never has an ad: every load
 * answers "no ad", and nothing in a start or a setting makes it fill.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

public class ATSplashAd {

    private ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, Object localExtra, ATSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always false here, whereas the SDK answers true once a load has filled.
     */
    public boolean isAdReady() {
        return false;
    }

    /** Answers "no ad" on the main thread, as a load that found nothing. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAdError(new AdError());
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
    }

    public void onDestory() {
        listener = null;
    }
}
