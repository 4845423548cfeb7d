/*
 * Copies a fixed text to the clipboard when its row is tapped and confirms the copy with a toast
 * on the adapter's activity.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.melsavio.libraries.util.ClipboardUtil;
import cn.melsavio.libraries.util.ToastUtils;

class CopyTextClickListener implements View.OnClickListener {
    final GameGiftTaoAdapter.ViewHolder holder;
    final String text;

    CopyTextClickListener(GameGiftTaoAdapter.ViewHolder holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // A null or empty text does nothing, because TextUtils.isEmpty covers both cases: there is
        // no clipboard write and no toast.
        if (!TextUtils.isEmpty(text)) {
            ClipboardUtil.copy((Context) holder.adapter.activity, text);
            ToastUtils.show(holder.adapter.activity, "复制成功！请粘贴到指定地方");
        }
    }
}
