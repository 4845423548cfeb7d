/*
 * Runs when the clear-history alert is confirmed. It deletes every stored search through the
 * adapter's DAO and then asks the adapter to refresh.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

class ClearHistoryDialogListener implements DialogInterface.OnClickListener {
    final ClearHistoryClickListener clickListener;

    ClearHistoryDialogListener(ClearHistoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The adapter is reached through the click listener that created this dialog listener.
        clickListener.adapter.historyDao.deleteAll();
        clickListener.adapter.refresh();
    }
}
