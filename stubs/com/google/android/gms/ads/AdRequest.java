// Stand-in for the Google mobile ads SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.google.android.gms.ads;

/** An ad request, with its builder; DEVICE_ID_EMULATOR is the emulator's test-device id. */
public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {
        /**
         * The id is dropped here; the SDK adds it to the request.
         */
        public Builder addTestDevice(String testDevice) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
