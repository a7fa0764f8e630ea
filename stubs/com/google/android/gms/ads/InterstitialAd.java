// Stand-in for the Google mobile ads SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.google.android.gms.ads;

import android.content.Context;

/** Interstitial ad: it never loads, so isLoaded() is false and show() shows nothing. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false here; the SDK returns true once loadAd succeeds.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener listener) {
    }
}
