/*
 * Dialog button handler that calls deleteAll on the layout's history DAO and then hides the
 * history section. It reaches the SearchTagLayout through the parent click listener, and the which
 * argument is not consulted.
 */
package com.a3733.gamebox.widget;

import android.content.DialogInterface;
import android.view.View;

class ClearHistoryDialogListener implements DialogInterface.OnClickListener {
    final ClearHistoryClickListener parent;

    ClearHistoryDialogListener(ClearHistoryClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.layout.historyDao.deleteAll();
        parent.layout.layoutHistory.setVisibility(View.GONE);
    }
}
