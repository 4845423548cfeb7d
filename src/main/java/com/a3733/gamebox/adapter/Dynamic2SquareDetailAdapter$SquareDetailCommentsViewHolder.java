/*
 * Fills one comment row of the dynamic detail list from the BeanComment at the bound position. It
 * reads shared state from the owning adapter: commentCount for the section heading, activity for
 * image loading and text formatting, and isEmpty for the avatar check. Author details, content,
 * device, counts and the praise listener are filled only when the comment carries a user. The
 * indented reply view, the image grid and the row click do not depend on the user. Taps on the
 * avatar and on the whole row go through RxView with a 500 ms throttle and hand the user or the
 * comment to listener classes.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.cyan.ContentFormatter;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewData;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

// 评论项
class Dynamic2SquareDetailAdapter$SquareDetailCommentsViewHolder extends HMBaseViewHolder {

    @BindView(R.id.ll_showInfo)
    LinearLayout ll_showInfo;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvTitleType)
    TextView tvTitleType;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.lineHorLighterGray)
    View lineHorLighterGray;
    @BindView(R.id.layoutTitleType)
    LinearLayout layoutTitleType;
    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.ivSvip)
    ImageView ivSvip;
    @BindView(R.id.tvUserNickname)
    TextView tvUserNickname;
    @BindView(R.id.tvUserTime)
    TextView tvUserTime;
    @BindView(R.id.tvContent)
    EmojiTextView tvContent;
    @BindView(R.id.tvEquipment)
    TextView tvEquipment;
    @BindView(R.id.btnPraise)
    TextView btnPraise;
    @BindView(R.id.btnReply)
    TextView btnReply;
    @BindView(R.id.layoutItem)
    FrameLayout layoutItem;
    @BindView(R.id.indentChildView)
    IndentChildView indentChildView;
    @BindView(R.id.nineView)
    NineView nineView;

    final Dynamic2SquareDetailAdapter adapter;

    public Dynamic2SquareDetailAdapter$SquareDetailCommentsViewHolder(Dynamic2SquareDetailAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanComment bean = adapter.getItem(position);
        // Page 1 always puts the header entry at position 0, so position 1 is the first comment
        // and carries the "评论" heading with the server total, e.g. commentCount 37 shows "(共37条)".
        // When the list has no comments, position 1 holds the empty placeholder, which EmptyHolder
        // binds instead of this holder.
        if (position == 1) {// 第一条评论显示标题
            layoutTitleType.setVisibility(View.VISIBLE);
            tvTitleType.setText("评论");
            tvCount.setText("(共" + adapter.commentCount + "条)");
        } else {// 隐藏“评论”字样
            layoutTitleType.setVisibility(View.GONE);
        }

        if (bean != null) {
            BeanUser userBean = bean.getUser();
            if (userBean != null) {
                // throttleFirst passes the first tap and drops any further taps within 500 ms, so
                // a quick double tap sends UserAvatarClickListener2 a single event.
                RxView.clicks(ivUserAvatar)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new UserAvatarClickListener2(this, userBean));
                String avatar = userBean.getAvatar();
                // An empty avatar URL falls back to the bundled default avatar instead of calling
                // the image loader.
                if (adapter.isEmpty(avatar)) {
                    ivUserAvatar.setImageResource(R.mipmap.ic_avatar_default);
                } else {
                    ImageLoader.loadAvatar((Context) adapter.activity, avatar, ivUserAvatar);
                }

                tvUserNickname.setText(userBean.getNickname() == null ? "" : userBean.getNickname());
                // Comment authors' nicknames take the theme colour from resources, while the
                // header author's nickname is always black.
                tvUserNickname.setTextColor(Dynamic2SquareDetailAdapter.themeNicknameColor(adapter.activity.getResources(), userBean));

                String time = DateTimeUtils.format(bean.getCreateTime(), DateTimeUtils.TIME_FORMAT);
                // A null formatted time is shown as empty text.
                tvUserTime.setText(time == null ? "" : time);

                // SVIP
                ivSvip.setVisibility(userBean.getIsSvip() ? View.VISIBLE : View.GONE);

                // The body passes through ContentFormatter, together with the activity, before it
                // is displayed; a null body is formatted as an empty string.
                tvContent.setText(ContentFormatter.format(adapter.activity, bean.getContent() == null ? "" : bean.getContent()));

                // 设备型号
                tvEquipment.setText(bean.getModel() == null ? "" : bean.getModel());

                // 点赞
                int supportCount = bean.getSupportCount();
                // Praise counts are capped for display: 12345 shows "9999+", 500 shows "500", and
                // zero or negative counts show "0".
                String countTxt = "0";
                if (supportCount > 0) {
                    if (supportCount > 9999) {
                        countTxt = "9999+";
                    } else {
                        countTxt = String.valueOf(supportCount);
                    }
                }
                btnPraise.setText(countTxt);
                // setOnClickListener keeps only one listener, so each bind replaces the previous
                // praise listener with one for this comment.
                btnPraise.setOnClickListener(new PraiseClickListener2(this, bean));

                int replyCount = bean.getReplyCount();
                String replyCountTxt = "0";
                if (replyCount > 0) {
                    // Reply counts have a lower cap than praise counts: 1000 shows "999+" and 999
                    // shows "999".
                    if (replyCount > 999) {
                        replyCountTxt = "999+";
                    } else {
                        replyCountTxt = String.valueOf(replyCount);
                    }
                }
                btnReply.setText(replyCountTxt);
            }

            // The indented reply view receives the class id as the string "102" before it receives
            // the comment and the activity.
            indentChildView.setClassId(String.valueOf(102));
            indentChildView.setData(adapter.activity, bean);
        }

        ArrayList<PhotoItem> photoList = bean.getImages();
        // With a null image list, the grid is hidden.
        if (photoList != null) {
            nineView.setAdapter(new NineViewData(adapter.activity, photoList));
        } else {
            nineView.setVisibility(View.GONE);
        }

        // The whole row is a tap target, throttled in the same way as the avatar, and it passes
        // this comment to SquareCommentClickConsumer.
        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new SquareCommentClickConsumer(this, bean));
    }
}
