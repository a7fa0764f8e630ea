/*
 * Records the tapped ringtone. Its file path, from the row's txtfilepath view, goes to preferences
 * under "Ringtone" and to AppState.ringtonePath, and its display name goes to
 * AppState.ringtoneName. It then refreshes the main form and dismisses activity.dialog.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.common.AppState;

class RingtoneItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final RingtoneClick ringtoneClick;

    RingtoneItemClickListener(RingtoneClick ringtoneclick) {
        ringtoneClick = ringtoneclick;
    }

    public void onItemClick(AdapterView adapterview, View view2, int j, long l) {
        TextView textview = (TextView)view2.findViewById(R.id.txtRingtone);
        TextView textview1 = (TextView)view2.findViewById(R.id.txtfilepath);
        SharedPreferences.Editor editor = ringtoneClick.activity.prefs.edit();
        // Only the path is persisted, and the name lives in AppState alone. MakeCallClick checks
        // ringtonePath, not the name, before it schedules a call.
        editor.putString("Ringtone", textview1.getText().toString());
        editor.commit();
        AppState.ringtoneName = textview.getText().toString();
        AppState.ringtonePath = textview1.getText().toString();
        ringtoneClick.activity.restoreSavedFields();
        ringtoneClick.activity.dialog.dismiss();
    }
}
