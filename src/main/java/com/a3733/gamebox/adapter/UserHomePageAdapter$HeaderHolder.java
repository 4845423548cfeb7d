/*
 * Fills the header row of the user home page list. The avatar, followed count and fans count all
 * come from the adapter's userHomePage bean, and the follow and fans buttons get throttled click
 * subscriptions. ButterKnife.bind in the constructor assigns the annotated view fields, so it must
 * run before onBind touches any of them.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

class UserHomePageAdapter$HeaderHolder extends HMBaseViewHolder {

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvFollowNum)
    TextView tvFollowNum;
    @BindView(R.id.btnFollow)
    LinearLayout btnFollow;
    @BindView(R.id.tvFansNum)
    TextView tvFansNum;
    @BindView(R.id.btnFans)
    LinearLayout btnFans;
    final UserHomePageAdapter adapter;

    public UserHomePageAdapter$HeaderHolder(UserHomePageAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        // userHomePage is non-null here because getViewType gives the header type only when it is
        // set. When adapter.isEmpty(avatar) is true, no load starts and the ImageView keeps its
        // current drawable.
        String avatar = adapter.userHomePage.getData().getUser().getAvatar();
        if (!adapter.isEmpty(avatar)) {
            ImageLoader.loadAvatar(adapter.context, avatar, ivAvatar);
        }
        tvFollowNum.setText(String.valueOf(adapter.userHomePage.getData().getFollowedCount()));
        tvFansNum.setText(String.valueOf(adapter.userHomePage.getData().getFansCount()));

        // throttleFirst passes the first click and drops the rest for 500 ms. For example, taps at
        // 0, 200 and 600 ms reach the listener only at 0 and 600.
        RxView.clicks(btnFollow)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new HeaderFollowClickListener(this));
        RxView.clicks(btnFans)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new HeaderFansClickListener(this));

    }

}
