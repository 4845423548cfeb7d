/*
 * Renders the root comment that heads the replies list, taking its item, activity and dynamic flag
 * from the adapter. The constructor binds the fields through ButterKnife and sizes the single
 * image view with a 1/3 ratio. onBind first copies the adapter's dynamic flag onto the bean. It
 * then hides the title-type and indent views this row does not use, attaches throttled click,
 * long-click and report handlers, and hands user and body rendering to ContentFormatter.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.cyan.ContentFormatter;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewData;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

class CommentRepliesAdapter$OriginViewHolder extends HMBaseViewHolder {
    @BindView(R.id.tvTitleType)
    TextView tvTitleType;
    @BindView(R.id.layoutTitleType)
    LinearLayout layoutTitleType;
    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tvUserNickname)
    TextView tvUserNickname;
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
    @BindView(R.id.indentChildView)
    IndentChildView indentChildView;
    @BindView(R.id.nineView)
    NineView nineView;

    /**
     * Shared with every holder the adapter creates; it supplies items by position, the activity
     * and the isDynamic flag.
     */
    final CommentRepliesAdapter adapter;

    CommentRepliesAdapter$OriginViewHolder(CommentRepliesAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // This runs once per holder in the constructor, so recycled rows keep the size without
        // recomputing it on each bind.
        ScreenUtils.resizeView(adapter.activity, imageView, 1 / 3f);
    }

    @Override
    protected void onBind(int position) {
        BeanComment item = adapter.getItem(position);
        // Set on the bean before any listener below is built, so each handler receives a bean that
        // already carries the adapter's current flag.
        item.setDynamic(adapter.isDynamic);

        layoutTitleType.setVisibility(View.GONE);
        indentChildView.setVisibility(View.GONE);

        // throttleFirst lets only the first tap in each 500 ms window through, so a quick double
        // tap opens the post once.
        RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new OriginPostConsumer(this, item)); // 原贴

        // 加载图片
        ArrayList<PhotoItem> images = item.getImages();
        if (images != null) {
            NineViewData nineViewData = new NineViewData(adapter.activity, images);
            // A fresh NineViewData is built on each bind from this comment's photo list.
            nineView.setAdapter(nineViewData);
        }

        ContentFormatter.bindUser(adapter.activity, item,
                ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
        ContentFormatter.bindContent(adapter.activity, item,
                tvContent, imageView, tvFloor, tvElite, tvCreatedAt, tvEquipment, btnPraise, btnReply);

        itemView.setOnLongClickListener(new OriginLongClickListener(this, item));

        // Reporting is offered only for non-dynamic comments.
        tvReport.setVisibility(adapter.isDynamic ? View.GONE : View.VISIBLE);
        tvReport.setOnClickListener(new OriginReportClickListener(this, item));
    }
}
