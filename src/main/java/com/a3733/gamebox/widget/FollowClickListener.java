package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;

/**
 * Follow button of a recommended user: follows, or unfollows when already followed; the result
 * updates the button through {@link FollowCallback}. Logged-out users are sent to login.
 */
class FollowClickListener implements View.OnClickListener {

    final AttentionSrcollView scrollView;
    final TextView tvFollow;
    final int userId;
    final int userFrom;
    final ImageView ivFollow;

    FollowClickListener(AttentionSrcollView scrollView, TextView tvFollow, int userId, int userFrom,
                        ImageView ivFollow) {
        this.scrollView = scrollView;
        this.tvFollow = tvFollow;
        this.userId = userId;
        this.userFrom = userFrom;
        this.ivFollow = ivFollow;
    }

    @Override
    public void onClick(View v) {
        if (!UserManager.getInstance().isLoggedIn()) {
            ActivityUtils.startActivity(scrollView.activity, LoginActivity.class);
            return;
        }
        // The label tells this button's own state; "关注" means not followed yet.
        int action = "关注".contentEquals(tvFollow.getText())
                ? AttentionSrcollView.ADD_ATTENTION : AttentionSrcollView.DELETE_ATTENTION;
        GameBoxApi.getInstance().followUser(String.valueOf(userId), String.valueOf(userFrom), action,
                scrollView.activity, new FollowCallback(this));
    }
}
