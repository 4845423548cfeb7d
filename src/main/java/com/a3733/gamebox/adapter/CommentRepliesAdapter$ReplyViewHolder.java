/*
 * Renders one reply row below the root comment. It shares the user and body rendering of the
 * origin row. The first reply also shows a header with the total reply count and a sort-order
 * toggle. Replies whose author also wrote the root post get an origin badge, and a 'replying to'
 * line names the replied user when there is one. The data comes from the adapter: the item by
 * position, rootComment for the count, originUserId for the badge and isDynamic for the report
 * button.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.cyan.ContentFormatter;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewData;
import com.a3733.gamebox.widget.RichIcon;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

class CommentRepliesAdapter$ReplyViewHolder extends HMBaseViewHolder {
    @BindView(R.id.layoutTop)
    View layoutTop;
    @BindView(R.id.tvRepliesCount)
    TextView tvRepliesCount;
    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tvUserNickname)
    TextView tvUserNickname;
    @BindView(R.id.tvOrigin)
    TextView tvOrigin;
    @BindView(R.id.tvFloor)
    TextView tvFloor;
    @BindView(R.id.tvElite)
    TextView tvElite;
    @BindView(R.id.ivSvip)
    View ivSvip;
    @BindView(R.id.expIcon)
    ExpIcon expIcon;
    @BindView(R.id.richIcon)
    RichIcon richIcon;
    @BindView(R.id.tvCreatedAt)
    TextView tvCreatedAt;
    @BindView(R.id.tvContent)
    EmojiTextView tvContent;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tvEquipment)
    TextView tvEquipment;
    @BindView(R.id.btnPraise)
    TextView btnPraise;
    @BindView(R.id.btnReply)
    TextView btnReply;
    @BindView(R.id.tvReport)
    TextView tvReport;
    @BindView(R.id.layoutReplyUser)
    View layoutReplyUser;
    @BindView(R.id.tvReplyUser)
    TextView tvReplyUser;
    @BindView(R.id.nineView)
    NineView nineView;

    final CommentRepliesAdapter adapter;

    public CommentRepliesAdapter$ReplyViewHolder(CommentRepliesAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        ScreenUtils.resizeView(adapter.activity, imageView, 1 / 3f);
    }

    @Override
    protected void onBind(int position) {
        BeanComment item = adapter.getItem(position);
        item.setDynamic(adapter.isDynamic);

        // Position 0 is always the origin row, so 1 is the first reply and the only one that
        // carries the header. For example, with a reply count of 12 the header reads 全部回复(12).
        if (position == 1) {
            layoutTop.setVisibility(View.VISIBLE);
            tvRepliesCount.setText("全部回复(" + adapter.rootComment.getReplyCount() + ")");
        } else {
            layoutTop.setVisibility(View.GONE);
        }

        // originUserId is recorded by the adapter when it types row 0. The comparison calls equals
        // on the reply author's id, so that id must be non-null.
        tvOrigin.setVisibility(item.getUser().getUserId().equals(adapter.originUserId) ? View.VISIBLE : View.GONE);

        BeanUser replyUser = item.getReplyUser();
        // Without a reply target the whole line is hidden, so a recycled row never shows a
        // previous reply's target.
        if (replyUser != null) {
            layoutReplyUser.setVisibility(View.VISIBLE);
            tvReplyUser.setText(replyUser.getNickname());

            ContentFormatter.bindNicknameStyle(adapter.activity.getResources(), replyUser, tvReplyUser);
        } else {
            layoutReplyUser.setVisibility(View.GONE);
        }

        RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ReplyPostConsumer(this, item)); // 回复点击

        itemView.setOnLongClickListener(new ReplyLongClickListener(this, item));

        // The cast requires the adapter to have been created with a CommentRepliesActivity. Order
        // "2" is shown as 倒序 (reverse), and any other value as 顺序.
        tvOrder.setText(((CommentRepliesActivity) adapter.activity).getOrder().equals("2") ? "倒序" : "顺序");
        // Throttled like the row click, so a quick double tap triggers one order change.
        RxView.clicks(tvOrder).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ReplyOrderConsumer(this));

        // 加载图片
        ArrayList<PhotoItem> images = item.getImages();
        if (images != null) {
            NineViewData nineViewData = new NineViewData(adapter.activity, images);
            nineView.setAdapter(nineViewData);
        }

        ContentFormatter.bindUser(adapter.activity, item,
                ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
        ContentFormatter.bindContent(adapter.activity, item,
                tvContent, imageView, tvFloor, tvElite, tvCreatedAt, tvEquipment, btnPraise, btnReply);

        // Same rule as the origin row: there is no report option on dynamic comments.
        tvReport.setVisibility(adapter.isDynamic ? View.GONE : View.VISIBLE);
        tvReport.setOnClickListener(new ReplyReportClickListener(this, item));
    }
}
