/*
 * Binds one BeanUserInfo to a row: avatar, nickname and a follow label driven by the followed
 * flag. It also subscribes throttled click streams on the row and the follow button, and their
 * consumers carry the current user.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUserInfo;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

class FansListAdapter$ViewHolder extends HMBaseViewHolder {
    final FansListAdapter adapter;

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;

    @BindView(R.id.tvUsername)
    TextView tvUsername;

    @BindView(R.id.btnFollow)
    View btnFollow;

    @BindView(R.id.tvFollow)
    TextView tvFollow;

    public FansListAdapter$ViewHolder(FansListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(final int position) {
        BeanUserInfo userInfo = adapter.getItem(position);

        String avatar = userInfo.getAvatar();
        // An empty avatar string shows the bundled default round avatar instead of starting a
        // load.
        if (adapter.isEmpty(avatar))
            ivAvatar.setImageResource(R.mipmap.ic_default_avatar_round);
        else
            ImageLoader.loadAvatar((Context) adapter.activity, avatar, ivAvatar);

        tvUsername.setText(userInfo.getNickname());
        // Only a followed value of 1 counts as followed. Any other value shows the unselected
        // follow label.
        tvFollow.setSelected(userInfo.getFollowed() == 1);
        tvFollow.setText(userInfo.getFollowed() == 1 ? "已关注" : "关注");

        // throttleFirst passes the first tap and drops later ones inside the 500 ms window. Taps
        // at 0, 200 and 600 ms reach the consumer at 0 and 600 only.
        RxView.clicks(itemView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new FollowItemClickConsumer(this, userInfo));
        RxView.clicks(btnFollow)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new FollowButtonClickConsumer(this, userInfo));
    }

}
