package com.pribenia.directpmmodicallprank.SMS;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Callbacks of the facebook InterstitialAd: a when it has loaded, onError when it failed, and b, c
 * and d for clicked, displayed and dismissed.
 */
public interface InterstitialAdListener {
    void a(Ad ad);

    void b(Ad ad);

    void c(Ad ad);

    void d(Ad ad);

    void onError(Ad ad, AdError error);
}
