/*
 * Handles a tap on the follow button of a recommended user known only by id and source. Fast
 * repeat clicks are dropped and logged-out users go to login without a request. Otherwise the
 * follow request carries an AttentionCallback, which is given the button's image and text views.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;

/**
 * Follow button of a recommended user: follows or unfollows that user and shows the new state on
 * the button. Logged-out users are sent to login.
 */
class NoDataAttentionClickListener implements View.OnClickListener {
    final Dynamic2AttentionNoDataAdapter$NodataBodyViewHolder holder;
    final int userId;
    final int userFrom;

    NoDataAttentionClickListener(Dynamic2AttentionNoDataAdapter$NodataBodyViewHolder holder, int userId, int userFrom) {
        this.holder = holder;
        this.userId = userId;
        this.userFrom = userFrom;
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
        // Follow or unfollow is decided from the button's current text view through
        // AttentionCallback.actionFor, right before the request is sent.
        int action = AttentionCallback.actionFor(holder.tvUserAttention);
        // The numeric id and source are sent as strings. The two mipmaps go to the callback with
        // the image view; the first is named for the followed state and the second for not
        // followed.
        GameBoxApi.getInstance().followUser(String.valueOf(userId), String.valueOf(userFrom), action,
                holder.adapter.activity, new AttentionCallback(holder.adapter.activity, holder.ivAttention,
                        holder.tvUserAttention, R.mipmap.discover_attention_yes, R.mipmap.discover_attention_not));
    }
}
