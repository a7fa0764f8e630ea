package com.pribenia.directpmmodicallprank.Activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.a_2;
import com.pribenia.directpmmodicallprank.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad callback for the splash screen. Only the first callback does any work; the other two are
 * empty.
 */
class SplashNativeAdListener implements com.facebook.ads.i {
    final Splash splash;

    SplashNativeAdListener(Splash splash) {
        this.splash = splash;
    }

    // Called once the native ad has loaded: inflates and fills the ad layout
    @Override
    public void a(a_2 ad) {
        this.splash.nativeAdContainer = (LinearLayout) this.splash.findViewById(R.id.native_ad_container);
        this.splash.adView = (LinearLayout) LayoutInflater.from(this.splash).inflate(R.layout.ad_unit, this.splash.nativeAdContainer, false);
        // The layout is inflated without attaching it to the container, then added here. Each
        // callback therefore adds one more copy.
        this.splash.nativeAdContainer.addView(this.splash.adView);
        ImageView nativeAdIcon = (ImageView) this.splash.adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) this.splash.adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) this.splash.adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) this.splash.adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) this.splash.adView.findViewById(R.id.native_ad_body);
        Button nativeAdCallToAction = (Button) this.splash.adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(this.splash.nativeAd.e());
        nativeAdSocialContext.setText(this.splash.nativeAd.h());
        nativeAdBody.setText(this.splash.nativeAd.f());
        nativeAdCallToAction.setText(this.splash.nativeAd.g());
        com.facebook.ads.w.a(this.splash.nativeAd.c(), nativeAdIcon);
        nativeAdMedia.setNativeAd(this.splash.nativeAd);
        ((LinearLayout) this.splash.findViewById(R.id.ad_choices_container)).addView(new com.facebook.ads.b(this.splash, this.splash.nativeAd, true));
        // Only the title and the call-to-action button are registered as clickable.
        List<View> clickableViews = new ArrayList();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        this.splash.nativeAd.a(this.splash.nativeAdContainer, clickableViews);
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.h error) {
    }

    @Override
    public void b(a_2 ad) {
    }
}
