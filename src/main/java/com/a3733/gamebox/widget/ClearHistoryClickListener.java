/*
 * Click handler that opens a confirm dialog on the stored activity. The clearing itself happens in
 * ClearHistoryDialogListener, which reaches the SearchTagLayout through this object's layout
 * field.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.view.View;

import cn.melsavio.libraries.util.DialogUtils;

class ClearHistoryClickListener implements View.OnClickListener {
    final SearchTagLayout layout;
    final Activity activity;

    ClearHistoryClickListener(SearchTagLayout layout, Activity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogUtils.showConfirm(activity, "清空历史搜索", new ClearHistoryDialogListener(this));
    }
}
