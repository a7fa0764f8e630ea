/*
 * Second half of an icon load: runs on the main thread and sets the bitmap on the given view. The
 * bitmap may be null, which leaves the view without a picture.
 */
package com.pribenia.directpmmodicallprank.adapters;

import android.graphics.Bitmap;
import android.widget.ImageView;

class IconShowRunnable implements Runnable {
    final ImageView view;
    final Bitmap icon;

    IconShowRunnable(ImageView view, Bitmap icon) {
        this.view = view;
        this.icon = icon;
    }

    public void run() {
        view.setImageBitmap(icon);
    }
}
