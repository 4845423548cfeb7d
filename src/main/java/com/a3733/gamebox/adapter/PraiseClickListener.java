/*
 * Handles the praise button of a followed user's post. Taps the adapter reports as too fast are
 * dropped, and a user who is not logged in is sent to the login screen instead. Otherwise the
 * server is asked to support the post by its id. On success the item's stored count is raised by
 * one locally, not read from the answer, and the button shows that count.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;

/**
 * Praise button of a followed user's post: sends the praise and, once accepted, raises the count
 * shown on the button.
 */
class PraiseClickListener implements View.OnClickListener {
    final Dynamic2AttentionHasDataAdapter$HasDataBodyViewHolder holder;
    final JBeandDynamic.DataBean.Dynamic2SquareBean item;

    PraiseClickListener(Dynamic2AttentionHasDataAdapter$HasDataBodyViewHolder holder,
                        JBeandDynamic.DataBean.Dynamic2SquareBean item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            ActivityUtils.startActivity(holder.adapter.activity, LoginActivity.class);
            return;
        }
        GameBoxApi.getInstance().supportDynamic(String.valueOf(item.getId()), holder.adapter.activity,
                new ApiCallback<JBeanDynamicSupport>() {
                    @Override
                    public void onSuccess(JBeanDynamicSupport result) {
                        // The count is kept on the item as well as on the button, so later reads
                        // of getSupportCount include this praise.
                        item.setSupportCount(item.getSupportCount() + 1);
                        int count = item.getSupportCount();
                        // Counts above 9999 are capped as text: 9999 shows "9999", while 10000
                        // shows "9999+".
                        holder.btnPraise.setText(count > 9999 ? "9999+" : String.valueOf(count));
                        if (result != null && result.getMsg() != null) {
                            ToastUtils.show(holder.adapter.activity, result.getMsg());
                        }
                    }

                    // On error the item's count and the button text stay as they were.
                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }
}
