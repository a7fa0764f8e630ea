/*
 * Starts the system picker over phone entries. The answer comes back tagged with
 * CustomSms.contactRequestCode, which is how the activity recognises it.
 */
package com.pribenia.directpmmodicallprank.SMS;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Opens the address book's phone picker; CustomSms.onActivityResult fills name and number from the
 * pick.
 */
class AddContactClickListener implements View.OnClickListener {
    final CustomSms activity;

    AddContactClickListener(CustomSms customsms) {
        activity = customsms;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // Started for a result, so the chosen row's URI is returned to the activity.
        activity.startActivityForResult(intent, CustomSms.contactRequestCode);
    }
}
