/*
 * Toggles following of one user from the fans or followed list. A logged-out user is sent to login
 * and no request is made; otherwise the action is picked from the bean's current followed flag and
 * sent with the user id and source, and the server's answer, not the requested action, becomes the
 * new flag on the bean and the button.
 */
package com.a3733.gamebox.adapter;

import io.reactivex.functions.Consumer;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanUserInfo;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;

/**
 * Follow button of a user in the fans / followed list: follows or unfollows that user and shows
 * the new state on the button and in the row's bean.
 */
class FollowButtonClickConsumer implements Consumer<Object> {
    final FansListAdapter$ViewHolder holder;
    final BeanUserInfo userInfo;

    FollowButtonClickConsumer(FansListAdapter$ViewHolder holder, BeanUserInfo userInfo) {
        this.holder = holder;
        this.userInfo = userInfo;
    }

    @Override
    public void accept(Object o) {
        if (!UserManager.getInstance().isLoggedIn()) {
            ActivityUtils.startActivity(holder.adapter.activity, LoginActivity.class);
            return;
        }
        // A flag of 1 means already followed, so the tap unfollows; any other value, such as 0,
        // asks to follow.
        int action = userInfo.getFollowed() == 1
                ? Dynamic2AttentionHasDataAdapter.DELETE_ATTENTION : Dynamic2AttentionHasDataAdapter.ADD_ATTENTION;
        GameBoxApi.getInstance().followUser(userInfo.getUserId(), String.valueOf(userInfo.getUserFrom()), action,
                holder.adapter.activity, new ApiCallback<JBeanUserFollow>() {
                    @Override
                    public void onSuccess(JBeanUserFollow result) {
                        // A reply without data changes nothing, leaving bean and button as they
                        // were.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        int followed = result.getData().getFollowed();
                        // Writing the flag back to the bean keeps the next tap's choice and any
                        // rebind of the row in step with the server.
                        userInfo.setFollowed(followed);
                        // Selected state and label both follow the flag: 1 gives a selected "已关注",
                        // anything else an unselected "关注".
                        holder.tvFollow.setSelected(followed == 1);
                        holder.tvFollow.setText(followed == 1 ? "已关注" : "关注");
                        ToastUtils.show(holder.adapter.activity, followed == 1 ? "关注成功" : "已取消关注");
                    }

                    // Errors leave the bean and the button untouched.
                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }
}
