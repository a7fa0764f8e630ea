/*
 * Handles a touch on Screen's ignoreView. A press slides the ignore views left, swaps in a left
 * arrow animation and schedules CloseScreenRunnable to end the screen one second later.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import java.util.Timer;

class ScreenTouchAltListener implements View.OnTouchListener {
    final MediaPlayer player;
    final Screen screen;

    ScreenTouchAltListener(Screen screen, MediaPlayer mediaPlayer) {
        this.screen = screen;
        this.player = mediaPlayer;
    }


    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Action 0 is ACTION_DOWN, so the whole response starts on the press, not on release.
            case 0:
                this.screen.ignoreView1.setVisibility(View.VISIBLE);
                this.screen.ignoreView1.setAlpha(150);
                // Slides from x 10 to -200 over 1000 ms; fillAfter holds both views at the end
                // point.
                TranslateAnimation mAnimation = new TranslateAnimation(10.0f, -200.0f, 0.0f, 0.0f);
                mAnimation.setDuration(1000);
                mAnimation.setFillAfter(true);
                mAnimation.setInterpolator(new LinearInterpolator());
                this.screen.ignoreView.startAnimation(mAnimation);
                this.screen.ignoreView1.startAnimation(mAnimation);
                this.screen.handler = new Handler();
                // The delay equals the slide's 1000 ms, so the screen closes as the animation
                // ends.
                this.screen.handler.postDelayed(new CloseScreenRunnable(this), 1000);
                try {
                    this.screen.setResult(0);
                    this.screen.arrowAnimation = this.screen.makeLeftArrowAnimation();
                    this.screen.ignoreView1.setImageDrawable(this.screen.arrowAnimation);
                    this.screen.arrowAnimation.start();
                    this.screen.timer = new Timer();
                    // Failures in the arrow setup are swallowed, and the press still returns true.
                    return true;
                } catch (Exception e) {
                    return true;
                }
            case 1:
                return true;
            default:
                return false;
        }
    }
}
