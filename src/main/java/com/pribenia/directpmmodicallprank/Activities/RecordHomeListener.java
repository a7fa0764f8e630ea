/*
 * Returns from audiorecord to MainActivity with 67108864 (FLAG_ACTIVITY_CLEAR_TOP), then finishes
 * audiorecord. audiorecord attaches this listener to its recordDelete view.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.content.Intent;
import android.view.View;

class RecordHomeListener implements View.OnClickListener {
    final audiorecord recordActivity;

    RecordHomeListener(audiorecord audiorecord) {
        this.recordActivity = audiorecord;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.recordActivity, MainActivity.class);
        intent.addFlags(67108864);
        this.recordActivity.startActivity(intent);
        this.recordActivity.finish();
    }
}
