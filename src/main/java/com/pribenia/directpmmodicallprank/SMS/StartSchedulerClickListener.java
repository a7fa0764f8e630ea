/*
 * Save button of CustomSms. It shows a Google interstitial, stores the name and checks that name
 * and phone are filled. It then maps the spinner position to a delay, schedules NotifyRunnable
 * once and finishes the activity.
 */
package com.pribenia.directpmmodicallprank.SMS;

import android.view.View;

class StartSchedulerClickListener implements View.OnClickListener {
    final CustomSms activity;

    StartSchedulerClickListener(CustomSms customsms) {
        activity = customsms;
    }

    @Override
    public void onClick(View view) {
        // The ad request and the contactName assignment come before validation, so they run even
        // when a field is empty.
        activity.showAdmobInterstitial();
        CustomSms.contactName = CustomSms.nameInput.getText().toString().trim();
        if (CustomSms.nameInput.getText().toString().trim().equals("")) {
            CustomSms.nameInput.setError("Enter  name");
        } else if (CustomSms.phoneInput.getText().toString().trim().equals("")) {
            CustomSms.phoneInput.setError("Enter phone number");
        } else {
            // Positions 0 to 8 map to 5 s, 10 s, 30 s, 1 min, 2 min, 5 min, 6 min, 15 min and 30
            // min. Any other position, including -1 when nothing is selected, gives 1 hour; for
            // example, position 7 yields 900000 ms, which is 15 min.
            int i = activity.intervalSpinner.getSelectedItemPosition();
            if (i == 0) {
                activity.intervalMillis = 5000L;
            } else if (i == 1) {
                activity.intervalMillis = 10000L;
            } else if (i == 2) {
                activity.intervalMillis = 30000L;
            } else if (i == 3) {
                activity.intervalMillis = 60000L;
            } else if (i == 4) {
                activity.intervalMillis = 120000L;
            } else if (i == 5) {
                activity.intervalMillis = 300000L;
            } else if (i == 6) {
                activity.intervalMillis = 360000L;
            } else if (i == 7) {
                activity.intervalMillis = 900000L;
            } else if (i == 8) {
                activity.intervalMillis = 1800000L;
            } else {
                activity.intervalMillis = 3600000L;
            }
            // The handler was created on the main thread and uses its looper, so the post still
            // runs after finish below closes this activity.
            activity.handler.postDelayed(activity.notifyRunnable, activity.intervalMillis);
            activity.finish();
        }
    }
}
