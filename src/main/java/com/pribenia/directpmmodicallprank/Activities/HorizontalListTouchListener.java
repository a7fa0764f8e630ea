/*
 * Sends every touch on the view to the list's gestureDetector. The detector's return value decides
 * whether the touch counts as consumed.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.view.MotionEvent;
import android.view.View;

class HorizontalListTouchListener implements View.OnTouchListener {
    final HorizontalListView listView;

    HorizontalListTouchListener(HorizontalListView horizontalListView) {
        this.listView = horizontalListView;
    }

    public boolean onTouch(View v, MotionEvent event) {
        return this.listView.gestureDetector.onTouchEvent(event);
    }
}
