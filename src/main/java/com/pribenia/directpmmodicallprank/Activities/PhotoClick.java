package com.pribenia.directpmmodicallprank.Activities;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;

import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.adapters.CallRecord;

/**
 * Shows a full-screen dialog with a horizontal list of the images in MainActivity.imageIds.
 */
class PhotoClick implements android.view.View.OnClickListener {
    final MainActivity activity;

    PhotoClick(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    public void onClick(View view) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        double d = 1.0D * (double)displaymetrics.heightPixels;
        double d1 = 1.0D * (double)displaymetrics.widthPixels;
        int i = (int)d;
        int j = (int)d1;
        dialog.requestWindowFeature(1);
        // 1024 is FLAG_FULLSCREEN. setLayout below takes width j, then height i.
        dialog.getWindow().setFlags(1024, 1024);
        dialog.setContentView(R.layout.grid_modi);
        dialog.getWindow().setLayout(j, i);
        dialog.setCanceledOnTouchOutside(true);
        HorizontalListView horizontallistview = (HorizontalListView)dialog.findViewById(R.id.grid_Clock);
        activity.loadImageIds();
        activity.imageAdapter = new CallRecord(activity, MainActivity.imageIds);
        horizontallistview.setAdapter(activity.imageAdapter);
        // Unlike the other pickers, the dialog is passed to the listener rather than stored on the
        // activity.
        horizontallistview.setOnItemClickListener(new ClockItemClickListener(this, dialog));
        dialog.show();
    }

}
