/*
 * Runs as the delayed end of a press handled by ScreenTouchAltListener. It stops that listener's
 * player, broadcasts ACTION_CLOSE and then finishes the Screen.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.content.Intent;

class CloseScreenRunnable implements Runnable {
    final ScreenTouchAltListener listener;

    CloseScreenRunnable(ScreenTouchAltListener screenTouchAltListener) {
        this.listener = screenTouchAltListener;
    }

    public void run() {
        this.listener.player.stop();
        this.listener.screen.sendBroadcast(new Intent("ACTION_CLOSE"));
        this.listener.screen.finish();
    }
}
