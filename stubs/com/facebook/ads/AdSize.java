// Stand-in for the Facebook ad SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.facebook.ads;

public final class AdSize {
    /**
     * Carries no width or height here, unlike the SDK.
     */
    public static final AdSize BANNER_320_50 = new AdSize();
}
