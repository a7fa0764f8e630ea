/*
 * Handles the reply to ExitLoadRunnable's request. Each entry of the JSON "data" array goes into
 * three static AppDataStore lists, and then ExitActivity, reached through the runnable, is asked
 * to show them.
 */
package com.pribenia.directpmmodicallprank.Activities;

import com.pribenia.directpmmodicallprank.server.AppDataStore;
import com.pribenia.directpmmodicallprank.server.ServerResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExitAppsCallback implements ServerResponseCallback {
    final ExitLoadRunnable loadRunnable;

    ExitAppsCallback(ExitLoadRunnable exitLoadRunnable) {
        this.loadRunnable = exitLoadRunnable;
    }

    @Override
    public void onSuccess(int status, String response) {
        System.out.println("Response-" + response);
        System.out.println("Code-" + status);
        try {
            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
            // All three strings are read before any list is touched. A missing key therefore
            // throws before that entry's adds, and index i stays aligned across icons, names and
            // links.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String app_name = jsonObject.getString("app_name");
                String app_link = jsonObject.getString("app_link");
                String app_icon = jsonObject.getString("app_icon");
                System.out.println("photo_url -" + app_name);
                System.out.println("photo_url -" + app_link);
                System.out.println("photo_url -" + app_icon);
                // The lists are only appended to here, so a second successful reply adds its
                // entries after the first one's.
                AppDataStore.exitAppIcons.add(app_icon);
                AppDataStore.exitAppNames.add(app_name);
                AppDataStore.exitAppLinks.add(app_link);
            }
            this.loadRunnable.exitActivity.showApps();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int status, String response) {
    }
}
