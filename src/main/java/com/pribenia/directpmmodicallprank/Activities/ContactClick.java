/*
 * Reads every phone row from the contacts provider into the activity's index-aligned contactNames
 * and contactNumbers lists. It then shows them through ContactAdapter in a title-less, cancellable
 * dialog. A row tap goes to ContactItemClickListener, which fills AppState and closes
 * activity.dialog. Any exception during the query or the dialog setup is printed, and no dialog
 * appears.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.app.Dialog;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.adapter.ContactAdapter;

 class ContactClick implements android.view.View.OnClickListener {
    final MainActivity activity;

   ContactClick(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public void onClick(View view) {
        try {
            Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
            // Emptied first, so each opening lists every contact once.
            activity.contactNames.clear();
            activity.contactNumbers.clear();
            // The loop exits on the first moveToNext that returns false. An empty result therefore
            // leaves both lists empty and still opens the dialog.
            do {
                if (!cursor.moveToNext()) {
                    break;
                }
                // display_name and data1 are the contacts provider's columns for the display name
                // and, on phone rows, the number.
                String name = cursor.getString(cursor.getColumnIndex("display_name"));
                // Spaces are stripped, so a stored "12 345" becomes "12345".
                String number = cursor.getString(cursor.getColumnIndex("data1")).replace(" ", "").trim();
                // contactNames and contactNumbers stay index-aligned, so a row's name and number
                // share a position.
                activity.contactNames.add(name);
                activity.contactNumbers.add(number);
            } while (true);
            // Closed once every row is copied, since the lists back the adapter rather than the
            // cursor.
            cursor.close();
            activity.dialog = new Dialog(activity, android.R.style.Theme_Translucent);
            activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.dialog.setCancelable(true);
            activity.dialog.setContentView(R.layout.contact_view);
            ListView listview = (ListView)activity.dialog.findViewById(R.id.listView1);
            ContactAdapter contactadapter = new ContactAdapter(activity, activity.contactNames, activity.contactNumbers);
            listview.setAdapter(contactadapter);
            listview.setOnItemClickListener(new ContactItemClickListener(this));
            activity.dialog.show();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }



}
