// Stand-in for the Facebook ad SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.facebook.ads;

/** Ad callbacks: error, loaded, clicked. */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
