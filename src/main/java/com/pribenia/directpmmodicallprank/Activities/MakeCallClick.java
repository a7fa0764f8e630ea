/*
 * Handles the call button. It requests a full-screen ad, saves the typed name and number to
 * preferences, and then checks that every choice is filled in. When the input is valid, it maps
 * the chosen delay label to milliseconds in AppState.waitMillis and starts a CallWaitTask, whose
 * WaitThread waits that long before calling goToScreen. It then finishes the activity and its
 * affinity. Invalid input only shows a toast.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.pribenia.directpmmodicallprank.common.AppState;

class MakeCallClick implements android.view.View.OnClickListener {
    final MainActivity activity;

    MakeCallClick(MainActivity mainactivity) {
        activity = mainactivity;
    }

    /**
     * NewApi is suppressed for finishAffinity, which is an API 16 call.
     */
    @SuppressLint("NewApi")
    public void onClick(View view) {
        activity.loadFullScreenAd();
        try {
            SharedPreferences.Editor editor = activity.prefs.edit();
            // nameInput and numberInput are static fields on MainActivity. Their values are saved
            // even when the check below fails.
            editor.putString("Name", MainActivity.nameInput.getText().toString());
            editor.putString("Number", MainActivity.numberInput.getText().toString());
            editor.commit();


           // Rejects when the name, number, time, company or ringtone text is empty, or when
           // GridViewActivity.selectedOption is 0.
           if(MainActivity.nameInput.getText().toString().equals("") || MainActivity.numberInput.getText().toString().equals("") || AppState.timeChoice.length() == 0 || GridViewActivity.selectedOption==0 || AppState.companyName.length() == 0 || AppState.ringtonePath.length() == 0){
               Toast.makeText(activity.getApplicationContext(), "Please Select All Data Properly", Toast.LENGTH_SHORT).show();
           }else{
                // Each label is compared on its own, and a matching label sets waitMillis and
                // starts one task. For example, "2 minute" gives 2 × 60 × 1000 = 120000 ms. A
                // label that matches none of these starts no task, but the activity still
                // finishes.
                if (AppState.timeChoice.equals("5 seconds")) {
                    AppState.waitMillis = 5000;
                    new CallWaitTask(activity).execute();
                }
                if (AppState.timeChoice.equals("10 seconds")) {
                    AppState.waitMillis = 10000;
                    new CallWaitTask(activity).execute();
                }

                if (AppState.timeChoice.equals("30 seconds")) {
                    AppState.waitMillis = 30000;
                    new CallWaitTask(activity).execute();
                }
                if (AppState.timeChoice.equals("1 minute")) {
                    AppState.waitMillis = 60000;
                    new CallWaitTask(activity).execute();
                }
                if (AppState.timeChoice.equals("2 minute")) {
                    AppState.waitMillis = 120000;
                    new CallWaitTask(activity).execute();
                }

                if (AppState.timeChoice.equals("5 minute")) {
                    AppState.waitMillis = 300000;
                    new CallWaitTask(activity).execute();
                }
                if (AppState.timeChoice.equals("10 minute")) {
                    AppState.waitMillis = 600000;
                    new CallWaitTask(activity).execute();

                }
                if (AppState.timeChoice.equals("15 minute")) {
                    AppState.waitMillis = 900000;
                    new CallWaitTask(activity).execute();
                }

                if (AppState.timeChoice.equals("30 minute")) {
                    AppState.waitMillis = 1800000;
                    new CallWaitTask(activity).execute();
                }
                if (AppState.timeChoice.equals("1 hour")) {
                    AppState.waitMillis = 3600000;
                    new CallWaitTask(activity).execute();
                }

                // finishAffinity closes this activity and those below it in the same task. The
                // started wait thread is not stopped by finishing.
                activity.finish();
                activity.finishAffinity();
           }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
