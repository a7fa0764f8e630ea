/*
 * Advances and shows the call timer on the Picked_call screen. It formats answered and
 * elapsedSeconds as "m:s" without zero padding.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.widget.TextView;

import com.pribenia.directpmmodicallprank.R;

class TimerUpdateRunnable implements Runnable {
    final CallTimerTask timerTask;

    TimerUpdateRunnable(CallTimerTask calltimertask)
    {
        timerTask = calltimertask;
    }


    public void run()
    {
        // Runs on the UI thread, where CallTimerTask posts it on each tick.
        TextView textview = (TextView)timerTask.picked.findViewById(R.id.timer);
        // Shows the current value before incrementing it. For example, answered 1 and
        // elapsedSeconds 5 shows "1:5" and leaves elapsedSeconds at 6.
        textview.setText((new StringBuilder(String.valueOf(timerTask.picked.answered))).append(":").append(String.valueOf(timerTask.picked.elapsedSeconds)).toString());
        timerTask.picked.elapsedSeconds = 1 + timerTask.picked.elapsedSeconds;
        // When the count reaches 60, the 59 stays shown, the seconds reset to 0 and answered grows
        // by 1.
        if(timerTask.picked.elapsedSeconds == 60)
        {
            textview.setText((new StringBuilder(String.valueOf(timerTask.picked.answered))).append(":").append(String.valueOf(timerTask.picked.elapsedSeconds - 1)).toString());
            timerTask.picked.elapsedSeconds = 0;
            timerTask.picked.answered = 1 + timerTask.picked.answered;
        }
    }

}
