/*
 * Leaves ExitActivity for Splash with custom enter and exit animations, then finishes the exit
 * screen.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pribenia.directpmmodicallprank.R;

class ExitHomeClickListener implements View.OnClickListener {
    final ExitActivity exitActivity;

    ExitHomeClickListener(ExitActivity exitActivity) {
        this.exitActivity = exitActivity;
    }

    @TargetApi(16)
    public void onClick(View v) {
        Intent main = new Intent(this.exitActivity.getApplicationContext(), Splash.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: an existing Splash in the task comes
        // forward, and the activities above it are closed.
        main.addFlags(67108864);
        // ActivityOptions.makeCustomAnimation needs API 16, which is why the method carries the
        // annotation.
        Bundle b = ActivityOptions.makeCustomAnimation(this.exitActivity.getApplicationContext(), R.anim.animation1, R.anim.animation2).toBundle();
        this.exitActivity.startActivity(main, b);
        this.exitActivity.finish();
    }
}
