/*
 * Shows the fake incoming-call screen. onCreate reads the ringtone path, carrier, name and number
 * from the "MyPrefs" preferences, starts the ringtone in a MediaPlayer and fills the caller views.
 * It also sets AppState.recordPath to recording.3gp under external storage, the file Picked_call
 * plays later. The answer and ignore views get touch listeners that receive this activity and the
 * ringing player. blankBitmap and pickedFlag are static and shared with other classes.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.common.AppState;

import java.io.IOException;
import java.util.Timer;

public class Screen extends Activity {

	TextView numberText, companyText, nameText;
	ImageView answerView, ignoreView, contactImage, answerView1, ignoreView1;
	AnimationDrawable arrowAnimation;
	SharedPreferences prefs;
	LinearLayout leftLayout, rightLayout;
	Handler handler;
	final String PREFS_NAME = "MyPrefs";

	/**
	 * Decoded in every onCreate, so it stays null until a Screen has been created.
	 */
	public static Bitmap blankBitmap;
	/**
	 * Picked_call sets this to 1 when it opens; nothing in this class sets it back.
	 */
	public static int pickedFlag = 0;

	Timer timer;

	/**
	 * Nine 200 ms frames play arrows 01 to 04 twice and end on 01, which makes each loop 1.8 s;
	 * setOneShot(false) repeats the loop until it is stopped.
	 */
	final AnimationDrawable makeRightArrowAnimation() {
		AnimationDrawable d = new AnimationDrawable();
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_right_01), 200);
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_right_02), 200);
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_right_03), 200);
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_right_04), 200);
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_right_01), 200);
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_right_02), 200);
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_right_03), 200);
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_right_04), 200);
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_right_01), 200);
		d.setOneShot(false);
		return d;
	}

	/**
	 * Same nine-frame, 1.8 s loop as the right arrow, built from the left-arrow drawables.
	 */
	final AnimationDrawable makeLeftArrowAnimation() {
		AnimationDrawable d = new AnimationDrawable();
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_left_01), 200);
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_left_02), 200);
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_left_03), 200);
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_left_04), 200);
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_left_01), 200);
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_left_02), 200);
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_left_03), 200);
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_left_04), 200);
		d.addFrame(getResources().getDrawable(R.drawable.gs5_call_circle_arrow_left_01), 200);
		d.setOneShot(false);
		return d;
	}

	@SuppressLint("NewApi")
	protected void onActivityResult(int requestCode, int resultCode, Intent
			imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

		// Only request code 20 is handled; ToHome=true passes RESULT_OK back to whatever started
		// this screen.
		switch (requestCode) {
		case 20:

			Bundle extras = imageReturnedIntent.getExtras();
			boolean toHome = extras.getBoolean("ToHome");
			if (toHome) {
				setResult(RESULT_OK, new Intent());
			}
			break;
		}

	}

	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		prefs = getSharedPreferences(PREFS_NAME, MainActivity.MODE_PRIVATE);

		// Each key falls back to an empty string when it was never saved.
		String ringtonePath = prefs.getString("Ringtone", "");
		Log.i("Ringtone Path", ringtonePath);
		String companyName = prefs.getString("Company", "");
		Log.i("Company", companyName);
		String name = prefs.getString("Name", "");
		String number = prefs.getString("Number", "");
		Log.i("Number", number);
		// photoPath is only logged, because the contact image comes from imageIds.
		String photoPath = prefs.getString("Photopath", "");
		Log.i("phto", photoPath);
		// recordPath is overwritten each time this screen opens, so Picked_call always plays
		// recording.3gp from the external storage root.
		AppState.recordPath=Environment.getExternalStorageDirectory().getAbsolutePath()+"/recording.3gp";
		if(AppState.recordPath!=null){
		
			Log.e("urhfudfduyfdjhfdujfndf", "jhfdyfduhfuidhfdf");
		}else	 Log.e("urhfudfduyfdjhfdujfndf", "onCreate:aaaaaaaaaaaaaa ");

		// The layout must be set before any findViewById call below.
		setContentView(R.layout.screen1);

		answerView1 = (ImageView) findViewById(R.id.canswer1);
		ignoreView1 = (ImageView) findViewById(R.id.cignore1);

		// With a missing or unreadable ringtone path the exceptions are only logged, and start()
		// is still reached.
		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(ringtonePath);
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			player.prepare();
		} catch (IOException | IllegalStateException e) {
			e.printStackTrace();
		}
		player.start();
		nameText = (TextView) findViewById(R.id.cname);
		numberText = (TextView) findViewById(R.id.cnumber);
		companyText = (TextView) findViewById(R.id.ccompany);
		contactImage = (ImageView) findViewById(R.id.cimage);
		answerView = (ImageView) findViewById(R.id.canswer);
		ignoreView = (ImageView) findViewById(R.id.cignore);
		Log.i("Values", "");

		nameText.setText(name);
		numberText.setText(number);
		companyText.setText(companyName);

		// Needs imageIds filled by MainActivity.onCreate; for example, selectedIndex 1 shows
		// R.drawable.m3.
		contactImage.setImageResource((Integer) MainActivity.imageIds.get(MainActivity.selectedIndex));
		leftLayout = (LinearLayout) findViewById(R.id.left);
		rightLayout = (LinearLayout) findViewById(R.id.right);

		Log.i("RecordingFile", AppState.recordPath);

		blankBitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.aaaaaaaaaaaaaaaaaaa);
		Bitmap bitmapSmall = Bitmap.createScaledBitmap(blankBitmap, 10, 10, false);

		// Both listeners get this activity and the same player, so either gesture works on the
		// ringtone that is already playing.
		answerView.setOnTouchListener(new ScreenTouchShowListener(this, player));

		ignoreView.setOnTouchListener(new ScreenTouchAltListener(this, player));

	}

	/**
	 * The Timer made on answer or ignore keeps a thread until it is cancelled.
	 */
	protected void onDestroy() {
		// The null check covers the screen being destroyed before answer or ignore has created a
		// Timer.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
}
