package com.pribenia.directpmmodicallprank.Activities;

import android.content.Intent;
import android.view.View;

import com.pribenia.directpmmodicallprank.state.AppState;

/**
 * Clears every shared call setting back to its default, then closes this screen and any screen
 * listening for "ACTION_CLOSE".
 */
class ResetAndExitClickListener implements View.OnClickListener {
    final Picked_call picked;

    ResetAndExitClickListener(Picked_call picked_call) {
        this.picked = picked_call;
    }

    public void onClick(View v) {
        try {
            // Playback stops first. Any exception in this block is caught, which also skips
            // finish().
            this.picked.player.stop();
            AppState.selectedCallType = 0;
            AppState.callerName = "";
            AppState.callerNumber = "";
            AppState.callerImagePath = "";
            AppState.ringtonePath = "";
            AppState.voicePath = "";
            AppState.callTime = "";
            AppState.callDelay = "";
            AppState.messageText = "";
            AppState.simIndex = 0;
            AppState.callerLabel = "";
            GridViewActivity.selectedOption = 0;
            this.picked.sendBroadcast(new Intent("ACTION_CLOSE"));
            this.picked.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
