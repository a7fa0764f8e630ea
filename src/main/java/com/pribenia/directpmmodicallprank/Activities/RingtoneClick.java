/*
 * On click, queries the media store for ringtone rows sorted by title. The rows are shown in a
 * translucent, untitled, cancelable dialog that is stored in the activity's dialog field, with a
 * RingtoneItemClickListener built around this object on the list.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.app.Dialog;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.pribenia.directpmmodicallprank.R;

/**
 * Lists the media store's ringtones in a dialog, each row with its title in txtRingtone and its
 * file path in txtfilepath. Without a media store the query fails, and the error is only logged.
 */
class RingtoneClick implements android.view.View.OnClickListener {
    final MainActivity activity;

    RingtoneClick(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public void onClick(View view) {
        try {
            // SimpleCursorAdapter requires an _id column, so _ID is queried even though no row
            // shows it. TITLE and DATA feed the two row fields.
            String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA};
            // IS_RINGTONE != 0 keeps only rows flagged as ringtones. Example: a served row (7,
            // "Bells", "/ringtones/bells.ogg") lists as Bells with that path.
            Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
                    MediaStore.Audio.Media.IS_RINGTONE + " != 0", null, MediaStore.Audio.Media.TITLE);
            // Each click makes a new dialog and replaces the one held in the field.
            activity.dialog = new Dialog(activity, android.R.style.Theme_Translucent);
            activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.dialog.setCancelable(true);
            activity.dialog.setContentView(R.layout.time_list);
            ListView listview = (ListView) activity.dialog.findViewById(R.id.listtime);
            // Flag 0 turns off automatic requery, so the list shows the cursor's rows as they were
            // when queried.
            listview.setAdapter(new SimpleCursorAdapter(activity, R.layout.row_item, cursor,
                    new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA},
                    new int[]{R.id.txtRingtone, R.id.txtfilepath}, 0));
            listview.setOnItemClickListener(new RingtoneItemClickListener(this));
            activity.dialog.show();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
