package com.pribenia.directpmmodicallprank.Activities;

import android.app.Dialog;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;

import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.adapter.ContactAdapter;

 /**
  * Reads every phone entry from the contacts provider and lists them in a dialog. Without contacts
  * read access the query throws, and the error is only logged.
  */
 class ContactClick implements android.view.View.OnClickListener {
    final MainActivity activity;

   ContactClick(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    public void onClick(View view) {
        try {
            Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
            // Emptied first, so each opening lists every contact once.
            activity.list3.clear();
            activity.list4.clear();
            do {
                if (!cursor.moveToNext()) {
                    break;
                }
                String s = cursor.getString(cursor.getColumnIndex("display_name"));
                // Spaces are removed, so "98 765 43210" becomes "9876543210".
                String s1 = cursor.getString(cursor.getColumnIndex("data1")).replace(" ", "").trim();
                // list3 and list4 stay index-aligned, so a row's name and number share a position.
                activity.list3.add(s);
                activity.list4.add(s1);
            } while (true);
            cursor.close();
            activity.dialog = new Dialog(activity, android.R.style.Theme_Translucent);
            activity.dialog.requestWindowFeature(1);
            activity.dialog.setCancelable(true);
            activity.dialog.setContentView(R.layout.contact_view);
            ListView listview = (ListView)activity.dialog.findViewById(R.id.listView1);
            ContactAdapter contactadapter = new ContactAdapter(activity, activity.list3, activity.list4);
            listview.setAdapter(contactadapter);
            listview.setOnItemClickListener(new ContactItemClickListener(this));
            activity.dialog.show();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }



}
