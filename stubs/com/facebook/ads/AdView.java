// Stand-in for the Facebook ad SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Banner view: empty, and its load goes nowhere. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void a() {
    }
}
