/*
 * Opens a full-screen, title-less dialog that lists MainActivity.carriers through a TimeAdapter. A
 * row tap is handled by CompanyItemClickListener, which reaches this dialog through
 * activity.dialog to dismiss it. Any exception while building the dialog is printed, and the
 * dialog is not shown.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.adapter.TimeAdapter;

class CompanyClick implements android.view.View.OnClickListener {
    final MainActivity activity;

   CompanyClick(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public void onClick(View view) {
        try {
            // Kept on the activity rather than in a local variable, so that the item listener can
            // dismiss it later.
            activity.dialog = new Dialog(activity, android.R.style.Theme_Translucent);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            // The display size read here is used below to stretch the dialog window over the whole
            // screen.
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.dialog.setContentView(R.layout.companylist);
            // setLayout takes width then height. It is called after setContentView.
            activity.dialog.getWindow().setLayout(displaymetrics.widthPixels, displaymetrics.heightPixels);
            // A touch outside closes the dialog without saving any company.
            activity.dialog.setCanceledOnTouchOutside(true);
            ListView listview = (ListView)activity.dialog.findViewById(R.id.listcompany);
            // TimeAdapter is reused for the carrier list, and its rows hold the txtRingtone view
            // that CompanyItemClickListener reads.
            TimeAdapter timeadapter = new TimeAdapter(activity, MainActivity.carriers);
            listview.setAdapter(timeadapter);
            listview.setOnItemClickListener(new CompanyItemClickListener(this));
            activity.dialog.show();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
