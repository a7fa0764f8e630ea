/*
 * Produces one automatic reply in MainActivity. It advances messageIndex, takes that entry from
 * CustomSms.messages, restamps it with the current time and CustomSms.contactName as sender, posts
 * it and plays the notification sound. SendMessageClickListener schedules it, and when the stored
 * messages run out it shows a toast instead.
 */
package com.pribenia.directpmmodicallprank.SMS;

import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

class MessageLoopRunnable implements Runnable {
    final MainActivity activity;

    MessageLoopRunnable(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void run() {
        // Advancing first makes the first reply entry 1, because onCreate already showed entry 0.
        // For example, three stored messages give replies from indexes 1 and 2, then the toast on
        // every later send.
        activity.messageIndex++;
        try {
            if (activity.messageIndex == 0 || activity.messageIndex >= CustomSms.messages.size()) {
                // 1 is the value of Toast.LENGTH_LONG.
                Toast.makeText(activity.getApplicationContext(), "No Masgs..", 1).show();
                // The run is posted and removed at once, so nothing stays queued and the next
                // reply waits for the next send.
                activity.handler.postDelayed(activity.loopRunnable, activity.delayMillis);
                activity.handler.removeCallbacks(activity.loopRunnable);
                return;
            }
            activity.currentMessage = (ChatMessage) CustomSms.messages.get(activity.messageIndex);
            activity.currentText = activity.currentMessage.getText();
            activity.contactName = CustomSms.contactName;
            // The sender is CustomSms.contactName, not the stored message's own sender as in
            // MainActivity.onCreate.
            activity.currentMessage = new ChatMessage(activity.contactName, activity.currentText, (new SimpleDateFormat("hh:mm a")).format(new Date()), false);
            activity.postMessage(activity.currentMessage);
            activity.playSound();
            activity.handler.postDelayed(activity.loopRunnable, activity.delayMillis);
            activity.handler.removeCallbacks(activity.loopRunnable);
        } catch (Exception e) {
        }
    }
}
