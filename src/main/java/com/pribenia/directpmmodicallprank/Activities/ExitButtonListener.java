/*
 * Click listener that finishes the ExitActivity it was built with.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.view.View;

class ExitButtonListener implements View.OnClickListener {
    final ExitActivity activity;

    ExitButtonListener(ExitActivity exitactivity) {
        activity = exitactivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
