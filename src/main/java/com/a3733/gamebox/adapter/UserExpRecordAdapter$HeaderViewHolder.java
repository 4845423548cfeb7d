/*
 * Binds the header of the experience-record list from the locally stored user rather than from
 * list data, showing the avatar, total experience and the amount for the next level. The user is
 * reloaded from UserManager on each bind, so the header reflects the latest saved values.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.helper.UserManager;

class UserExpRecordAdapter$HeaderViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvExp)
        TextView tvExp;
        @BindView(R.id.tvNext)
        TextView tvNext;

        final UserExpRecordAdapter adapter;

        UserExpRecordAdapter$HeaderViewHolder(UserExpRecordAdapter adapter, View parent) {
            super(parent);
            this.adapter = adapter;
            ButterKnife.bind(this, parent);
        }

        @Override
        protected void onBind(int position) {
            BeanUser user = UserManager.getInstance().loadUser();
            // With no stored user the three views are left untouched, keeping their layout
            // defaults or an earlier bind's values.
            if (user != null) {
                ImageLoader.loadAvatar((Context) adapter.activity, user.getAvatar(), ivAvatar);
                tvExp.setText("当前经验：" + user.getExpSum());
                tvNext.setText("下一等级：" + user.getExpNext());
            }

        }

    }
