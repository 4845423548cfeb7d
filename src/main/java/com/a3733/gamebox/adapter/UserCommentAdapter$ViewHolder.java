package com.a3733.gamebox.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoInfo;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.util.TimeUtil;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.cyan.CommentTextHelper;

import java.util.ArrayList;

/**
 * Comment row showing author, action text, time, formatted content and at most one image
 * thumbnail.
 */
class UserCommentAdapter$ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUsername)
        TextView tvUsername;
        @BindView(R.id.tvAction)
        TextView tvAction;
        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.imageView)
        ImageView imageView;

        final UserCommentAdapter adapter;

        UserCommentAdapter$ViewHolder(UserCommentAdapter adapter, View parent) {
            super(parent);
            this.adapter = adapter;
            ButterKnife.bind(this, parent);

            // The thumbnail size is set once per holder, at a ratio of 1/3.
            ScreenUtils.setSizeByRatio(adapter.activity, imageView, 1.0f/3.0f);
        }

        @Override
        protected void onBind(int position) {
            BeanComment bean = adapter.getItem(position);

            // Every comment must carry a non-null user, because it is dereferenced immediately.
            BeanUser user = bean.getUser();
            String uid = user.getUserId();
            // The style is applied first. The branches below then overwrite the text only.
            CommentTextHelper.setUsernameStyle(adapter.activity.getResources(), user, tvUsername);

            // Every branch sets both tvUsername and tvAction, so a recycled row never keeps the
            // previous row's text.
            switch (adapter.type) {
                case UserCommentAdapter.TYPE_SELF:
                    // TYPE_SELF always shows the logged-in user's avatar, not the comment's user.
                    ImageLoader.loadAvatar((Context) adapter.activity, adapter.avatar, ivUserAvatar);
                    tvUsername.setText("你");
                    tvAction.setText("发表评论：");
                    break;
                case UserCommentAdapter.TYPE_REPLY_ME:
                    ImageLoader.loadAvatar((Context) adapter.activity, user.getAvatar(), ivUserAvatar);
                    // The uid null check keeps an author without an id from matching. A null
                    // adapter.userId never matches either.
                    if (uid != null && uid.equals(adapter.userId)) { // 回复自己
                        tvUsername.setText("你");
                        tvAction.setText("回复你自己：");
                    } else {
                        tvUsername.setText(user.getNickname());
                        tvAction.setText("回复你：");
                    }
                    break;
                default:
                    ImageLoader.loadAvatar((Context) adapter.activity, user.getAvatar(), ivUserAvatar);
                    if (uid != null && uid.equals(adapter.userId))
                        tvUsername.setText("你");
                    else
                        tvUsername.setText(user.getNickname());
                    tvAction.setText("发表评论：");
                    break;
            }

            String date = TimeUtil.getFriendlyTime(adapter.activity, bean.getCreateTime());
            tvCreatedAt.setText(date);

            tvContent.setText(CommentTextHelper.formatContent(adapter.activity, bean.getContent()));

            // getImages must not return null. Only an empty list hides the thumbnail.
            ArrayList<PhotoInfo> files = bean.getImages();
            if (files.isEmpty()) {
                imageView.setVisibility(View.GONE);
            } else {
                // Only the first image is shown, but the click receives the whole list.
                ImageLoader.load(adapter.activity, files.get(0).getUrl(), imageView);
                imageView.setVisibility(View.VISIBLE);
                imageView.setOnClickListener(new CommentImageClickListener(this, files));
            }

            // Replaced per bind so the click opens this row's comment.
            itemView.setOnClickListener(new CommentItemClickListener(this, bean));
        }
    }
