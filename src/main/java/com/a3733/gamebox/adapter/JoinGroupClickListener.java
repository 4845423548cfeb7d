package com.a3733.gamebox.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.melsavio.libraries.util.ClipboardUtil;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.bean.BeanCard;

/**
 * "Join group" button of a group gift: copies the QQ group number and opens the group's card in
 * QQ; without QQ the copied number is all the user gets.
 */
class JoinGroupClickListener implements View.OnClickListener {
    final GameGiftAdapter.ViewHolder holder;
    final BeanCard card;

    JoinGroupClickListener(GameGiftAdapter.ViewHolder holder, BeanCard card) {
        this.holder = holder;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        String qqQun = card.getQqQun();
        if (holder.adapter.isEmpty(qqQun)) {
            return;
        }
        ClipboardUtil.copy(holder.adapter.activity, qqQun);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mqqapi://card/show_pslcard?src_type=internal&version=1&card_type=group&source=qrcode&uin=" + qqQun));
        try {
            holder.adapter.activity.startActivity(intent);
            ToastUtils.show(holder.adapter.activity, "QQ群号已复制");
        } catch (Exception e) {
            ToastUtils.show(holder.adapter.activity, "QQ群号已复制，未安装手机QQ或安装的版本不支持");
        }
    }
}
