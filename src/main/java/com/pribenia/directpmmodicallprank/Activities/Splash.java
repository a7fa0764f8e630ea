/*
 * Start screen of the app. onCreate clears the shared AppDataStore lists, starts the notification
 * registration service, begins a background load of the promoted-app list and wires the start and
 * SMS tiles. When online it loads a native ad and shows the app grid; otherwise it shows the
 * banner layouts. The activity is its own interstitial listener and shows an interstitial as soon
 * as it loads. A local receiver for "registrationComplete" is registered in onResume and removed
 * in onPause, and the menu offers rating, sharing and a more-apps page.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.adapters.SplashAppAdapter;
import com.pribenia.directpmmodicallprank.server.AppDataStore;
import com.pribenia.directpmmodicallprank.gcm_notification.RegistrationIntentService;

public class Splash extends AppCompatActivity implements InterstitialAdListener {
	/**
	 * Set by the first back press while offline, so that a later press while it is still true
	 * performs the default back action.
	 */
	boolean exitPending=false;
	private LinearLayout startLayout;
	private InterstitialAd interstitialAd;
	NativeAd nativeAd;
	private LinearLayout banner1Layout;
	LinearLayout nativeAdContainer;

	private LinearLayout bannerLayout;
	LinearLayout adView;
	private LinearLayout smsLayout;
	GridView moreAppsGrid;
	private BroadcastReceiver registrationReceiver;
	private void loadNativeAd() {
		// The placement id comes from string resources. Results go to SplashNativeAdListener,
		// which holds this activity.
		nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
		nativeAd.setAdListener(new SplashNativeAdListener(this));
		nativeAd.loadAd();

	}
	final void loadInterstitialAd(){

		// Creates a new interstitial on each call and registers this activity as its listener, so
		// that onAdLoaded below shows the ad at once.
		interstitialAd=new InterstitialAd(this,getString(R.string.fb_interstitial));
		interstitialAd.setAdListener(this);
		interstitialAd.loadAd();
	}
	/**
	 * show() is only called when interstitialAd is non-null and its isAdLoaded() check passes.
	 */
	@Override
	public void onAdLoaded(Ad ad) {
		if (interstitialAd != null && interstitialAd.isAdLoaded()) {
			interstitialAd.show();
		}
	}
	/**
	 * These callbacks do nothing, so a load error simply leaves no ad on screen.
	 */
	@Override
	public void onError(Ad ad, AdError error) {
		
	}
	@Override
	public void onAdClicked(Ad ad) {
		
	}
	@Override
	public void onInterstitialDisplayed(Ad ad) {
		
	}
	@Override
	public void onInterstitialDismissed(Ad ad) {
		
	}
	/**
	 * Returns true when an active network is connected or connecting. With no active network,
	 * getActiveNetworkInfo returns null and the result is false.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	public void rateApp() {

		// Builds a market: URI from this package's name. If no installed app handles it, a toast
		// is shown instead.
		Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();

		}
	}
	
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data)
	{

		   super.onActivityResult(requestCode, resultCode, data);

		    // Only request code 20 with RESULT_OK is handled. If the returned extras carry ToHome
		    // as true, this activity sets its own result to RESULT_OK with an empty intent.
		    if(resultCode == RESULT_OK)
		    {
		    switch(requestCode){
		    case 20:       
		    	     if((data.getExtras()).getBoolean("ToHome")){
		        
		    		Intent t=new Intent();
		            setResult(RESULT_OK,t);
		    	               }
		      break;
		    }
		   
		    }
		  
	}
	@Override
	public void onBackPressed() {

		// When online, back opens ExitActivity in a new, cleared task and finishes this one. When
		// offline, the first press arms exitPending and shows a toast.
		if(isOnline()) {

			Intent intent = new Intent(Splash.this, ExitActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		}else{
			if (exitPending) {
				super.onBackPressed();
			} else {
				exitPending = true;
				Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();


				// Runs 2000 ms later and holds a reference to this activity.
				new Handler().postDelayed(new SplashResetRunnable(this), 2000);
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Remove title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		  // The window feature and flags are set before super.onCreate and setContentView, because
		  // requestWindowFeature must come before any content is added.
		  super.onCreate(savedInstanceState);
		  setContentView(R.layout.splash2);
		// Registers the device id from resources as a test device with the ads library, so that
		// this device receives test ads.
		AdSettings.addTestDevice(getString(R.string.device_id));
		  
		  ColorDrawable colorDrawable
	      = new ColorDrawable(Color.parseColor("#ff1fa087"));

		// Set BackgroundDrawable
		getSupportActionBar().setBackgroundDrawable(colorDrawable);
     	banner1Layout=(LinearLayout) findViewById(R.id.banner_layout1);
		 moreAppsGrid=(GridView) findViewById(R.id.grid_More_Apps);
		// The shared lists are emptied here, so splashAppNames is normally empty at the size check below
		// and reloadData runs.
		AppDataStore.splashAppNames.clear();
		AppDataStore.splashAppIcons.clear();
		AppDataStore.splashAppLinks.clear();
		AppDataStore.exitAppNames.clear();
		AppDataStore.exitAppIcons.clear();
		AppDataStore.exitAppLinks.clear();
		// Creates the receiver and starts the service. The receiver itself is registered for
		// "registrationComplete" later, in onResume.
		startRegistrationService();

		if(AppDataStore.splashAppNames.size() > 0) {
			populateMoreApps();
		}else{
			reloadData();
		}

		startLayout=(LinearLayout) findViewById(R.id.ll_Start);
		// The start and SMS tiles are handled by SplashMainClickListener and
		// SplashSmsClickListener, which both hold this activity.
		startLayout.setOnClickListener(new SplashMainClickListener(this));
		
		smsLayout=(LinearLayout) findViewById(R.id.ll_sms);
		smsLayout.setOnClickListener(new SplashSmsClickListener(this));
		 
	 
		bannerLayout=(LinearLayout) findViewById(R.id.banner_layout);
 
		
	
		 
		// The same online check decides the layout. Online shows the app grid and hides both
		// banners; offline shows the banners and hides the grid.
		if (isOnline()) {
			loadNativeAd();
			bannerLayout.setVisibility(View.GONE);
			moreAppsGrid.setVisibility(View.VISIBLE);
			banner1Layout.setVisibility(View.GONE);
		 

		}else {
			bannerLayout.setVisibility(View.VISIBLE);
			banner1Layout.setVisibility(View.VISIBLE);
			moreAppsGrid.setVisibility(View.GONE);
		}

		  
	}


	/**
	 * Clears the six shared lists, then starts SplashLoadRunnable on a new thread so that the load
	 * runs off the UI thread.
	 */
	private void reloadData(){
		AppDataStore.splashAppNames.clear();
		AppDataStore.splashAppIcons.clear();
		AppDataStore.splashAppLinks.clear();
		AppDataStore.exitAppNames.clear();
		AppDataStore.exitAppIcons.clear();
		AppDataStore.exitAppLinks.clear();

		Thread loadingThread = new Thread(new SplashLoadRunnable(this));
		loadingThread.start();
	}

	final void populateMoreApps(){
		// The lists are passed in the order links, names, icons.
		SplashAppAdapter gridAdapter = new SplashAppAdapter(this, AppDataStore.splashAppLinks, AppDataStore.splashAppNames,AppDataStore.splashAppIcons);
		// Attaching the adapter is posted through runOnUiThread, because view changes must run on
		// the UI thread.
		runOnUiThread(new SplashAdapterRunnable(this, gridAdapter));

		moreAppsGrid.setOnItemClickListener(new SplashItemClickListener(this));
	}
	private void startRegistrationService(){
		registrationReceiver = new TokenReceiver(this);
		Intent i = new Intent(this, RegistrationIntentService.class);
		startService(i);
	}
	@Override
	protected void onPause() {
		// Paired with the registration in onResume, so the receiver listens only between resume
		// and pause.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver,
				new IntentFilter("registrationComplete"));
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}
	
	 /**
	  * Decodes the banner drawable and inserts it into the media store to get a content URI. It
	  * then sends that URI with the store-page text through a chooser. Each share inserts a new
	  * copy of the image.
	  */
	 private void shareImage(){

	       //share implicit intent with resolver activity (default Share Intent)
	        Intent shareIntent = new Intent(Intent.ACTION_SEND);
	       shareIntent.setType("image/*");
	       shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.pribenia.directpmmodicallprank&hl=en");
	      // Load image as a Bitmap and get a URI reference with MediaStore API
	      Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.banner);
	      Uri bmpUri = Uri.parse(android.provider.MediaStore.Images.Media.insertImage(getContentResolver(), bm, null, null));
	     // Add image URI into Share Intent
	     shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
	    // show dialog to choose an app to share with
        startActivity(Intent.createChooser(shareIntent, "Share Image using"));

}
	 
	 /**
	  * Returns true for every item, including ids not listed, so every menu tap is treated as
	  * consumed.
	  */
	 @Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// Handle item selection
			switch (item.getItemId()) {
			case R.id.rate:
				rateApp();

				break;
			case R.id.share:
				// From API 23, a missing runtime grant sends a request with code 5, and nothing is
				// shared on that tap. Below 23 no runtime check is made. The share writes the
				// image into the media store, so it needs write access.
				if (Build.VERSION.SDK_INT >= 23) {
					if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED)
					{ 
						shareImage();
					}
					else
					{
						if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
							requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
						

						}  
					}
				}
				else
				{
					 
					shareImage();
				}
				break;
			case R.id.more:
				// The more-apps page opens only when online; offline shows a toast instead.
				if (isOnline()) {
					openPlayStore();
				} else {
					Toast.makeText(this, "No Internet Connection..",
							Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
			}

			return true;
		}
		private void openPlayStore() {
			// Opens AppDataStore.moreAppsUrl with ACTION_VIEW. If no activity handles it, a toast
			// is shown.
			Uri uri = Uri.parse(AppDataStore.moreAppsUrl);
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
			}
		}
}
