// Stand-in for the Google mobile ads SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.google.android.gms.ads;

/** An ad request; a is the emulator's test-device id. */
public class d_2 {
    public static final String a = "emulator";
}
