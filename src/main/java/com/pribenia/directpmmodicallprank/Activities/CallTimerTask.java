/*
 * A timer task that, on each tick, posts a TimerUpdateRunnable to the UI thread of the Picked_call
 * activity.
 */
package com.pribenia.directpmmodicallprank.Activities;

import java.util.TimerTask;

class CallTimerTask extends TimerTask {
    final Picked_call picked;

    CallTimerTask(Picked_call picked_call) {
        picked = picked_call;
    }

    public void run() {
        picked.runOnUiThread(new TimerUpdateRunnable(this));
    }
}
