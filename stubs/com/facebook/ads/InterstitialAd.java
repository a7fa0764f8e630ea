// Stand-in for the Facebook ad SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.facebook.ads;

import android.content.Context;

/** Interstitial ad: it never loads, so isAdLoaded() is false and show() shows nothing. */
public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    /**
     * Always false here; the SDK returns true once an ad loads.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
