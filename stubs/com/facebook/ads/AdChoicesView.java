// Stand-in for the Facebook ad SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Ad choices view: empty. */
public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        // The stub ignores nativeAd and expandable and shows nothing, unlike the SDK view.
        super(context);
    }
}
