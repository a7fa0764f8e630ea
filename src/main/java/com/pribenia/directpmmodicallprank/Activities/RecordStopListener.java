/*
 * Ends the current recording, frees the recorder and returns the record screen's buttons to their
 * idle state.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

class RecordStopListener implements View.OnClickListener {
    final ImageView deleteButton;
    final ImageView homeButton;
    final ImageView startButton;
    final ImageView stopButton;
    final audiorecord recordActivity;

    RecordStopListener(audiorecord audiorecord, ImageView startButton, ImageView stopButton, ImageView homeButton, ImageView deleteButton) {
        this.recordActivity = audiorecord;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.homeButton = homeButton;
        this.deleteButton = deleteButton;
    }

    public void onClick(View v) {
        try {
            // A null recorder or a failing stop throws into the catch below.
            this.recordActivity.recorder.stop();
            this.recordActivity.recorder.release();
            // Clearing the field makes a later onDestroy skip its release, so the recorder is not
            // released twice.
            this.recordActivity.recorder = null;
            // audiorecord passes recordSave as homeButton, so the save view becomes usable only
            // after a stop that succeeds. Start is enabled again and stop is disabled.
            this.startButton.setEnabled(true);
            this.stopButton.setEnabled(false);
            this.homeButton.setEnabled(true);
            this.deleteButton.setEnabled(true);
            Toast.makeText(this.recordActivity.getApplicationContext(), "Audio recorded successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            // A stop that fails still frees the microphone.
            if (this.recordActivity.recorder != null) {
                this.recordActivity.recorder.release();
                this.recordActivity.recorder = null;
            }
        }
    }
}
