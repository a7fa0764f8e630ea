/*
 * Handles a choice from CustomSms's Modify menu by comparing the chosen label's text: Remove
 * deletes the row at selectedIndex and refreshes the list, Edit Msg opens the edit dialog and
 * Cancel closes the menu.
 */
package com.pribenia.directpmmodicallprank.SMS;

import android.content.DialogInterface;

class ModifyOptionsClickListener implements DialogInterface.OnClickListener {
    final CustomSms activity;
    final CharSequence items[];

    ModifyOptionsClickListener(CustomSms customsms, CharSequence acharsequence[]) {
        activity = customsms;
        items = acharsequence;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // Labels must match the array built in showModifyMenu; a label that matches none does
        // nothing.
        if (items[i].equals("Remove")) {
            // selectedIndex is an int, so this calls List.remove by position rather than by
            // object.
            CustomSms.messages.remove(CustomSms.selectedIndex);
            activity.adapter.notifyDataSetChanged();
        } else if (items[i].equals("Edit Msg")) {
            activity.showEditDialog();
        } else if (items[i].equals("Cancel")) {
            dialoginterface.dismiss();
        }
    }
}
