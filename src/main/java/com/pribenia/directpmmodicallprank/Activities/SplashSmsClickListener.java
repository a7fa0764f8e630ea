/*
 * Opens CustomSms from Splash with startActivityForResult and request code 20, so Splash's
 * onActivityResult runs when CustomSms finishes.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.content.Intent;
import android.view.View;

import com.pribenia.directpmmodicallprank.SMS.CustomSms;

class SplashSmsClickListener implements View.OnClickListener {
    final Splash splash;

    SplashSmsClickListener(Splash splash) {
        this.splash = splash;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.splash, CustomSms.class);
        this.splash.startActivityForResult(intent, 20);
    }
}
