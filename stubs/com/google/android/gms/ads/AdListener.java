// Stand-in for the Google mobile ads SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.google.android.gms.ads;

/** Ad callbacks: onAdLoaded when loaded, onAdFailedToLoad with the error code. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
