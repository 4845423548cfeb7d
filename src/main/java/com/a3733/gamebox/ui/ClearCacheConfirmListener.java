package com.a3733.gamebox.ui;

import android.content.DialogInterface;

import cn.melsavio.libraries.util.FileUtil;
import cn.melsavio.libraries.util.ProgressDialogs;

class ClearCacheConfirmListener implements DialogInterface.OnClickListener {
    final MineClearCacheConsumer outer;

    ClearCacheConfirmListener(MineClearCacheConsumer outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ProgressDialogs.show(outer.fragment.hostActivity);
        FileUtil.clearCache(outer.fragment.hostActivity);
        outer.fragment.itemClearCache.getTvRight().setText(FileUtil.getCacheSize(outer.fragment.hostActivity));
        ProgressDialogs.dismiss();
    }
}
