/*
 * Runs the audio record screen. onCreate wires the start, stop, save and delete views to listeners
 * that share this activity's recorder field and the static outputFile. Start and stop change which
 * views are enabled, and onDestroy frees any recorder still held.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribenia.directpmmodicallprank.R;

public class audiorecord extends Activity {
    /**
     * Static so that RecordStartListener can read it as audiorecord.outputFile; it stays null
     * until onCreate sets it.
     */
    public static String outputFile = null;
    TextView timeText;
    MediaRecorder recorder;

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 20:
                // Request code 20 with a true ToHome extra sets RESULT_OK (-1) but does not finish
                // this activity.
                if (data.getExtras().getBoolean("ToHome")) {
                    setResult(-1, new Intent());
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Back always starts MainActivity and finishes, instead of returning to the previous screen.
     */
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Leaving while a recording runs frees the microphone.
     */
    protected void onDestroy() {
        if (recorder != null) {
            recorder.release();
        }
        super.onDestroy();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_record);
        this.timeText = (TextView) findViewById(R.id.time);
        ImageView recordSave = (ImageView) findViewById(R.id.button3);
        ImageView recordStop = (ImageView) findViewById(R.id.button2);
        ImageView recordStart = (ImageView) findViewById(R.id.button1);
        ImageView recordDelete = (ImageView) findViewById(R.id.button4);
        // Stop and save begin disabled. RecordStartListener enables stop, and RecordStopListener
        // enables save.
        recordStop.setEnabled(false);
        recordSave.setEnabled(false);
        // Every recording uses this one path at the root of external storage.
        outputFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/recording.3gp";
        recordStart.setOnClickListener(new RecordStartListener(this, recordDelete, recordSave, recordStart, recordStop));
        recordDelete.setOnClickListener(new RecordHomeListener(this));
        recordStop.setOnClickListener(new RecordStopListener(this, recordStart, recordStop, recordSave, recordDelete));
        recordSave.setOnClickListener(new RecorderSaveListener(this, recordDelete));
    }
}
