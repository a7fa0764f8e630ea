/*
 * Saves the tapped carrier name, read from the row's text view, to the activity's preferences
 * under "Company" and to AppState.companyName. It then refreshes the main form and closes the
 * dialog that CompanyClick opened.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.common.AppState;

class CompanyItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final CompanyClick companyClick;

    CompanyItemClickListener(CompanyClick companyclick) {
        companyClick = companyclick;
    }

    public void onItemClick(AdapterView adapterview, View view, int j, long l) {
        TextView textview = (TextView)view.findViewById(R.id.txtRingtone);
        SharedPreferences.Editor editor = companyClick.activity.prefs.edit();
        editor.putString("Company", textview.getText().toString());
        // commit writes synchronously and returns only once the value is stored.
        editor.commit();
        // A non-empty companyName is one of the conditions MakeCallClick checks before it
        // schedules a call.
        AppState.companyName = textview.getText().toString();
        companyClick.activity.restoreSavedFields();
        companyClick.activity.dialog.dismiss();
    }
}
