/*
 * Summary card of a game's comments. init loads the hot comments followed by the ordinary ones
 * from a comment-list response and records the total count and like text. refreshView then redraws
 * a header line plus at most the first three comments, each inflated as a row and filled through
 * ContentFormatter and IndentChildView using the Activity passed to init, so init must come before
 * any redraw. removeComment lets row handlers drop an entry and redraw, and with no comments left
 * the whole card hides.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.cyan.ContentFormatter;
import com.a3733.gamebox.widget.floorview.IndentChildView;
import com.jakewharton.rxbinding2.view.RxView;

import cn.melsavio.libraries.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameCommentsLayout extends LinearLayout {

    /**
     * Set by init and used by ScreenUtils, ContentFormatter and IndentChildView when filling rows.
     */
    Activity activity;

    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.btnShowAll)
    View btnShowAll;
    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;

    /** 显示在列表的评论 */
    private List<BeanComment> comments = new ArrayList<>();
    /**
     * Total from getCmtSum shown in the header, which can exceed the number of rows drawn.
     */
    private int commentCount;
    /**
     * Appended to the header only when non-empty.
     */
    private String likeCount;

    public GameCommentsLayout(Context context) {
        this(context, null);
    }

    public GameCommentsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameCommentsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void refreshView() {
        StringBuilder countSb = new StringBuilder();
        // Built as HTML so the numbers get their own colours: 12 comments with likeCount "300"
        // render as "12人评论，300人喜欢玩", with the numbers in orange and red.
        countSb.append("<font color='#FF9D02'>").append(commentCount).append("</font>人评论");
        if (!TextUtils.isEmpty(likeCount)) {
            countSb.append("，<font color='#FD1D1D'>").append(likeCount).append("</font>人喜欢玩");
        }
        tvCount.setText(Html.fromHtml(countSb.toString()));

        // Rows are rebuilt from scratch on every call, so removing a comment only needs a redraw.
        layoutContainer.removeAllViews();
        // The header text is updated even when the list is empty, but in that case the whole card
        // is hidden.
        if (comments.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // At most three rows are shown, and hot comments come first because init adds them before
        // the rest.
        int maxCount = 3;
        BeanComment beanComment;
        for (int i = 0; i < comments.size() && i < maxCount; i++) {
            beanComment = comments.get(i);
            addCommentView(beanComment);
        }
    }

    private void initView(Context context) {
        View v = View.inflate(context, R.layout.layout_game_all_comments, this);
        // inflate with this as root returns this layout, so the bindings land on its own children.
        ButterKnife.bind(this, v);

        btnShowAll.setOnClickListener(new GameCommentsClickListener(this));
    }

    private void addCommentView(final BeanComment beanComment) {
        View itemView = View.inflate(getContext(), R.layout.item_cy_comment_list, null);

        itemView.findViewById(R.id.tvExpGood).setVisibility(View.GONE);

        ImageView ivAvatar = itemView.findViewById(R.id.ivAvatar);
        TextView tvNick = itemView.findViewById(R.id.tvNick);
        View ivSvip = itemView.findViewById(R.id.ivSvip);
        ExpIcon expIcon = itemView.findViewById(R.id.expIcon);
        RichIcon richIcon = itemView.findViewById(R.id.richIcon);
        EmojiTextView etv = itemView.findViewById(R.id.etv);
        ImageView ivImg = itemView.findViewById(R.id.ivImg);
        TextView tvFloor = itemView.findViewById(R.id.tvFloor);
        TextView tvElite = itemView.findViewById(R.id.tvElite);
        TextView tvTime = itemView.findViewById(R.id.tvTime);
        TextView tvModel = itemView.findViewById(R.id.tvModel);
        TextView btnLike = itemView.findViewById(R.id.btnLike);
        TextView tvReply = itemView.findViewById(R.id.tvReply);
        IndentChildView indentChildView = itemView.findViewById(R.id.indentChildView);

        // The image is sized to one third of the screen width.
        ScreenUtils.resizeByScreenWidth(activity, ivImg, 0.33333334f);
        ContentFormatter.bindUserInfo(activity, beanComment, ivAvatar, tvNick, ivSvip, expIcon, richIcon);
        ContentFormatter.bindContent(activity, beanComment, etv, ivImg, tvFloor, tvElite, tvTime, tvModel, btnLike, tvReply);
        indentChildView.setData(activity, beanComment);

        // throttleFirst passes only the first tap within each 500 ms, so a quick double tap
        // reaches CommentClickConsumer once.
        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new CommentClickConsumer(this, beanComment));
        // The long-press handler gets the comment, its avatar view and the row itself.
        itemView.setOnLongClickListener(new CommentLongClickListener(this, beanComment, ivAvatar, itemView));
        layoutContainer.addView(itemView);
    }

    /**
     * Drops a deleted comment and redraws the card.
     */
    void removeComment(BeanComment comment) {
        // Redraws only if the comment was in the list; matching uses BeanComment's equals.
        if (comments.remove(comment)) {
            refreshView();
        }
    }

    /**
     * Replaces the list with hots then comments, skipping either when null, records both counts
     * and redraws; dataBean must be non-null.
     */
    public void init(Activity activity, JBeanCommentList.DataBean dataBean, String likeCount) {
        this.activity = activity;
        comments.clear();
        List<BeanComment> hots = dataBean.getHots();
        if (hots != null) {
            comments.addAll(hots);
        }
        // This local shadows the field, hence this.comments on the next lines.
        List<BeanComment> comments = dataBean.getComments();
        if (comments != null) {
            this.comments.addAll(comments);
        }
        this.commentCount = dataBean.getCmtSum();
        this.likeCount = likeCount;

        refreshView();
    }
}
