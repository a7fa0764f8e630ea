/*
 * Relays adapter data events to a HorizontalListView, marking its state stale and asking it to
 * redraw and lay out again.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.database.DataSetObserver;

class HorizontalListDataObserver extends DataSetObserver {
    final HorizontalListView listView;

    HorizontalListDataObserver(HorizontalListView horizontalListView) {
        this.listView = horizontalListView;
    }

    public void onChanged() {
        this.listView.dataChanged = true;
        this.listView.layoutReady = false;
        this.listView.refreshState();
        this.listView.invalidate();
        this.listView.requestLayout();
    }

    public void onInvalidated() {
        this.listView.layoutReady = false;
        this.listView.refreshState();
        // Unlike onChanged, an invalidation drops the current items with resetItems() and leaves
        // dataChanged untouched.
        this.listView.resetItems();
        this.listView.invalidate();
        this.listView.requestLayout();
    }
}
