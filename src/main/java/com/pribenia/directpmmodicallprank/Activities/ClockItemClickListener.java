/*
 * Handles a tap in the photo picker. It requests an interstitial ad, records the tapped position,
 * shows that image in the main photo view and closes the picker dialog.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class ClockItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final Dialog dialog;
    final PhotoClick photoClick;

    ClockItemClickListener(PhotoClick photoclick, Dialog dialog1) {
        photoClick = photoclick;
        dialog = dialog1;
    }

    public void onItemClick(AdapterView adapterview, View view, int j, long l) {
        photoClick.activity.loadInterstitialAd();
        // j indexes MainActivity.imageIds, the same list that PhotoClick used to build the
        // picker's adapter.
        MainActivity.selectedIndex = j;
        photoClick.activity.photoView.setImageResource(((Integer) MainActivity.imageIds.get(j)).intValue());
        dialog.dismiss();
    }
}
