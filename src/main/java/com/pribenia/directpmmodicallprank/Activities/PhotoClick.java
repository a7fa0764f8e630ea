/*
 * Opens a full-screen picker that shows images in a HorizontalListView. It reloads
 * MainActivity.imageIds and wraps them in a CallRecord adapter, which it stores on the activity.
 * It hands the local dialog to ClockItemClickListener so that a tap can close it.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.adapters.CallRecord;

class PhotoClick implements android.view.View.OnClickListener {
    final MainActivity activity;

    PhotoClick(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public void onClick(View view) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.grid_modi);
        dialog.getWindow().setLayout(displaymetrics.widthPixels, displaymetrics.heightPixels);
        dialog.setCanceledOnTouchOutside(true);
        HorizontalListView horizontallistview = (HorizontalListView)dialog.findViewById(R.id.grid_Clock);
        // Reloaded before the adapter is built, so the adapter and the click listener's index
        // lookup read the same list.
        activity.loadImageIds();
        activity.imageAdapter = new CallRecord(activity, MainActivity.imageIds);
        horizontallistview.setAdapter(activity.imageAdapter);
        // The dialog is passed in because, unlike the other pickers, it is not kept in
        // activity.dialog.
        horizontallistview.setOnItemClickListener(new ClockItemClickListener(this, dialog));
        dialog.show();
    }

}
