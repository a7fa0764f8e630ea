/*
 * Cancel button of the edit dialog: it cancels the dialog and leaves the message list untouched.
 */
package com.pribenia.directpmmodicallprank.SMS;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final CustomSms activity;

    DialogCancelListener(CustomSms customsms) {
        activity = customsms;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.cancel();
    }
}
