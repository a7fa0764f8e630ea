/*
 * Moves a view by adding each move's raw screen delta to its translation. Raw coordinates are used
 * because the view itself moves, which would shift event-relative coordinates under the finger.
 */
package com.pribenia.directpmmodicallprank.MyTouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the touched view: it follows the finger from where the touch went down.
 */
public class TouchListener implements View.OnTouchListener {
    private float lastX;
    private float lastY;

    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
            view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
        }
        // Updated on every action, down included, so the first move is measured from where the
        // finger landed. Example: down at raw x 100, then a move to 130, adds 30 to translationX.
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
