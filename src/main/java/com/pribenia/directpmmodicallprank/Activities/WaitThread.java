/*
 * Blocks on its own monitor for AppState.waitMillis milliseconds, then calls goToScreen on the
 * activity held by its CallWaitTask.
 */
package com.pribenia.directpmmodicallprank.Activities;

import com.pribenia.directpmmodicallprank.common.AppState;

class WaitThread extends Thread {

    final CallWaitTask task;

    WaitThread(CallWaitTask callwaittask) {
        task = callwaittask;
    }

    public void run() {
        synchronized (this) {
            try {
                // An interrupt ends the wait early. The exception is printed, and goToScreen still
                // runs.
                wait(AppState.waitMillis);
            }
            catch (InterruptedException interruptedexception) {
                interruptedexception.printStackTrace();
            }
        }
        // Called on this background thread after the lock is released.
        task.activity.goToScreen();
    }
}
