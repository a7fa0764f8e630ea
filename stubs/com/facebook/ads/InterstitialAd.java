// Stand-in for the Facebook ad SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.facebook.ads;

import android.content.Context;

import com.pribenia.directpmmodicallprank.SMS.InterstitialAdListener;

/** Interstitial ad: it never loads, so b() is false and c() shows nothing. */
public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void a() {
    }

    public boolean b() {
        return false;
    }

    public void c() {
    }
}
