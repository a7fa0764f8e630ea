// Stand-in for the Facebook ad SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.facebook.ads;

/** Test-device settings. */
public final class AdSettings {
    /**
     * Ignored here; the SDK registers the device for test ads.
     */
    public static void addTestDevice(String deviceId) {
    }
}
