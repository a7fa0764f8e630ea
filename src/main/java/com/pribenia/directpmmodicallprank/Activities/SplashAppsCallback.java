/*
 * Receives the reply to SplashLoadRunnable's request and fills the AppDataStore splash lists,
 * which SplashItemClickListener later reads by position.
 */
package com.pribenia.directpmmodicallprank.Activities;

import com.pribenia.directpmmodicallprank.server.AppDataStore;
import com.pribenia.directpmmodicallprank.server.ServerResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the "data" array into the three splash lists, then calls populateMoreApps().
 */
class SplashAppsCallback implements ServerResponseCallback {
    final SplashLoadRunnable loadRunnable;

    SplashAppsCallback(SplashLoadRunnable splashLoadRunnable) {
        this.loadRunnable = splashLoadRunnable;
    }

    @Override
    public void onSuccess(int status, String response) {
        // The status code is printed but never checked before parsing.
        System.out.println("Response-" + response);
        System.out.println("Code-" + status);
        try {
            // A missing key or malformed JSON throws, and populateMoreApps() is skipped. Entries added
            // before the error stay in the lists.
            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
            // Each entry's three strings are read before any add, so a bad entry throws without
            // leaving the lists uneven.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String app_name = jsonObject.getString("app_name");
                String app_link = jsonObject.getString("app_link");
                String app_icon = jsonObject.getString("app_icon");
                System.out.println("photo_url -" + app_name);
                System.out.println("photo_url -" + app_link);
                System.out.println("photo_url -" + app_icon);
                // Using the same add order keeps index i of icons, names and links on one app.
                // Nothing here clears the lists, so repeated replies pile up.
                AppDataStore.splashAppIcons.add(app_icon);
                AppDataStore.splashAppNames.add(app_name);
                AppDataStore.splashAppLinks.add(app_link);
            }
            this.loadRunnable.splash.populateMoreApps();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request leaves the lists as they are and never calls populateMoreApps().
     */
    @Override
    public void onFailure(int status, String response) {
    }
}
