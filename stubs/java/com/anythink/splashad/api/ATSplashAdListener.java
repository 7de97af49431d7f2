/*
 * Stand-in for the ad SDK (an ad service no registry serves). It never has an ad: every load
 * answers "no ad", and nothing in a start or a setting makes it fill.
 */
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * Only onNoAdError is ever called here, unlike the SDK.
 */
public interface ATSplashAdListener {

    void onAdLoaded();

    void onNoAdError(AdError adError);

    void onAdShow(ATAdInfo atAdInfo);

    void onAdClick(ATAdInfo atAdInfo);

    void onAdDismiss(ATAdInfo atAdInfo);
}
