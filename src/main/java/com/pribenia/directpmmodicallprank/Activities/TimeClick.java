/*
 * Opens a cancellable, title-less dialog that lists MainActivity.durations through a TimeAdapter.
 * The dialog is kept in activity.dialog, where TimeItemClickListener dismisses it after a pick.
 * Exceptions are printed, and no dialog appears.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.adapter.TimeAdapter;

class TimeClick implements android.view.View.OnClickListener {
    final MainActivity activity;

   TimeClick(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public void onClick(View view) {
        try {
            activity.dialog = new Dialog(activity, android.R.style.Theme_Translucent);
            // It must be requested before setContentView.
            activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.dialog.setCancelable(true);
            activity.dialog.setContentView(R.layout.time_list);
            ListView listview = (ListView)activity.dialog.findViewById(R.id.listtime);
            // These labels are the strings MakeCallClick matches to set the wait, so a label it
            // does not recognise schedules no call.
            TimeAdapter timeadapter = new TimeAdapter(activity, MainActivity.durations);
            listview.setAdapter(timeadapter);
            listview.setOnItemClickListener(new TimeItemClickListener(this));
            activity.dialog.show();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
