/*
 * Shows a Google Mobile Ads interstitial as soon as it finishes loading;
 * CustomSms.showAdmobInterstitial attaches this listener after starting the load.
 */
package com.pribenia.directpmmodicallprank.SMS;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class AdmobInterstitialListener extends AdListener {
    final CustomSms activity;
    final InterstitialAd interstitial;

    AdmobInterstitialListener(CustomSms customsms, InterstitialAd interstitialAd) {
        activity = customsms;
        interstitial = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        // Rechecks isLoaded so show is only called on an ad that is ready.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
