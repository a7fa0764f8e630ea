/*
 * A minimal sideways AdapterView. onLayout builds one child per adapter item, but only when
 * dataChanged is set or nothing has been built yet. It then places all children in a row shifted
 * left by scrollOffset. Touches reach a GestureDetector whose listener calls scrollItems and
 * tapAt. scrollItems clamps the offset and requests a layout, and the next onLayout recomputes
 * maxOffset from the row's total width.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays its adapter's items side by side, scrolled sideways by a drag. A tap on an item goes to the
 * OnItemClickListener with that item's position.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    /** Set when the adapter's data changed; the next layout makes the item views anew. */
    boolean dataChanged = false;
    /** True once the item views stand for the adapter's items. */
    boolean layoutReady = false;
    GestureDetector gestureDetector;
    private ListAdapter adapter;
    /**
     * Registered on whichever adapter is current, so that adapter's change notifications reach
     * this view.
     */
    private final HorizontalListDataObserver dataObserver = new HorizontalListDataObserver(this);
    /** How far the items are scrolled to the left, from 0 to maxOffset pixels. */
    private int scrollOffset = 0;
    /**
     * The largest offset that still fills the width: the row's width minus the view's width, or 0
     * when the row fits. onLayout computes it, so before the first layout it is 0 and scrolling
     * does nothing.
     */
    private int maxOffset = 0;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new HorizontalListGestureListener(this));
        setOnTouchListener(new HorizontalListTouchListener(this));
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        // The old adapter is unregistered first, so it no longer notifies this view after being
        // replaced.
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = listAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // Invoked by hand so a new adapter, or none, goes through the same path as a change the
        // adapter itself reports.
        dataObserver.onInvalidated();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /** Back to the first item. */
    void refreshState() {
        scrollOffset = 0;
    }

    /** Drops the item views. */
    void resetItems() {
        removeAllViewsInLayout();
    }

    /** Moves the items dx pixels to the left (right when negative), no further than either end. */
    void scrollItems(int dx) {
        // Example: with maxOffset 88 and scrollOffset 50, a drag of 60 gives min(88, 110) = 88. A
        // drag of -70 gives max(0, -20) = 0.
        scrollOffset = Math.max(0, Math.min(maxOffset, scrollOffset + dx));
        requestLayout();
    }

    /** Clicks the item under x, y; false when there is none. */
    boolean tapAt(float x, float y) {
        Rect bounds = new Rect();
        // onLayout adds exactly one child per adapter item, in order, so child index i is also the
        // adapter position.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.getHitRect(bounds);
            if (bounds.contains((int) x, (int) y)) {
                // performItemClick returns false when no OnItemClickListener is set, so the tap is
                // then reported as not handled.
                return performItemClick(child, i, adapter.getItemId(i));
            }
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        if (dataChanged || !layoutReady) {
            // Items are never recycled. Every view is dropped and getView is called with a null
            // convertView for every position.
            resetItems();
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    // Items that bring no layout params get their content width and the full
                    // height.
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // The true argument stops this add from requesting another layout, which matters
                // because the code is already running inside onLayout.
                addViewInLayout(child, -1, params, true);
            }
            // With both flags cleared, later layouts only reposition the existing children until
            // the data changes again.
            dataChanged = false;
            layoutReady = true;
        }
        int height = bottom - top;
        // The row starts scrollOffset pixels left of the view's edge, and each child is placed
        // right after the previous one.
        int x = -scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The width is unbounded, so each item takes its natural width. The height is capped
            // at the view's height.
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // After the loop x + scrollOffset is the full row width. Example: three items of width w
        // in a 200-pixel view give maxOffset = 3w - 200, and at that offset the last item's right
        // edge is exactly 200.
        maxOffset = Math.max(0, x + scrollOffset - (right - left));
    }
}
