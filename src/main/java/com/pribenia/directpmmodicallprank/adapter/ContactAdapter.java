/*
 * Adapter over two raw Lists read by position. names sets the row count, so numbers must be at
 * least as long or getView throws. Rows are inflated from contact_item and reused through
 * convertView, with both texts set again on every bind.
 */
package com.pribenia.directpmmodicallprank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pribenia.directpmmodicallprank.R;

import java.util.List;

/**
 * Contact rows: the name in textView1 and the number in textView2, from two index-aligned lists.
 */
public class ContactAdapter extends BaseAdapter {
    private final Context context;
    private final List names;
    private final List numbers;

    public ContactAdapter(Context context, List names, List numbers) {
        this.context = context;
        this.names = names;
        this.numbers = numbers;
    }

    @Override
    public int getCount() {
        // The count comes from names alone.
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        // The item is the name, and the id is just the position.
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The false argument uses the parent for layout params without adding the row to it; the
        // list adds the row itself.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.contact_item, parent, false);
        ((TextView) row.findViewById(R.id.textView1)).setText((String) names.get(position));
        ((TextView) row.findViewById(R.id.textView2)).setText((String) numbers.get(position));
        return row;
    }
}
