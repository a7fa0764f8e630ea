/*
 * Sets a SplashAppAdapter on Splash's more-apps grid. Because it is a Runnable, it can be posted
 * so the grid changes on the UI thread.
 */
package com.pribenia.directpmmodicallprank.Activities;

import com.pribenia.directpmmodicallprank.adapters.SplashAppAdapter;

class SplashAdapterRunnable implements Runnable {
    final SplashAppAdapter adapter;
    final Splash splash;

    SplashAdapterRunnable(Splash splash, SplashAppAdapter adapter) {
        this.splash = splash;
        this.adapter = adapter;
    }

    public void run() {
        this.splash.moreAppsGrid.setAdapter(this.adapter);
    }
}
