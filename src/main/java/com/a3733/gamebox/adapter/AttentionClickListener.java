/*
 * Sends a follow or unfollow for a post's author through followUser and lets AttentionCallback
 * redraw the button. The action comes from the adapter's attentionState rather than from the
 * button label. The anonymous callback writes the returned state back into attentionState and
 * detail, so the next tap sends the opposite action.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;

/**
 * Follow button above a square post: follows or unfollows the author. The new state is shown on
 * the button and kept in the adapter's detail and attentionState.
 */
class AttentionClickListener implements View.OnClickListener {
    final Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder holder;
    final BeanSquareDetailHeads.DataBean.DynamicBean.UserBean user;

    AttentionClickListener(Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder holder,
                           BeanSquareDetailHeads.DataBean.DynamicBean.UserBean user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        // Guests are sent to the login screen and no request goes out.
        if (!UserManager.getInstance().isLoggedIn()) {
            ActivityUtils.startActivity(holder.adapter.activity, LoginActivity.class);
            return;
        }
        // Only a stored DELETE_ATTENTION sends an unfollow; any other value, including the initial
        // one, sends ADD_ATTENTION.
        int action = holder.adapter.attentionState == Dynamic2SquareDetailAdapter.DELETE_ATTENTION
                ? Dynamic2SquareDetailAdapter.DELETE_ATTENTION : Dynamic2SquareDetailAdapter.ADD_ATTENTION;
        GameBoxApi.getInstance().followUser(String.valueOf(user.getUserId()), String.valueOf(user.getUserFrom()),
                action, holder.adapter.activity, new AttentionCallback(holder.adapter.activity, holder.ivAttention,
                        holder.tvUserAttention, R.mipmap.ic_cancle_attention, R.mipmap.ic_labeldetail_tag) {
                    @Override
                    protected void onFollowedChanged(int followed) {
                        // A null detail is skipped, but attentionState below still changes.
                        if (holder.adapter.detail != null) {
                            holder.adapter.detail.setFollowed(followed);
                        }
                        // Example: the server reports followed 1, so attentionState becomes
                        // DELETE_ATTENTION and the next tap unfollows; followed 0 sets
                        // ADD_ATTENTION again. AttentionCallback calls this only for 0 or 1.
                        holder.adapter.attentionState = followed == 1
                                ? Dynamic2SquareDetailAdapter.DELETE_ATTENTION : Dynamic2SquareDetailAdapter.ADD_ATTENTION;
                    }
                });
    }
}
