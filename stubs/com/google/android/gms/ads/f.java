// Stand-in for the Google mobile ads SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.google.android.gms.ads;

/** Builder of a d_2 request. */
public class f {
    public f b(String testDevice) {
        return this;
    }

    public d_2 a() {
        return new d_2();
    }
}
