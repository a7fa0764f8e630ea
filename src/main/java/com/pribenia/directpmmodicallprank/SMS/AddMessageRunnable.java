/*
 * Appends one message to CustomSms's static list and refreshes its adapter; CustomSms.postMessage
 * runs it on the UI thread so the list and view change together.
 */
package com.pribenia.directpmmodicallprank.SMS;

class AddMessageRunnable implements Runnable {
    final CustomSms activity;
    final ChatMessage msg;

    AddMessageRunnable(CustomSms customsms, ChatMessage chatmessage) {
        activity = customsms;
        msg = chatmessage;
    }

    @Override
    public void run() {
        CustomSms.messages.add(msg);
        activity.adapter.notifyDataSetChanged();
    }
}
