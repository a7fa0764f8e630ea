// Stand-in for the Facebook ad SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.facebook.ads;

import android.content.Context;

import com.pribenia.directpmmodicallprank.SMS.InterstitialAdListener;

/** Interstitial ad under its other name, with the SMS screen's listener; like o, it never loads. */
public class InterstitialAd extends o {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
    }
}
