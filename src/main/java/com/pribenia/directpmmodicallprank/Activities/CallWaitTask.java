package com.pribenia.directpmmodicallprank.Activities;

import android.os.AsyncTask;

/**
 * Does no background work. onPostExecute runs on the main thread and starts a WaitThread, so the
 * delay runs off that thread.
 */
class CallWaitTask extends AsyncTask {

    final MainActivity activity;

    CallWaitTask(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    protected String fetchData(String... as) {
        return null;
    }

    protected void onPreExecute() {
    }

    protected void showResult(String s) {
        (new WaitThread(this)).start();
    }

    protected Object doInBackground(Object aobj[]) {
        return fetchData((String[])aobj);
    }

    protected void onPostExecute(Object obj) {
        showResult((String)obj);
    }

}
