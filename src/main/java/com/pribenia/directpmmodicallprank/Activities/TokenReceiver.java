/*
 * Copies the saved device token into AppDataStore.deviceToken when a broadcast arrives, but only
 * once preferences mark it as sent to the server.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pribenia.directpmmodicallprank.server.AppDataStore;

class TokenReceiver extends BroadcastReceiver {
    final Splash splash;

    TokenReceiver(Splash splash) {
        this.splash = splash;
    }

    @SuppressLint({"LongLogTag"})
    public void onReceive(Context context, Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // If the flag is false or absent, the stored token is left as it was. A missing
        // device_token key yields null.
        if (sharedPreferences.getBoolean("sentTokenToServer", false)) {
            AppDataStore.deviceToken = sharedPreferences.getString("device_token", null);
        }
    }
}
