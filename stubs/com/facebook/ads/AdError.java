// Stand-in for the Facebook ad SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.facebook.ads;

/**
 * Carries no error code or message here, unlike the SDK.
 */
public class AdError {
}
