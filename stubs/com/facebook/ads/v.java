// Stand-in for the Facebook ad SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.facebook.ads;

/** Interstitial callbacks: loaded, error, clicked, displayed, dismissed. */
public interface v {
    void a(a_2 ad);

    void a(a_2 ad, h error);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);
}
