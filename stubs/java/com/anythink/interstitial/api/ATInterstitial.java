/*
 * Stand-in for the ad SDK (an ad service no registry serves). It never has an ad: every load
 * answers "no ad", and nothing in a start or a setting makes it fill.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATInterstitial {

    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    /** Answers "no ad" on the main thread to the listener set by then. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialAdLoadFail(new AdError());
            }
        });
    }

    /**
     * Displays nothing, whereas the SDK shows the loaded ad. Here no ad ever loads.
     */
    public void show(Activity activity) {
    }
}
