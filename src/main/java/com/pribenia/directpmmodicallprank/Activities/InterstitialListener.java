package com.pribenia.directpmmodicallprank.Activities;

import com.facebook.ads.a_2;
import com.facebook.ads.h;
import com.facebook.ads.o;
import com.facebook.ads.v;

/**
 * Shows the interstitial it was registered on once that has loaded. The other callbacks are
 * empty.
 */
class InterstitialListener implements v {
    final o interstitialAd;

    InterstitialListener(MainActivity mainactivity) {
        this(mainactivity.interstitialAd);
    }

    InterstitialListener(o interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public void a(a_2 ad) {
        if (interstitialAd != null && interstitialAd.b()) {
            interstitialAd.c();
        }
    }

    public void a(a_2 ad, h error) {
    }

    public void b(a_2 ad) {
    }

    public void c(a_2 ad) {
    }

    public void d(a_2 ad) {
    }
}
