/*
 * Opens the link behind a tapped splash grid app through a VIEW intent.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.pribenia.directpmmodicallprank.server.AppDataStore;

class SplashItemClickListener implements AdapterView.OnItemClickListener {
    final Splash splash;

    SplashItemClickListener(Splash splash) {
        this.splash = splash;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // position is used directly as an index into AppDataStore.splashAppLinks, so the grid's
        // adapter must list apps in that order.
        Uri uri = Uri.parse((String) AppDataStore.splashAppLinks.get(position));
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            this.splash.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Duration 1 is Toast.LENGTH_LONG; any link that no app can open ends up here.
            Toast.makeText(this.splash, "You don't have Google Play installed", 1).show();
        }
    }
}
