/*
 * Shows six option tiles, each with its own click listener. Choosing one sets the static
 * selectedOption, which outlives this activity and is read by later screens. onOptionChosen loads
 * a com.facebook.ads interstitial, which an InterstitialListener shows once it is ready.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.ads.InterstitialAd;
import com.pribenia.directpmmodicallprank.R;

/**
 * The six call options that Start opens; each one opens the caller form.
 */
public class GridViewActivity extends Activity {
    public static int mode;
    /**
     * The chosen option, 1 to 6. MakeCallClick rejects the form while it is 0.
     */
    public static int selectedOption;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_view_activity);
        findViewById(R.id.option1).setOnClickListener(new GridOption1ClickListener(this));
        findViewById(R.id.option2).setOnClickListener(new GridOption2ClickListener(this));
        findViewById(R.id.option3).setOnClickListener(new GridOption3ClickListener(this));
        findViewById(R.id.option4).setOnClickListener(new GridOption4ClickListener(this));
        findViewById(R.id.option5).setOnClickListener(new GridOption5ClickListener(this));
        findViewById(R.id.option6).setOnClickListener(new GridOption6ClickListener(this));
    }

    /**
     * Each call makes a new ad object and replaces the field, so each call requests its own load.
     * The listener is given the ad directly rather than reading the field later.
     */
    final void onOptionChosen() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new InterstitialListener(interstitialAd));
        interstitialAd.loadAd();
    }
}
