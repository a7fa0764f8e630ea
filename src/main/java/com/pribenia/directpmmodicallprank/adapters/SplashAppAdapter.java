/*
 * The three lists are held by reference, not copied, so entries added later show at the next
 * redraw; names gives the count. Each getView inflates app_item, sets the name and starts a thread
 * running IconLoadRunnable, which posts the bitmap back to the main thread.
 */
package com.pribenia.directpmmodicallprank.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribenia.directpmmodicallprank.R;

import java.util.List;

/**
 * More-apps rows: each app's name, and its icon loaded from its URL off the UI thread. Index i of
 * the three lists is one app.
 */
public class SplashAppAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> links;
    private final List<String> names;
    private final List<String> icons;

    public SplashAppAdapter(Context context, List<String> links, List<String> names, List<String> icons) {
        this.context = context;
        this.links = links;
        this.names = names;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // If links or icons are shorter than names, get throws for the positions they lack.
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        // The item is the app's link, so a click handler can get the address through getItem.
        return links.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A new row every time, so an icon that arrives late never lands in a row reused for another
     * app.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = LayoutInflater.from(context).inflate(R.layout.app_item, parent, false);
        ((TextView) row.findViewById(R.id.appName)).setText(names.get(position));
        ImageView icon = (ImageView) row.findViewById(R.id.appIcon);
        // One new thread per bind and no cache, so each time a row is shown its icon is fetched
        // again.
        new Thread(new IconLoadRunnable(icon, icons.get(position))).start();
        return row;
    }
}
