package com.pribenia.directpmmodicallprank.Activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.j;

/**
 * Keeps the interstitial it was registered on and shows it once it has loaded.
 */
class AdLoadListener extends AdListener {
    final MainActivity activity;
    final j interstitial;

    AdLoadListener(MainActivity mainactivity, j interstitialAd) {
        activity = mainactivity;
        interstitial = interstitialAd;
    }

    @Override
    public void a() {
        if (interstitial.a()) {
            interstitial.b();
        }
    }
}
