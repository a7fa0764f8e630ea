/*
 * Fills Splash's native ad slot when a Facebook Audience Network ad loads. It inflates ad_unit
 * into native_ad_container, copies the ad's text, icon and media into it, adds an AdChoices view
 * and registers the clickable views. onError and onAdClicked do nothing.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.pribenia.directpmmodicallprank.R;

import java.util.ArrayList;
import java.util.List;

class SplashNativeAdListener implements AdListener {
    final Splash splash;

    SplashNativeAdListener(Splash splash) {
        this.splash = splash;
    }

    // Called once the native ad has loaded: inflates and fills the ad layout
    @Override
    public void onAdLoaded(Ad ad) {
        // The container and the inflated view are stored on Splash, so the activity keeps
        // references to both.
        this.splash.nativeAdContainer = (LinearLayout) this.splash.findViewById(R.id.native_ad_container);
        // Inflated with the container as parent so it gets layout params, but with attachToRoot
        // false; the next line adds it explicitly.
        this.splash.adView = (LinearLayout) LayoutInflater.from(this.splash).inflate(R.layout.ad_unit, this.splash.nativeAdContainer, false);
        this.splash.nativeAdContainer.addView(this.splash.adView);
        ImageView nativeAdIcon = (ImageView) this.splash.adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) this.splash.adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) this.splash.adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) this.splash.adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) this.splash.adView.findViewById(R.id.native_ad_body);
        Button nativeAdCallToAction = (Button) this.splash.adView.findViewById(R.id.native_ad_call_to_action);
        // The content comes from splash.nativeAd, not from the ad argument, so that field must
        // already hold the loaded ad.
        nativeAdTitle.setText(this.splash.nativeAd.getAdTitle());
        nativeAdSocialContext.setText(this.splash.nativeAd.getAdSocialContext());
        nativeAdBody.setText(this.splash.nativeAd.getAdBody());
        nativeAdCallToAction.setText(this.splash.nativeAd.getAdCallToAction());
        NativeAd.downloadAndDisplayImage(this.splash.nativeAd.getAdIcon(), nativeAdIcon);
        nativeAdMedia.setNativeAd(this.splash.nativeAd);
        ((LinearLayout) this.splash.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(this.splash, this.splash.nativeAd, true));
        // Only the title and the call-to-action are listed, so other parts of the ad do not
        // trigger a click.
        List<View> clickableViews = new ArrayList();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        this.splash.nativeAd.registerViewForInteraction(this.splash.nativeAdContainer, clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
