/*
 * Handles a tap on a post author's follow button in three steps. A fast repeat click is dropped. A
 * logged-out user is sent to login and no request goes out. Otherwise the follow request is sent
 * with an AttentionCallback, which is given the button's image and text views and both follow
 * images.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;

/**
 * Follow button of a followed user's post: follows or unfollows the author, then shows the new
 * state on the button. Logged-out users are sent to login.
 */
class HasDataAttentionClickListener implements View.OnClickListener {
    final Dynamic2AttentionHasDataAdapter$HasDataBodyViewHolder holder;
    final JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user;

    HasDataAttentionClickListener(Dynamic2AttentionHasDataAdapter$HasDataBodyViewHolder holder,
                                  JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user) {
        this.holder = holder;
        this.user = user;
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
        // Follow or unfollow is chosen from the button's current text view, right before sending.
        // The same text view is then handed to the callback along with the image view.
        int action = AttentionCallback.actionFor(holder.tvUserAttention);
        GameBoxApi.getInstance().followUser(user.getUserId(), String.valueOf(user.getUserFrom()), action,
                holder.adapter.activity, new AttentionCallback(holder.adapter.activity, holder.ivAttention,
                        holder.tvUserAttention, R.mipmap.discover_attention_yes, R.mipmap.discover_attention_not));
    }
}
