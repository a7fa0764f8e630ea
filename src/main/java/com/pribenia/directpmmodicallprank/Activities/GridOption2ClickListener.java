/*
 * Tapping the second grid option stores 2 in GridViewActivity.selectedOption before opening
 * MainActivity.
 */
package com.pribenia.directpmmodicallprank.Activities;

import android.content.Intent;
import android.view.View;

class GridOption2ClickListener implements View.OnClickListener {
    final GridViewActivity activity;

    GridOption2ClickListener(GridViewActivity gridViewActivity) {
        this.activity = gridViewActivity;
    }

    public void onClick(View v) {
        // Written before onOptionChosen() and the launch, so both see 2. ResetAndExitClickListener
        // later sets it back to 0.
        GridViewActivity.selectedOption = 2;
        this.activity.onOptionChosen();
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
    }
}
