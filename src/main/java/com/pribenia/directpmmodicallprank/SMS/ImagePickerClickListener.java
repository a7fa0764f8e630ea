package com.pribenia.directpmmodicallprank.SMS;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;

import com.pribenia.directpmmodicallprank.Activities.HorizontalListView;
import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.adapters.CallRecord;

/**
 * Opens a translucent dialog the size of the screen with a horizontal list of icons to use as the
 * contact photo.
 */
class ImagePickerClickListener implements View.OnClickListener {
    final CustomSms activity;

    ImagePickerClickListener(CustomSms customsms) {
        activity = customsms;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // A factor of 1.0 gives the full display size. For example, a 1080x1920 display yields a
        // 1080x1920 window.
        int i = (int) (1.0D * (double) displaymetrics.heightPixels);
        int j = (int) (1.0D * (double) displaymetrics.widthPixels);
        dialog.requestWindowFeature(1);
        dialog.getWindow().setFlags(1024, 1024);
        dialog.setContentView(R.layout.grid_modi);
        dialog.getWindow().setLayout(j, i);
        dialog.setCanceledOnTouchOutside(true);
        HorizontalListView horizontallistview = (HorizontalListView) dialog.findViewById(R.id.grid_Clock);
        // Rebuilt before the adapter is created, so list positions match iconIds indexes.
        activity.loadIcons();
        activity.gridAdapter = new CallRecord(activity, CustomSms.iconIds);
        horizontallistview.setAdapter(activity.gridAdapter);
        horizontallistview.setOnItemClickListener(new IconSelectListener(this, dialog));
        dialog.show();
    }
}
