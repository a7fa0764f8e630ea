// Stand-in for the Google mobile ads SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.google.android.gms.ads;

import android.content.Context;

/** Interstitial ad: it never loads, so a() is false and b() shows nothing. */
public class j {
    public j(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(d_2 request) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }

    public void a(AdListener listener) {
    }
}
