/*
 * Stops Picked_call's player, resets the shared AppState fields and
 * GridViewActivity.selectedOption to their empty values, broadcasts ACTION_CLOSE and finishes.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.content.Intent;
import android.view.View;

import com.pribenia.directpmmodicallprank.common.AppState;

class ResetAndExitClickListener implements View.OnClickListener {
    final Picked_call picked;

    ResetAndExitClickListener(Picked_call picked_call) {
        this.picked = picked_call;
    }

    public void onClick(View v) {
        try {
            // Every step sits inside one try. If stop() throws, no field is reset, nothing is
            // broadcast and the activity stays open.
            this.picked.player.stop();
            AppState.photoIndex = 0;
            AppState.name = "";
            AppState.number = "";
            AppState.photoPath = "";
            AppState.ringtonePath = "";
            AppState.ringtoneName = "";
            AppState.recordPath = "";
            AppState.timeChoice = "";
            AppState.companyName = "";
            GridViewActivity.selectedOption = 0;
            this.picked.sendBroadcast(new Intent("ACTION_CLOSE"));
            this.picked.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
