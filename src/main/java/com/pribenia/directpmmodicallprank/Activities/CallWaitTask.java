/*
 * An AsyncTask whose background step does nothing. Its post-execute step runs on the UI thread and
 * starts a WaitThread, which reaches the MainActivity through this task's activity field.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.os.AsyncTask;

class CallWaitTask extends AsyncTask<String, Void, String> {

    final MainActivity activity;

    CallWaitTask(MainActivity mainactivity) {
        activity = mainactivity;
    }

    protected String doInBackground(String... params) {
        return null;
    }

    protected void onPreExecute() {
    }

    protected void onPostExecute(String result) {
        new WaitThread(this).start();
    }

}
