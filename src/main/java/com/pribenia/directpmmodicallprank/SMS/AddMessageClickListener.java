/*
 * Checks the three inputs on the CustomSms screen. When all are filled, it appends a received
 * ChatMessage stamped with the current time to the activity's list and clears the message field.
 */
package com.pribenia.directpmmodicallprank.SMS;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

class AddMessageClickListener implements View.OnClickListener {
    final CustomSms activity;

    AddMessageClickListener(CustomSms customsms) {
        activity = customsms;
    }

    @Override
    public void onClick(View view) {
        // Checks run in the order message, name, phone, so each click marks only the first empty
        // field; trim makes a whitespace-only field count as empty.
        if (CustomSms.msgInput.getText().toString().trim().equals("")) {
            CustomSms.msgInput.setError("Enter  msg");
        } else if (CustomSms.nameInput.getText().toString().trim().equals("")) {
            CustomSms.nameInput.setError("Enter  name");
        } else if (CustomSms.phoneInput.getText().toString().trim().equals("")) {
            CustomSms.phoneInput.setError("Enter phone number");
        } else {
            // The sender is the name input, not the phone number. false marks the message as
            // received, so MessageAdapter draws it with the left layout; "hh:mm a" gives a time
            // such as "03:07 PM".
            activity.currentMessage = new ChatMessage(CustomSms.nameInput.getText().toString().trim(), CustomSms.msgInput.getText().toString().trim(), (new SimpleDateFormat("hh:mm a")).format(new Date()), false);
            activity.postMessage(activity.currentMessage);
            CustomSms.msgInput.setText(null);
        }
    }
}
