/*
 * Starts a microphone recording into audiorecord.outputFile when the start view is tapped, and
 * switches the record screen's buttons into their recording state.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.media.MediaRecorder;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;

class RecordStartListener implements View.OnClickListener {
    final ImageView deleteButton;
    final ImageView homeButton;
    final ImageView startButton;
    final ImageView stopButton;
    final audiorecord recordActivity;

    RecordStartListener(audiorecord audiorecord, ImageView deleteButton, ImageView homeButton, ImageView startButton, ImageView stopButton) {
        this.recordActivity = audiorecord;
        this.deleteButton = deleteButton;
        this.homeButton = homeButton;
        this.startButton = startButton;
        this.stopButton = stopButton;
    }

    public void onClick(View v) {
        try {
            // A new recorder is made on each tap and kept on the activity, so RecordStopListener
            // and onDestroy can reach it.
            this.recordActivity.recorder = new MediaRecorder();
            // The values 1, 1 and 3 are MediaRecorder's MIC, THREE_GPP and AAC. The calls must run
            // in the order source, format, encoder, file, prepare, start, because MediaRecorder
            // enforces this order.
            this.recordActivity.recorder.setAudioSource(1);
            this.recordActivity.recorder.setOutputFormat(1);
            this.recordActivity.recorder.setAudioEncoder(3);
            this.recordActivity.recorder.setOutputFile(audiorecord.outputFile);
            this.recordActivity.recorder.prepare();
            this.recordActivity.recorder.start();
            // Here deleteButton is audiorecord's recordDelete and homeButton is its recordSave.
            // Both stay disabled until a stop succeeds.
            this.deleteButton.setEnabled(false);
            this.homeButton.setEnabled(false);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        } catch (IOException e2) {
            e2.printStackTrace();
            return;
        }
        // Reached only once recording started.
        this.startButton.setEnabled(false);
        this.stopButton.setEnabled(true);
        Toast.makeText(this.recordActivity.getApplicationContext(), "Recording started", Toast.LENGTH_SHORT).show();
    }
}
