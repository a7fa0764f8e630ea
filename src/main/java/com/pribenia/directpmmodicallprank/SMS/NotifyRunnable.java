/*
 * Shows CustomSms's notification when the handler runs it after intervalMillis; the repost it
 * makes is removed at once, so each start gives one notification.
 */
package com.pribenia.directpmmodicallprank.SMS;

class NotifyRunnable implements Runnable {
    final CustomSms activity;

    NotifyRunnable(CustomSms customsms) {
        activity = customsms;
    }

    @Override
    public void run() {
        activity.showNotification();
        try {
            activity.handler.postDelayed(activity.notifyRunnable, activity.intervalMillis);
        } catch (Exception e) {
        }
        try {
            activity.handler.removeCallbacks(activity.notifyRunnable);
        } catch (Exception e) {
        }
    }
}
