/*
 * Shows a confirmation alert when the clear button is tapped. The search history is deleted only
 * when the alert's listener fires, so the tap alone removes nothing.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.DialogUtils;

/**
 * 清空历史搜索
 */
class ClearHistoryClickListener implements View.OnClickListener {

    final SearchHistoryAdapter adapter;

    ClearHistoryClickListener(SearchHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The dialog listener gets this object rather than the adapter and reaches the adapter
        // through the adapter field.
        DialogUtils.showAlert(adapter.activity, "清空历史搜索",
                new ClearHistoryDialogListener(this));
    }
}
