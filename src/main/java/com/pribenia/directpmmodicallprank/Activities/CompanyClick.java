package com.pribenia.directpmmodicallprank.Activities;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ListView;

import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.adapter.TimeAdapter;

/**
 * Opens a full-screen dialog listing MainActivity.carriers, reusing TimeAdapter for the rows.
 */
class CompanyClick implements android.view.View.OnClickListener {
    final MainActivity activity;

   CompanyClick(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    public void onClick(View view) {
        try {
            activity.dialog = new Dialog(activity, android.R.style.Theme_Translucent);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // Multiplying by 1.0 and casting back leaves the pixel sizes unchanged, so 1080 x 1920
            // stays 1080 x 1920.
            double d = 1.0D * (double)displaymetrics.heightPixels;
            double d1 = 1.0D * (double)displaymetrics.widthPixels;
            int i = (int)d;
            int j = (int)d1;
            activity.dialog.requestWindowFeature(1);
            // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN.
            activity.dialog.getWindow().setFlags(1024, 1024);
            activity.dialog.setContentView(R.layout.companylist);
            // setLayout takes width then height, hence j before i. It is called after
            // setContentView.
            activity.dialog.getWindow().setLayout(j, i);
            activity.dialog.setCanceledOnTouchOutside(true);
            ListView listview = (ListView)activity.dialog.findViewById(R.id.listcompany);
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
