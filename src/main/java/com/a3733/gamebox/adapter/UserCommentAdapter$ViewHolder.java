/*
 * Binds one row of a user-comment list: it reads the BeanComment at the given position from the
 * enclosing adapter and fills the author line, relative time, formatted content, image grid and an
 * optional card for the resource being commented on. The adapter's listType, currentUserId,
 * userAvatar and activity are read on every bind, so the same holder adapts to self, replied-to-me
 * and other-user lists.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.DateTimeUtils;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.cyan.ContentFormatter;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewData;

import java.util.ArrayList;

/**
 * Comment row: author, action text, time, formatted content, images and the resource the comment
 * was left on. The adapter's list type only changes the avatar source and the wording.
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
    @BindView(R.id.layoutRes)
    View layoutRes;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tvSubTittle)
    TextView tvSubTittle;
    @BindView(R.id.nineView)
    NineView nineView;

    /**
     * Owning adapter, kept for its activity, list items and mode fields that onBind reads.
     */
    final UserCommentAdapter adapter;

    UserCommentAdapter$ViewHolder(UserCommentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // Fixes imageView's size once per holder through ScreenUtils with a ratio of 0.33333334f,
        // so rebinding never recomputes it.
        ScreenUtils.setRatio(adapter.activity, imageView, 0.33333334f);
    }

    @Override
    protected void onBind(int position) {
        // Both the bean and its user are dereferenced without checks, so every item must carry a
        // user or getUserId throws.
        BeanComment bean = adapter.getItem(position);
        BeanUser user = bean.getUser();
        String userId = user.getUserId();

        // Runs before the switch, which then overwrites tvUsername's text in every branch.
        ContentFormatter.setUserBadge(adapter.activity.getResources(), user, tvUsername);

        switch (adapter.listType) {
            case UserCommentAdapter.TYPE_SELF:
                // In self mode every row shows the logged-in user's avatar captured in the
                // adapter's constructor, not the comment author's.
                ImageLoader.loadAvatar(adapter.activity, adapter.userAvatar, ivUserAvatar);
                tvUsername.setText("你");
                tvAction.setText("发表评论：");
                break;

            case UserCommentAdapter.TYPE_REPLY_ME:
                ImageLoader.loadAvatar(adapter.activity, user.getAvatar(), ivUserAvatar);
                // The null check guards the equals call; if currentUserId is null, equals returns
                // false and the author's nickname is shown, e.g. userId "12" with currentUserId
                // null gives the 回复你 wording.
                if (userId != null && userId.equals(adapter.currentUserId)) {
                    tvUsername.setText("你");
                    tvAction.setText("回复你自己：");
                } else {
                    tvUsername.setText(user.getNickname());
                    tvAction.setText("回复你：");
                }
                break;

            case UserCommentAdapter.TYPE_OTHER_USER:
            // Any listType other than the two above falls through here and uses the comment
            // author's avatar.
            default:
                ImageLoader.loadAvatar(adapter.activity, user.getAvatar(), ivUserAvatar);
                if (userId != null && userId.equals(adapter.currentUserId)) {
                    tvUsername.setText("你");
                } else {
                    tvUsername.setText(user.getNickname());
                }
                tvAction.setText("发表评论：");
                break;
        }
        tvCreatedAt.setText(DateTimeUtils.friendlyTime(adapter.activity, bean.getCreateTime()));
        tvContent.setText(ContentFormatter.formatContent(adapter.activity, bean.getContent()));

        // 图片
        ArrayList<PhotoItem> photos = bean.getImages();
        // Only a non-null image list sets a new NineViewData on the grid.
        if (photos != null) {
            nineView.setAdapter(new NineViewData(adapter.activity, photos));
        }

        // 评论所在游戏资源: needs a title, a subtitle and an image, or the card is hidden.
        if (adapter.isEmpty(bean.getTitle()) || adapter.isEmpty(bean.getSubtitle())
                || adapter.isEmpty(bean.getImage())) {
            layoutRes.setVisibility(View.GONE);
        } else {
            layoutRes.setVisibility(View.VISIBLE);
            ImageLoader.load(adapter.activity, bean.getImage(), ivIcon);
            tvTittle.setText(bean.getTitle());
            tvSubTittle.setText(bean.getSubtitle());
        }

        // Listeners are reattached on every bind so that clicks refer to this row's bean.
        layoutRes.setOnClickListener(new UserCommentResClickListener(this, bean));
        // Taps on the resource card reach its own listener, and taps elsewhere in the row reach
        // this one, each built with the same bean.
        itemView.setOnClickListener(new UserCommentItemClickListener(this, bean));
    }
}
