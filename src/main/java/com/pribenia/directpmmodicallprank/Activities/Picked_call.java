/*
 * Shows the answered-call screen. It fills name, number and carrier from AppState, plays the file
 * at AppState.recordPath in voice-call audio mode, and starts a Timer that runs CallTimerTask once
 * a second. Setting Screen.pickedFlag to 1 records that the call was answered. The contact image
 * is read from MainActivity.imageIds at selectedIndex, so that list must already be filled.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.common.AppState;

import java.io.IOException;
import java.util.Timer;

public class Picked_call extends Activity {

	Button ignoreButton;
	ImageView contactImage, answerView;
	TextView timerText, numberText, companyText, nameText;
	MediaPlayer player;
	private AudioManager audioManager;

	AudioManager audio = null;

	@SuppressLint("NewApi")
	public Picked_call() {
		player = new MediaPlayer();
	}

	public int elapsedSeconds = 0;
	public int answered = 0;

	@SuppressLint("NewApi")
	protected void onActivityResult(int requestCode, int resultCode, Intent
			imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

		// Only request code 20 is handled; a true ToHome extra is passed on as RESULT_OK, and any
		// other code is ignored.
		switch (requestCode) {
		case 20:
			
			Bundle extras = imageReturnedIntent.getExtras();
			boolean toHome = extras.getBoolean("ToHome");
			if(toHome)
			{
				setResult(RESULT_OK, new Intent());
			}
			break;
		}
	
	}
	

	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pickscreen);
		timerText = (TextView) findViewById(R.id.timer);
		nameText = (TextView) findViewById(R.id.cname);
		numberText = (TextView) findViewById(R.id.cnumber);
		companyText = (TextView) findViewById(R.id.ccompany);
		contactImage = (ImageView) findViewById(R.id.cimage);
		answerView = (ImageView) findViewById(R.id.canswer);
		ignoreButton = (Button) findViewById(R.id.cignore);
		nameText.setText(AppState.name);

		numberText.setText(AppState.number);
		Screen.pickedFlag = 1;
		companyText.setText(AppState.companyName);
		// Failures while setting the source or preparing are only logged, and onCreate carries on
		// to start().
		try {
			player.setDataSource(AppState.recordPath);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		contactImage.setImageResource((Integer) MainActivity.imageIds.get(MainActivity.selectedIndex));
		try {
			player.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);

		// MODE_IN_COMMUNICATION with the speakerphone off makes the recording play the way a phone
		// call sounds rather than as loud media.
		audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
		audioManager.setSpeakerphoneOn(false);

		player.start();
		String mString = "00:00";
		// The string only names the Timer's thread; CallTimerTask first runs at 0 ms and then
		// every 1000 ms.
		Timer t = new Timer(mString);
		t.scheduleAtFixedRate(new CallTimerTask(this), 0, 1000);
		ignoreButton.setOnClickListener(new ResetAndExitClickListener(this));
	}
}
