/*
 * IntentService whose work runs on its worker thread, one intent at a time. The token fetch blocks
 * there, then the result is saved and announced by a local broadcast.
 */
package com.pribenia.directpmmodicallprank.gcm_notification;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.iid.InstanceID;

/**
 * Gets this install's device token, stores it as "device_token" with "sentTokenToServer" true in
 * the default preferences, and tells the launch screen through "registrationComplete".
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // This runs on the service's worker thread, so a blocking call here does not stall the UI.
        String token = InstanceID.getInstance(this).getToken();
        // commit writes synchronously, so the values are stored before the broadcast below goes
        // out.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("device_token", token)
                .putBoolean("sentTokenToServer", true)
                .commit();
        // A local broadcast reaches only receivers registered inside this app.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }
}
