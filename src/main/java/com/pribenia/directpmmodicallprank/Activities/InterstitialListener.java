/*
 * An Audience Network listener tied to one ad object at construction time. The MainActivity
 * constructor reads that activity's interstitialAd field at that moment, so the field must already
 * be assigned or the listener holds null.
 */
package com.pribenia.directpmmodicallprank.Activities;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the interstitial it was registered on once that has loaded. The other callbacks are
 * empty.
 */
class InterstitialListener implements InterstitialAdListener {
    final InterstitialAd interstitialAd;

    InterstitialListener(MainActivity mainactivity) {
        this(mainactivity.interstitialAd);
    }

    InterstitialListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public void onAdLoaded(Ad ad) {
        // The null check covers a listener built from an activity whose ad field was still null.
        // isAdLoaded limits show() to an ad that is ready.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    public void onError(Ad ad, AdError error) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}
