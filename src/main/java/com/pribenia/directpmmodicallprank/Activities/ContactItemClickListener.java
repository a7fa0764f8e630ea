/*
 * Copies the tapped contact's name and number from the row's two text views into AppState. It then
 * refreshes the main form from that state and closes the contact dialog.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.common.AppState;

class ContactItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final ContactClick contactClick;

    ContactItemClickListener(ContactClick contactclick) {
        contactClick = contactclick;
    }

    public void onItemClick(AdapterView adapterview, View view, int j, long l) {
        TextView textview = (TextView)view.findViewById(R.id.textView1);
        TextView textview1 = (TextView)view.findViewById(R.id.textView2);
        // Unlike the other pickers, nothing is written to preferences here. MakeCallClick later
        // saves the name and number from the form's inputs.
        AppState.name = textview.getText().toString();
        AppState.number = textview1.getText().toString();
        contactClick.activity.restoreSavedFields();
        contactClick.activity.dialog.dismiss();
    }
}
