/*
 * Posts the typed text as the user's own message labelled "You", clears the input and schedules
 * one reply after delayMillis. Empty input still posts an empty message. postMessage runs at once
 * on the UI thread and cancels any queued reply, so only the newest send's reply stays queued.
 */
package com.pribenia.directpmmodicallprank.SMS;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

class SendMessageClickListener implements View.OnClickListener {
    final MainActivity activity;

    SendMessageClickListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void onClick(View view) {
        activity.currentMessage = new ChatMessage("You", activity.inputField.getText().toString().trim(), (new SimpleDateFormat("hh:mm a")).format(new Date()), true);
        activity.postMessage(activity.currentMessage);
        activity.inputField.setText(null);
        activity.handler.postDelayed(activity.loopRunnable, activity.delayMillis);
    }
}
