/*
 * OK handler of the edit dialog: replaces the message at selectedIndex with the trimmed new text,
 * the sender saved in contactNumber and a fresh time, then refreshes the list.
 */
package com.pribenia.directpmmodicallprank.SMS;

import android.content.DialogInterface;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;

class EditMsgClickListener implements DialogInterface.OnClickListener {
    final CustomSms activity;
    final EditText editText;

    EditMsgClickListener(CustomSms customsms, EditText edittext) {
        activity = customsms;
        editText = edittext;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        activity.currentText = editText.getText().toString().trim();
        activity.currentMessage = new ChatMessage(CustomSms.contactNumber, activity.currentText, (new SimpleDateFormat("hh:mm a")).format(new Date()), false);
        // Removing then adding at the same index keeps the row's position; the new message is
        // always marked as received.
        CustomSms.messages.remove(CustomSms.selectedIndex);
        CustomSms.messages.add(CustomSms.selectedIndex, activity.currentMessage);
        activity.adapter.notifyDataSetChanged();
    }
}
