/*
 * Applies the icon tapped in the picker dialog. It first starts a Facebook interstitial load,
 * stores the position in selectedIconIndex, shows that drawable in CustomSms's photo view and
 * closes the dialog.
 */
package com.pribenia.directpmmodicallprank.SMS;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class IconSelectListener implements AdapterView.OnItemClickListener {
    final ImagePickerClickListener clickListener;
    final Dialog dialog;

    IconSelectListener(ImagePickerClickListener imagepickerclicklistener, Dialog dialog) {
        clickListener = imagepickerclicklistener;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        clickListener.activity.showInterstitialAd();
        CustomSms.selectedIconIndex = i;
        // Position i indexes iconIds, the same list handed to the grid adapter, so the tapped cell
        // and the drawable match.
        clickListener.activity.photoView.setImageResource(((Integer) CustomSms.iconIds.get(i)).intValue());
        dialog.dismiss();
    }
}
