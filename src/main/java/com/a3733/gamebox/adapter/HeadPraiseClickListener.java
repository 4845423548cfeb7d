/*
 * Sends a praise for a square post and updates the shown count locally once the server accepts it.
 * Fast repeat clicks are dropped and logged-out users go to login without a request.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;

/**
 * Praise button under a square post: sends the praise and, once accepted, raises the count shown.
 */
class HeadPraiseClickListener implements View.OnClickListener {
    final Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder holder;
    final BeanSquareDetailHeads.DataBean.DynamicBean dynamic;

    HeadPraiseClickListener(Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder holder,
                            BeanSquareDetailHeads.DataBean.DynamicBean dynamic) {
        this.holder = holder;
        this.dynamic = dynamic;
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
        // The post id goes to the API as a string, together with the holder's activity and a
        // callback that updates this holder's button.
        GameBoxApi.getInstance().supportDynamic(String.valueOf(dynamic.getId()), holder.adapter.activity,
                new ApiCallback<JBeanDynamicSupport>() {
                    @Override
                    public void onSuccess(JBeanDynamicSupport result) {
                        // The count is raised by one on the post bean instead of being fetched
                        // again, so 41 becomes 42 and the label shows that value.
                        dynamic.setSupportCount(dynamic.getSupportCount() + 1);
                        int count = dynamic.getSupportCount();
                        // Counts above 9999 are capped in the label: 10000 shows as "9999+", while
                        // 9999 still shows as "9999".
                        holder.btnPraise.setText(count > 9999 ? "9999+" : String.valueOf(count));
                        // The server's message is toasted only when both the result and its
                        // message are present.
                        if (result != null && result.getMsg() != null) {
                            ToastUtils.show(holder.adapter.activity, result.getMsg());
                        }
                    }

                    // A failed praise leaves the count and the label unchanged and shows nothing
                    // from here.
                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }
}
