package com.pribenia.directpmmodicallprank.Activities;

import android.content.Intent;
import android.view.View;

class SplashMainClickListener implements View.OnClickListener {
    final Splash splash;

    SplashMainClickListener(Splash splash) {
        this.splash = splash;
    }

    public void onClick(View v) {
        this.splash.loadInterstitialAd();
        Intent intent = new Intent(this.splash, GridViewActivity.class);
        // Launched for a result under request code 20. loadInterstitialAd() runs before the launch.
        this.splash.startActivityForResult(intent, 20);
    }
}
