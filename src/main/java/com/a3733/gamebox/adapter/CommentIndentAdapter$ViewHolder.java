/*
 * Binds one comment row. It shows the title bar only above the first comment row, sets the badge,
 * the maximum line count and the adapter's topItemSelected from the comment's title type, and
 * attaches click, long-click and report listeners that receive this holder and the comment. The
 * image grid, child replies, user block and content are handed to NineView, IndentChildView and
 * ContentFormatter. On the first comment row it also syncs the sort radio group with
 * adapter.orderType, and it finally posts a runnable that runs after the content text has been
 * laid out. All shared state lives in the adapter: showComments, commentCount, orderType,
 * topItemSelected, context and activity.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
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

class CommentIndentAdapter$ViewHolder extends HMBaseViewHolder {

    @BindView(R.id.tv_titletype)
    TextView tvTitleType;

    @BindView(R.id.tv_cout_total)
    TextView tvCount;//总条数

    @BindView(R.id.rgType)
    RadioGroup rgType;//排序类型

    @BindView(R.id.tv_all_comments)
    TextView tvAllComments;//查看更多

    @BindView(R.id.layout_title_type)
    LinearLayout layoutTitleType;

    @BindView(R.id.iv_userAvatar)
    ImageView ivUserAvatar;

    @BindView(R.id.tv_userNickname)
    TextView tvUserNickname;

    @BindView(R.id.tv_floor)
    TextView tvFloor;

    @BindView(R.id.tv_topNo)
    TextView tvTopNo;

    @BindView(R.id.tv_hotNo)
    TextView tvHotNo;

    @BindView(R.id.tv_elite)
    TextView tvElite;

    @BindView(R.id.ivSvip)
    View ivSvip;

    @BindView(R.id.expIcon)
    ExpIcon expIcon;

    @BindView(R.id.richIcon)
    RichIcon richIcon;

    @BindView(R.id.tv_createdAt)
    TextView tvCreatedAt;

    @BindView(R.id.tv_content)
    EmojiTextView tvContent;

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.tvEquipment)
    TextView tvEquipment;

    @BindView(R.id.btnPraise)
    TextView btnPraise;

    @BindView(R.id.btnReply)
    TextView btnReply;

    @BindView(R.id.tv_goodComment)
    ImageView tvGoodComment;

    @BindView(R.id.tv_report)
    TextView tvReport;

    @BindView(R.id.indentChildView)
    IndentChildView indentChildView;

    @BindView(R.id.tv_mineComment)
    TextView tvMineComment;

    @BindView(R.id.tv_show_detail)
    TextView tvShowDetail;

    @BindView(R.id.tv_review_rules)
    TextView tvReviewRules;

    @BindView(R.id.nineView)
    NineView nineView;

    final CommentIndentAdapter adapter;

    CommentIndentAdapter$ViewHolder(CommentIndentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // The image ratio is fixed once here because it does not depend on which comment gets
        // bound.
        ScreenUtils.setRatio(adapter.context, imageView, 1f / 3f);
    }

    @Override
    protected void onBind(int position) {
        BeanComment v = adapter.getItem(position);
        v.setComments(true);
        //点击查看评论规范
        tvReviewRules.setOnClickListener(new CommentRuleClickListener(this));

        String titleType = v.getTitleType();
        if (adapter.showComments) {
            tvTitleType.setText("玩家评论");
            // firstCommentIndex is 1 when the rating placeholder leads the list and 0 otherwise,
            // so only one row carries the header.
            if (position == adapter.firstCommentIndex()) {
                layoutTitleType.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the view's space in the header layout, unlike GONE.
                tvAllComments.setVisibility(View.INVISIBLE);
                tvCount.setText("(共" + adapter.commentCount + "条)");
                tvCount.setVisibility(View.GONE);
            } else {
                layoutTitleType.setVisibility(View.GONE);
            }
        } else {
            layoutTitleType.setVisibility(View.GONE);
        }
        // Both badges are reset first because the holder is recycled and may still show the
        // previous comment's badge.
        tvTopNo.setVisibility(View.GONE);
        tvHotNo.setVisibility(View.GONE);
        // With an empty title type the switch is skipped, so the maximum line count and
        // topItemSelected keep whatever the earlier binding set.
        if (!adapter.isEmpty(titleType)) {
            switch (titleType) {
                case "置顶评论":
                    tvTopNo.setVisibility(View.VISIBLE);
                    tvTopNo.setText(v.getHotNo());
                    tvHotNo.setVisibility(View.GONE);
                    tvContent.setMaxLines(100);
                    // This flag is shared across all rows, so it reflects whichever row was bound
                    // most recently.
                    adapter.topItemSelected = true;
                    break;
                default:
                    tvContent.setMaxLines(5);
                    adapter.topItemSelected = false;
                    break;
            }
        }

        //好评图标
        if (adapter.isEmpty(v.getGoldUrl())) {
            tvGoodComment.setVisibility(View.GONE);
        } else {
            tvGoodComment.setVisibility(View.VISIBLE);
            ImageLoader.load(adapter.context, v.getGoldUrl(), tvGoodComment, 0);
        }
        // The click listener is attached even when the icon is hidden.
        tvGoodComment.setOnClickListener(new CommentRuleDialogListener(this));

        // The label is shown only for comments flagged as local.
        tvMineComment.setVisibility(v.isLocal() ? View.VISIBLE : View.GONE);

        tvReport.setVisibility(View.VISIBLE);
        tvReport.setOnClickListener(new CommentReportClickListener(this, v));

        indentChildView.setData(adapter.activity, v);

        RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new CommentRepliesConsumer(this, v));
        itemView.setOnLongClickListener(new CommentLongClickListener(this, v));

        //查看所有热门评论
        RxView.clicks(tvAllComments).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new HotCommentsConsumer(this));

        ArrayList<PhotoItem> images = v.getImages();
        nineView.setLocalImage(v.isLocal());
        nineView.setAdapter(new NineViewData(adapter.context, images));

        ContentFormatter.bindUser(adapter.context, v, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);
        ContentFormatter.bindContent(adapter.context, v, tvContent, imageView, tvFloor, tvElite, tvCreatedAt, tvEquipment, btnPraise, btnReply);

        // Only the first comment row syncs the sort buttons; other rows leave their group
        // untouched.
        if (position == adapter.firstCommentIndex()) {
            // The listener is detached before check so that selecting the saved order does not
            // fire OrderCheckedListener, and it is attached again afterwards.
            rgType.setOnCheckedChangeListener(null);
            // For example, "2" selects rbLatest, "3" selects rbElite, and any other value,
            // including the initial "0", falls back to rbDefault.
            switch (adapter.orderType) {
                case "2":
                    rgType.check(R.id.rbLatest);
                    break;
                case "3":
                    rgType.check(R.id.rbElite);
                    break;
                default:
                    rgType.check(R.id.rbDefault);
                    break;
            }
            rgType.setOnCheckedChangeListener(new OrderCheckedListener(this));
        }

        //延迟执行，待文字换行后再执行其他逻辑
        tvContent.post(new DetailVisibilityRunnable(this));
    }
}
