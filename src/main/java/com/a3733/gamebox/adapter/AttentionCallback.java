package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanUserFollow;

/**
 * Applies the follow state the server returns to a follow button (icon + label) and toasts the
 * result. Shared by the follow buttons of the social lists.
 */
class AttentionCallback extends ApiCallback<JBeanUserFollow> {
    final Activity activity;
    final ImageView ivAttention;
    final TextView tvAttention;
    final int followedIcon;
    final int notFollowedIcon;

    AttentionCallback(Activity activity, ImageView ivAttention, TextView tvAttention,
                      int followedIcon, int notFollowedIcon) {
        this.activity = activity;
        this.ivAttention = ivAttention;
        this.tvAttention = tvAttention;
        this.followedIcon = followedIcon;
        this.notFollowedIcon = notFollowedIcon;
    }

    /**
     * Called with the new state (0 not followed, 1 followed) after the views were updated.
     */
    protected void onFollowedChanged(int followed) {
    }

    @Override
    public void onSuccess(JBeanUserFollow result) {
        if (result == null || result.getData() == null) {
            return;
        }
        int followed = result.getData().getFollowed();
        switch (followed) {
            case 0:
                if (ivAttention != null) {
                    ivAttention.setImageResource(notFollowedIcon);
                }
                tvAttention.setText("关注");
                ToastUtils.show(activity, "已取消关注");
                break;
            case 1:
                if (ivAttention != null) {
                    ivAttention.setImageResource(followedIcon);
                }
                tvAttention.setText("已关注");
                String msg = result.getMsg();
                ToastUtils.show(activity, msg == null || msg.length() == 0 ? "关注成功" : msg);
                break;
            default:
                return;
        }
        onFollowedChanged(followed);
    }

    @Override
    public void onError(int code, String msg) {
    }

    /**
     * The follow action for a button that now shows label: "关注" means not followed yet, so the
     * click follows; any other label unfollows.
     */
    static int actionFor(TextView tvAttention) {
        return "关注".contentEquals(tvAttention.getText())
                ? Dynamic2AttentionHasDataAdapter.ADD_ATTENTION
                : Dynamic2AttentionHasDataAdapter.DELETE_ATTENTION;
    }
}
