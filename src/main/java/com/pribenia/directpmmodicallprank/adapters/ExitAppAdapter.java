/*
 * Passes its four arguments straight to SplashAppAdapter, so rows, icon loading and the rule that
 * the three lists line up by index all stay the same.
 */
package com.pribenia.directpmmodicallprank.adapters;

import android.content.Context;

import java.util.List;

/**
 * The exit screen's apps list, with the same rows as the launch screen's grid.
 */
public class ExitAppAdapter extends SplashAppAdapter {

    public ExitAppAdapter(Context context, List<String> links, List<String> names, List<String> icons) {
        super(context, links, names, icons);
    }
}
