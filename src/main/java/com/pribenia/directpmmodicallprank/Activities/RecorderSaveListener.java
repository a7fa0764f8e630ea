/*
 * Click handler for the recorder's save button. It reads the static audiorecord.outputFile rather
 * than anything on the activity instance, confirms with a toast, and enables the view it was
 * given.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.pribenia.directpmmodicallprank.common.AppState;

/**
 * Save: keeps the recording as the voice of the answered call and enables the view it was handed.
 */
class RecorderSaveListener implements View.OnClickListener {
    final audiorecord recordActivity;
    final ImageView nextButton;

    RecorderSaveListener(audiorecord audiorecord, ImageView nextButton) {
        this.recordActivity = audiorecord;
        this.nextButton = nextButton;
    }

    public void onClick(View v) {
        // Only the path is copied, not the audio, so the file must still be at that path when the
        // answered call plays it.
        AppState.recordPath = audiorecord.outputFile;
        Toast.makeText(this.recordActivity.getApplicationContext(), "Recording saved", Toast.LENGTH_SHORT).show();
        // Enabling is one-way; nothing here disables the view again.
        this.nextButton.setEnabled(true);
    }
}
