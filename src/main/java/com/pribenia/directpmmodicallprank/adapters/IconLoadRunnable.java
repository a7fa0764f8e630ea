/*
 * Runs on a thread of its own. It opens the URL, decodes the stream to a bitmap, closes the
 * stream, then posts an IconShowRunnable to the main looper, because only that thread may touch
 * the view.
 */
package com.pribenia.directpmmodicallprank.adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Fetches one icon on a worker thread and hands it to the UI thread. An icon that can't be had
 * leaves the view empty.
 */
class IconLoadRunnable implements Runnable {
    final ImageView view;
    final String url;

    IconLoadRunnable(ImageView view, String url) {
        this.view = view;
        this.url = url;
    }

    public void run() {
        try {
            InputStream in = new URL(url).openStream();
            // decodeStream returns null for data that is not an image, and that null is still
            // posted.
            Bitmap icon = BitmapFactory.decodeStream(in);
            in.close();
            new Handler(Looper.getMainLooper()).post(new IconShowRunnable(view, icon));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
