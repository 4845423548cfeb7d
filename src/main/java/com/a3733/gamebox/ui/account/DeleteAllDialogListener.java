/*
 * Runs when the user confirms clearing all saved logins. It empties the store, refreshes the list,
 * and hides the selector button and the popup.
 */
package com.a3733.gamebox.ui.account;

import android.content.DialogInterface;
import android.view.View;

import com.a3733.gamebox.helper.LoginHistoryManager;

class DeleteAllDialogListener implements DialogInterface.OnClickListener {

    final DeleteAllHistoryClickListener parent;

    DeleteAllDialogListener(DeleteAllHistoryClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The store is emptied first, so the following `notifyDataSetChanged` redraws the list
        // from the emptied data.
        LoginHistoryManager.getInstance().getDao().deleteAll();
        parent.adapter.notifyDataSetChanged();
        // With no saved accounts left, the button that opens the selector is hidden.
        parent.activity.btnUserSelector.setVisibility(View.GONE);
        if (parent.activity.userPopup != null) {
            parent.activity.userPopup.dismiss();
        }
    }
}
