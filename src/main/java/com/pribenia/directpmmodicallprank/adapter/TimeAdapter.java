/*
 * Adapter over a fixed String array, one row_item per label. It reuses convertView and resets the
 * text on every bind. Only txtRingtone is set, so other views in row_item keep their layout
 * defaults.
 */
package com.pribenia.directpmmodicallprank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pribenia.directpmmodicallprank.R;

/**
 * Rows of plain labels (the delays, the carriers), each in txtRingtone.
 */
public class TimeAdapter extends BaseAdapter {
    private final Context context;
    private final String[] labels;

    public TimeAdapter(Context context, String[] labels) {
        this.context = context;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        // An empty array gives an empty list. The array is held as passed, not copied.
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.row_item, parent, false);
        ((TextView) row.findViewById(R.id.txtRingtone)).setText(labels[position]);
        return row;
    }
}
