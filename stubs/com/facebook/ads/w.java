// Stand-in for the Facebook ad SDK, which cannot be had here: requests go nowhere and nothing loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/** Native ad: it never loads, so it has no title, texts or icon. */
public class w {
    public w(Context context, String placementId) {
    }

    public void a(i listener) {
    }

    public void a() {
    }

    public String e() {
        return null;
    }

    public String f() {
        return null;
    }

    public String g() {
        return null;
    }

    public String h() {
        return null;
    }

    public Object c() {
        return null;
    }

    public static void a(Object image, ImageView view) {
    }

    public void a(View view, List<View> clickableViews) {
    }
}
