/*
 * Bridges GestureDetector to HorizontalListView: drag distances become scrollItems calls and
 * single taps become tapAt calls.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A drag scrolls the list's items; a tap clicks the item under it.
 */
class HorizontalListGestureListener extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView listView;

    HorizontalListGestureListener(HorizontalListView horizontalListView) {
        this.listView = horizontalListView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // GestureDetector returns this value for the down event, so true marks the whole gesture
        // as handled by this view.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX is the previous x minus the new x, so dragging left gives a positive value and
        // moves the items left. The cast drops the fraction of each step.
        listView.scrollItems((int) distanceX);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return listView.tapAt(e.getX(), e.getY());
    }
}
