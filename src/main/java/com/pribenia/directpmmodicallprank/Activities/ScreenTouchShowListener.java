/*
 * Handles a press on Screen's answer view. It slides answerView right, swaps in a right arrow
 * animation and runs ReturnToPickedRunnable after one second.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import java.util.Timer;

class ScreenTouchShowListener implements View.OnTouchListener {
    final MediaPlayer player;
    final Screen screen;

    ScreenTouchShowListener(Screen screen, MediaPlayer mediaPlayer) {
        this.screen = screen;
        this.player = mediaPlayer;
    }

    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // ACTION_DOWN (0) starts everything. ACTION_UP (1) is consumed with no effect, and
            // other actions return false.
            case 0:
                this.screen.answerView1.setVisibility(View.VISIBLE);
                this.screen.answerView1.setAlpha(150);
                TranslateAnimation mAnimation = new TranslateAnimation(0.0f, 200.0f, 0.0f, 0.0f);
                mAnimation.setDuration(1000);
                mAnimation.setFillAfter(true);
                mAnimation.setInterpolator(new LinearInterpolator());
                this.screen.handler = new Handler();
                // Posted with the slide's 1000 ms length, so Picked_call opens as the animation
                // ends.
                this.screen.handler.postDelayed(new ReturnToPickedRunnable(this), 1000);
                try {
                    this.screen.setResult(0);
                    this.screen.arrowAnimation = this.screen.makeRightArrowAnimation();
                    this.screen.answerView1.setImageDrawable(this.screen.arrowAnimation);
                    this.screen.arrowAnimation.start();
                    this.screen.timer = new Timer();
                } catch (Exception e) {
                }
                // Started after the try, so the slide runs even if the arrow setup throws. Only
                // answerView moves; answerView1 just shows the arrow.
                this.screen.answerView.startAnimation(mAnimation);
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }
}
