/*
 * Saves the tapped delay label to preferences under "Time" and to AppState.timeChoice, then
 * refreshes the form and closes the dialog.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.common.AppState;

class TimeItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final TimeClick timeClick;

    TimeItemClickListener(TimeClick timeclick) {
        timeClick = timeclick;
    }

    public void onItemClick(AdapterView adapterview, View view, int j, long l) {
        TextView textview = (TextView)view.findViewById(R.id.txtRingtone);
        // Logs the previous choice, because timeChoice is only updated further down.
        Log.i("Time", AppState.timeChoice);
        SharedPreferences.Editor editor = timeClick.activity.prefs.edit();
        editor.putString("Time", textview.getText().toString());
        editor.commit();
        // MakeCallClick later maps this label to a wait, for example "30 seconds" to a waitMillis
        // of 30000.
        AppState.timeChoice = textview.getText().toString();
        timeClick.activity.restoreSavedFields();
        timeClick.activity.dialog.dismiss();
    }
}
