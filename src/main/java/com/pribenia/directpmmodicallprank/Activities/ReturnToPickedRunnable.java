/*
 * Runs after the answer press's one-second delay. It stops and releases ScreenTouchShowListener's
 * player, then replaces Screen with Picked_call.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.content.Intent;

class ReturnToPickedRunnable implements Runnable {
    final ScreenTouchShowListener listener;

    ReturnToPickedRunnable(ScreenTouchShowListener screenTouchShowListener) {
        this.listener = screenTouchShowListener;
    }

    public void run() {
        this.listener.player.stop();
        this.listener.player.release();
        Intent intent = new Intent(this.listener.screen, Picked_call.class);
        // FLAG_ACTIVITY_CLEAR_TOP (67108864) reuses an existing Picked_call in the task and closes
        // whatever sits above it.
        intent.addFlags(67108864);
        this.listener.screen.startActivity(intent);
        this.listener.screen.finish();
    }
}
