/*
 * Opens the link of a tapped exit-screen app with a VIEW intent.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.pribenia.directpmmodicallprank.server.AppDataStore;

class ExitItemClickListener implements AdapterView.OnItemClickListener {
    final ExitActivity exitActivity;

    ExitItemClickListener(ExitActivity exitActivity) {
        this.exitActivity = exitActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // position indexes AppDataStore.exitAppLinks directly, so the adapter's rows must be in
        // the order ExitAppsCallback filled that list.
        Uri uri = Uri.parse((String) AppDataStore.exitAppLinks.get(position));
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            this.exitActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.exitActivity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
