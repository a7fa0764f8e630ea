/*
 * Appends a message to MainActivity's list on the UI thread, refreshes the adapter and drops any
 * queued run of loopRunnable.
 */
package com.pribenia.directpmmodicallprank.SMS;

class AddToListRunnable implements Runnable {
    final MainActivity activity;
    final ChatMessage msg;

    AddToListRunnable(MainActivity mainactivity, ChatMessage chatmessage) {
        activity = mainactivity;
        msg = chatmessage;
    }

    @Override
    public void run() {
        activity.messages.add(msg);
        activity.messageAdapter.notifyDataSetChanged();
        try {
            // When SendMessageClickListener posts, this cancels a reply still queued from an
            // earlier send before the new delay is posted, so only the newest send's reply stays
            // queued.
            activity.handler.removeCallbacks(activity.loopRunnable);
        } catch (Exception e) {

        }
    }
}
