/*
 * Builds the exit screen. It wires the list and two buttons to listeners, empties the shared exit
 * lists in AppDataStore, then starts a background loader whose work ends in showApps. The adapter
 * is built over the same static lists, not copies, so it sees whatever was put there by the time
 * showApps runs.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.adapters.ExitAppAdapter;
import com.pribenia.directpmmodicallprank.server.AppDataStore;

/**
 * Exit screen: the server's second apps list, an exit button and a home button.
 */
public class ExitActivity extends Activity {
    ListView appsListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        appsListView = (ListView) findViewById(R.id.apps_list);
        appsListView.setOnItemClickListener(new ExitItemClickListener(this));
        findViewById(R.id.btnExit).setOnClickListener(new ExitButtonListener(this));
        findViewById(R.id.btnHome).setOnClickListener(new ExitHomeClickListener(this));
        // Emptied before the loader thread starts, so it fills them from empty.
        AppDataStore.exitAppNames.clear();
        AppDataStore.exitAppIcons.clear();
        AppDataStore.exitAppLinks.clear();
        // Started last, after the clears, so nothing it adds can be wiped by them.
        new Thread(new ExitLoadRunnable(this)).start();
    }

    /**
     * Called from the loader thread; the adapter is set on the UI thread.
     */
    final void showApps() {
        ExitAppAdapter adapter = new ExitAppAdapter(this, AppDataStore.exitAppLinks, AppDataStore.exitAppNames, AppDataStore.exitAppIcons);
        // Views may be touched only on the UI thread, so setting the adapter is handed to
        // runOnUiThread instead of being done on the loader thread.
        runOnUiThread(new ExitAdapterRunnable(this, adapter));
    }
}
