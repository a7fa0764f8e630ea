/*
 * Requests the exit-screen app list from "megaprank_splash/289/2" and hands the reply to
 * ExitAppsCallback, which reaches ExitActivity through this runnable.
 */
package com.pribenia.directpmmodicallprank.Activities;

import com.pribenia.directpmmodicallprank.server.AppApiClient;

class ExitLoadRunnable implements Runnable {
    final ExitActivity exitActivity;

    ExitLoadRunnable(ExitActivity exitActivity) {
        this.exitActivity = exitActivity;
    }

    public void run() {
        AppApiClient.request("", "megaprank_splash/289/2", false, new ExitAppsCallback(this));
    }
}
