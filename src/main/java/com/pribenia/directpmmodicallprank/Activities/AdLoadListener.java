/*
 * A Google ads listener. The ad that gets shown is the interstitial handed to the constructor. The
 * activity reference is stored but never read here.
 */
package com.pribenia.directpmmodicallprank.Activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps the interstitial it was registered on and shows it once it has loaded.
 */
class AdLoadListener extends AdListener {
    final MainActivity activity;
    final InterstitialAd interstitial;

    AdLoadListener(MainActivity mainactivity, InterstitialAd interstitialAd) {
        activity = mainactivity;
        interstitial = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        // The check means show() is only called on an ad that reports itself ready.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
