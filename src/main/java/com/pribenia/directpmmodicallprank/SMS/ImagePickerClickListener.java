/*
 * Opens a full-screen translucent dialog with a horizontal list of built-in icons for the contact
 * photo. It refills CustomSms.iconIds, wraps the list in a new grid adapter stored on the activity
 * and attaches IconSelectListener, which applies the choice and dismisses the dialog.
 */
package com.pribenia.directpmmodicallprank.SMS;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pribenia.directpmmodicallprank.Activities.HorizontalListView;
import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.adapters.CallRecord;

class ImagePickerClickListener implements View.OnClickListener {
    final CustomSms activity;

    ImagePickerClickListener(CustomSms customsms) {
        activity = customsms;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // The screen metrics are read so the dialog window can be sized below to the full display
        // width and height.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Must come before setContentView on the dialog, or the feature request fails.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.grid_modi);
        dialog.getWindow().setLayout(displaymetrics.widthPixels, displaymetrics.heightPixels);
        dialog.setCanceledOnTouchOutside(true);
        HorizontalListView horizontallistview = (HorizontalListView) dialog.findViewById(R.id.grid_Clock);
        // Must run before the adapter is built, since both the adapter and IconSelectListener read
        // iconIds.
        activity.loadIcons();
        activity.gridAdapter = new CallRecord(activity, CustomSms.iconIds);
        horizontallistview.setAdapter(activity.gridAdapter);
        horizontallistview.setOnItemClickListener(new IconSelectListener(this, dialog));
        dialog.show();
    }
}
