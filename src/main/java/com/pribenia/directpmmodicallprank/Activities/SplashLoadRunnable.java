/*
 * Asks for the splash app list at "megaprank_splash/289/1". SplashAppsCallback parses the reply
 * and reaches Splash through this runnable.
 */
package com.pribenia.directpmmodicallprank.Activities;

import com.pribenia.directpmmodicallprank.server.AppApiClient;

class SplashLoadRunnable implements Runnable {
    final Splash splash;

    SplashLoadRunnable(Splash splash) {
        this.splash = splash;
    }

    public void run() {
        AppApiClient.request("", "megaprank_splash/289/1", false, new SplashAppsCallback(this));
    }
}
