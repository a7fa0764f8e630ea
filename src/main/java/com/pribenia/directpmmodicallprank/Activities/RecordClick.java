/*
 * Finishes MainActivity and opens the audiorecord activity. Any exception is printed.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.content.Intent;
import android.view.View;

class RecordClick implements android.view.View.OnClickListener {
    final MainActivity activity;

    RecordClick(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public void onClick(View view) {
        try {
            Intent intent = new Intent(activity, com.pribenia.directpmmodicallprank.Activities.audiorecord.class);
            // 0x4000000 is Intent.FLAG_ACTIVITY_CLEAR_TOP. An existing audiorecord instance in the
            // task is brought forward, and the activities above it are cleared.
            intent.addFlags(0x4000000);
            activity.finish();
            activity.startActivity(intent);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
