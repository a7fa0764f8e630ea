/*
 * TextWatcher for the caller name field. Only afterTextChanged acts; the other two callbacks are
 * required by the interface and do nothing, and the activity reference is never read.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.pribenia.directpmmodicallprank.common.AppState;

/**
 * Keeps the typed caller name in AppState.name, from which the form fills when it opens again.
 */
class NameWatcher implements TextWatcher {
    final MainActivity activity;

    NameWatcher(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        // Runs after every edit, including setText, so the static value always equals the field's
        // whole current text.
        AppState.name = s.toString();
    }
}
