// Stand-in for the Facebook ad SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.facebook.ads;

import android.content.Context;

/** Interstitial ad: it never loads, so b() is false and c() shows nothing. */
public class o {
    public o(Context context, String placementId) {
    }

    public void a(v listener) {
    }

    public void a() {
    }

    public boolean b() {
        return false;
    }

    public void c() {
    }
}
