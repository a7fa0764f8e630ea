/*
 * Adapter over a List of drawable resource ids. It builds plain ImageViews in code, with no layout
 * file, as square tiles for HorizontalListView.
 */
package com.pribenia.directpmmodicallprank.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * The caller pictures: one ImageView a row, showing the drawable id at that position.
 */
public class CallRecord extends BaseAdapter {
    private final Context context;
    private final List imageIds;

    public CallRecord(Context context, List imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return imageIds.size();
    }

    @Override
    public Object getItem(int position) {
        return imageIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is, since every property is set again below.
        ImageView image = convertView == null ? new ImageView(context) : (ImageView) convertView;
        // 96 dp converted to pixels; at density 2.0 the square is 192 pixels. The padding below is
        // 8 raw pixels and is not scaled.
        int size = (int) (96 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        image.setPadding(8, 8, 8, 8);
        // The unboxing cast requires Integer elements; a null element throws.
        image.setImageResource((Integer) imageIds.get(position));
        return image;
    }
}
