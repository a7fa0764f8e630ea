/*
 * Attaches an ExitAppAdapter to ExitActivity's apps list. Because it is a Runnable, it can be
 * posted so the view changes on the UI thread.
 */
package com.pribenia.directpmmodicallprank.Activities;

import com.pribenia.directpmmodicallprank.adapters.ExitAppAdapter;

class ExitAdapterRunnable implements Runnable {
    final ExitActivity exitActivity;
    final ExitAppAdapter adapter;

    ExitAdapterRunnable(ExitActivity exitActivity, ExitAppAdapter adapter) {
        this.exitActivity = exitActivity;
        this.adapter = adapter;
    }

    public void run() {
        this.exitActivity.appsListView.setAdapter(this.adapter);
    }
}
