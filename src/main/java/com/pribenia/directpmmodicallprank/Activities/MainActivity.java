/*
 * Configures the fake call. onCreate binds the views and fills the static imageIds list. It then
 * restores earlier entries from AppState and attaches a listener object, built with this activity,
 * to each field and button. Several views and selectedIndex are public static, so other classes
 * can read and change them without a reference to this activity. onActivityResult puts a picked
 * photo into photoView, and goToScreen starts Screen and finishes this form. The banner ad loads
 * only when a network is reported available.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pribenia.directpmmodicallprank.MyTouch.TouchListener;
import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.common.AppState;
import com.pribenia.directpmmodicallprank.adapters.CallRecord;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
	public static TextView timeText, ringtoneText;
	ArrayList names = new ArrayList();
	public static EditText nameInput, numberInput;
	/**
	 * Index into imageIds that Screen and Picked_call use to choose the contact image; it has to
	 * stay between 0 and 13, because the list holds 14 entries and get throws outside that range.
	 */
	public static int selectedIndex = 0;
	ImageView photoView, ringtoneView, timeView, companyView, recordView;
	public static String[] carriers = { "AIRTEL", "TATA DOCOMOO", "RELIANCE", "UNINOR", "VODAFONE", "IDEA" };
	public static String[] durations = { "5 seconds", "10 seconds", "30 seconds", "1 minute", "2 minute", "5 minute", "10 minute", "15 minute", "30 minute", "1 hour" };
	Dialog dialog;
	private AdView adView;
	CallRecord imageAdapter;
	InterstitialAd interstitialAd;
	

	ArrayList list1 = new ArrayList();
	ArrayList list2 = new ArrayList();
	ArrayList contactNames = new ArrayList();
	ArrayList contactNumbers = new ArrayList();
	SharedPreferences prefs;
	final String PREFS_NAME = "MyPrefs";
	Bitmap photoBitmap;
	String photoPath;
	private Boolean photoSet = false;
	String inputText = "";
	String extraText = "";
	String selectedCarrier = "";

	/**
	 * Filled by loadImageIds when the form is created. The call screens dereference it, so it has
	 * to be filled before they open.
	 */
	public static ArrayList imageIds;

	@SuppressLint("NewApi")
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Result code 20 carries a ToHome extra, and when it is true this activity passes
		// RESULT_OK on to its own caller; getExtras() is dereferenced directly, so this path
		// expects the intent to carry extras.
		if (resultCode == 20) {
			Bundle extras = intent.getExtras();
			boolean toHome = extras.getBoolean("ToHome");
			if (toHome) {
				setResult(RESULT_OK, new Intent());
			}
		}
		// The picked URI is resolved to a file path and decoded, and photoIndex is reset to 0,
		// which makes restoreSavedFields skip the previously saved photo the next time the form is
		// built.
		if (resultCode == RESULT_OK) {
			Uri mImageUri = intent.getData();

			System.gc();
			photoPath = getRealPathFromUri(mImageUri);
			AppState.photoIndex = 0;

			photoBitmap = BitmapFactory.decodeFile(photoPath);

			Bundle extras = intent.getExtras();
			// When a "data" thumbnail is also present it is shown and the touch listener is
			// attached, but the decoded file bitmap set right after replaces it in photoView.
			if (extras != null) {
				Bitmap thumbnail = extras.getParcelable("data");
				photoView.setImageBitmap(thumbnail);
				photoSet = true;

				photoView.setOnTouchListener(new TouchListener());
			}
			photoView.setImageBitmap(photoBitmap);
		}
		// Result code 1 shows only the "data" thumbnail, with no file path lookup or decode.
		if (resultCode == 1) {

			Bundle extras = intent.getExtras();

			if (extras != null) {
				Bitmap thumbnail = extras.getParcelable("data");
				photoView.setImageBitmap(thumbnail);
				photoSet = true;

				photoView.setOnTouchListener(new TouchListener());

			}
		}
	}

	/**
	 * Resolves a content URI to a file path through the media DATA column of the first row; null
	 * when the provider gives no cursor, no such column or no row.
	 */
	public String getRealPathFromUri(Uri contentUri) {
		String[] proj = { MediaStore.Images.Media.DATA };
		// managedQuery ties the cursor to this activity's lifecycle, which is why it is not closed
		// here.
		Cursor cursor = managedQuery(contentUri, proj, null, null, null);
		if (cursor == null) return null;
		int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
		if (column_index < 0 || !cursor.moveToFirst()) return null;
		return cursor.getString(column_index);
	}

	/**
	 * NEW_TASK together with CLEAR_TASK clears the existing task before Splash starts, so Back
	 * does not return to this form; ToHome=true goes along as an extra.
	 */
	public void onBackPressed() {
		Intent home = new Intent(this, Splash.class);
		home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		home.putExtra("ToHome", true);
		startActivity(home);
		finish();
	}

	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		timeText = (TextView) findViewById(R.id.txtviewtime);
		nameInput = (EditText) findViewById(R.id.edName);
		numberInput = (EditText) findViewById(R.id.edNumber);
		ringtoneText = (TextView) findViewById(R.id.edRingtone);
		photoView = (ImageView) findViewById(R.id.imgPhoto);
		ImageView contactImage = (ImageView) findViewById(R.id.imgContact);
		ringtoneView = (ImageView) findViewById(R.id.imgRingtone);
		timeView = (ImageView) findViewById(R.id.imgTime);
		companyView = (ImageView) findViewById(R.id.imgCompany);
		recordView = (ImageView) findViewById(R.id.imgRecord);
		GridViewActivity.mode = 1;
		loadImageIds();
		ImageView makeCallView = (ImageView) findViewById(R.id.makeACall);
		LinearLayout ringtoneLayout = (LinearLayout) findViewById(R.id.imgRingtone1);
		LinearLayout timeLayout = (LinearLayout) findViewById(R.id.imgTime1);
		LinearLayout companyLayout = (LinearLayout) findViewById(R.id.imgCompany1);
		LinearLayout recordLayout = (LinearLayout) findViewById(R.id.imgRecord1);
		// "MyPrefs" is the same preferences file that Screen reads the caller name, number,
		// carrier and ringtone from.
		prefs = getSharedPreferences(PREFS_NAME, MainActivity.MODE_PRIVATE);
		// Runs only after every view it writes to has been bound above, since it calls setText and
		// setImageBitmap on them.
		restoreSavedFields();
		nameInput.addTextChangedListener(new NameWatcher(this));
		numberInput.addTextChangedListener(new NumberWatcher(this));
		ringtoneLayout.setOnClickListener(new RingtoneClick(this));
		adView = (AdView) findViewById(R.id.adView);
		loadBannerAd();	
		timeLayout.setOnClickListener(new TimeClick(this));
		companyLayout.setOnClickListener(new CompanyClick(this));
		contactImage.setOnClickListener(new ContactClick(this));
		recordLayout.setOnClickListener(new RecordClick(this));

		photoView.setOnClickListener(new PhotoClick(this));
		makeCallView.setOnClickListener(new MakeCallClick(this));
	}

	/**
	 * The order of adds defines selectedIndex: 0 is m1, 1 is m3, and 13 is m15, because m2 is
	 * absent. onCreate calls this before any listener can open a call screen.
	 */
	public void loadImageIds() {
		imageIds = new ArrayList();
		imageIds.add(R.drawable.m1);
		imageIds.add(R.drawable.m3);
		imageIds.add(R.drawable.m4);
		imageIds.add(R.drawable.m5);
		imageIds.add(R.drawable.m6);
		imageIds.add(R.drawable.m7);
		imageIds.add(R.drawable.m8);
		imageIds.add(R.drawable.m9);
		imageIds.add(R.drawable.m10);
		imageIds.add(R.drawable.m11);
		imageIds.add(R.drawable.m12);
		imageIds.add(R.drawable.m13);
		imageIds.add(R.drawable.m14);
		imageIds.add(R.drawable.m15);

	}

	/**
	 * Returns true only for an active network that is connected or connecting; with no active
	 * network getActiveNetworkInfo returns null and the result is false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	/**
	 * AppState marks a value as unset with an empty string, so only non-empty values are copied
	 * back into the form.
	 */
	final void restoreSavedFields() {
		if (!AppState.name.equals(""))
			nameInput.setText(AppState.name);
		if (!AppState.number.equals(""))
			numberInput.setText(AppState.number);
		// The saved photo is decoded from AppState.photoPath only when photoIndex is non-zero.
		if (AppState.photoIndex != 0) {
			Bitmap savedPhoto = BitmapFactory.decodeFile(AppState.photoPath);
			photoView.setImageBitmap(savedPhoto);
		}
		// Ringtone, time and carrier each show R.drawable.on when a value is stored and
		// R.drawable.off when it is empty; ringtone and time also put the stored text into their
		// TextView.
		if (AppState.ringtoneName.equals("")) {
			ringtoneView.setImageBitmap(
					 BitmapFactory.decodeResource(this.getResources(), R.drawable.off));
		} else {
			ringtoneText.setText(AppState.ringtoneName);
			ringtoneView.setImageBitmap(
					 BitmapFactory.decodeResource(this.getResources(), R.drawable.on));
		}
		// Both branches set ic_mic, so the recording icon looks the same whether or not a path is
		// stored.
		if (AppState.recordPath.equals("")) {
			recordView.setImageBitmap(
					 BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_mic));
		} else {
			recordView.setImageBitmap(
					 BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_mic));
		}
		if (AppState.timeChoice.equals("")) {
			timeView.setImageBitmap(
					 BitmapFactory.decodeResource(this.getResources(), R.drawable.off));
		} else {
			timeView.setImageBitmap(
					 BitmapFactory.decodeResource(this.getResources(), R.drawable.on));
			timeText.setText(AppState.timeChoice);
		}
		if (AppState.companyName.equals("")) {
			companyView.setImageBitmap(
					 BitmapFactory.decodeResource(this.getResources(), R.drawable.off));
		} else {
			companyView.setImageBitmap(
					 BitmapFactory.decodeResource(this.getResources(), R.drawable.on));
		}
	}

	/**
	 * GONE hides the banner without leaving layout space, and no ad request is sent while offline.
	 */
	private void loadBannerAd() {
		if (isNetworkAvailable()) {
			adView.setVisibility(View.VISIBLE);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} else {
			adView.setVisibility(View.GONE);
		}

	}

	/**
	 * Uses the Facebook interstitial with the placement ID from resources; load events go to an
	 * InterstitialListener built with this activity.
	 */
	final void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
		interstitialAd.setAdListener(new InterstitialListener(this));
		interstitialAd.loadAd();
	}

	/**
	 * Loading is asynchronous, so isLoaded() right after loadAd usually returns false;
	 * AdLoadListener receives this interstitial for the later load events. The request marks only
	 * the emulator as a test device.
	 */
	void loadFullScreenAd() {
		final com.google.android.gms.ads.InterstitialAd interstitial = new com.google.android.gms.ads.InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.ad_in_id));
		AdRequest request = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		interstitial.loadAd(request);
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
		interstitial.setAdListener(new AdLoadListener(this, interstitial));
	}

	/**
	 * The intent carries no extras, because Screen reads its values from SharedPreferences and
	 * AppState; finish() removes this form from the back stack.
	 */
	protected void goToScreen() {
		Intent screenIntent = new Intent(this, Screen.class);
		screenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(screenIntent);
		finish();
	}
}
