/*
 * Stores the tapped row's position, text and sender in CustomSms, then opens the Modify menu, so
 * its Remove and Edit actions act on that row.
 */
package com.pribenia.directpmmodicallprank.SMS;

import android.view.View;
import android.widget.AdapterView;

class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final CustomSms activity;

    MessageItemClickListener(CustomSms customsms) {
        activity = customsms;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        CustomSms.selectedIndex = i;
        ChatMessage chatmessage = (ChatMessage) CustomSms.messages.get(i);
        activity.currentText = chatmessage.getText();
        // The sender is kept in contactNumber and reused by EditMsgClickListener, so an edited
        // message keeps its original sender.
        CustomSms.contactNumber = chatmessage.getSender();
        activity.showModifyMenu();
    }
}
