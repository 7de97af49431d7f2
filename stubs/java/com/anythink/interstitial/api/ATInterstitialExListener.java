/*
 * Stand-in for the ad SDK (an ad service no registry serves). It never has an ad: every load
 * answers "no ad", and nothing in a start or a setting makes it fill.
 */
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * Only onInterstitialAdLoadFail is ever called here, whereas the SDK calls the others too.
 */
public interface ATInterstitialExListener {

    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(AdError adError);

    void onInterstitialAdClicked(ATAdInfo entity);

    void onInterstitialAdShow(ATAdInfo entity);

    void onInterstitialAdClose(ATAdInfo entity);

    void onInterstitialAdVideoStart(ATAdInfo entity);

    void onInterstitialAdVideoEnd(ATAdInfo entity);

    void onInterstitialAdVideoError(AdError adError);

    void onDeeplinkCallback(ATAdInfo entity, boolean success);
}
