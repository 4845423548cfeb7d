/*
 * Shows up to five replies under a comment in a vertical list, rebuilt on each setData call. Each
 * reply becomes one EmojiTextView built from spans: the author, an optional badge, the reply
 * target, the formatted content and a first-image link. These spans read activity, comment and
 * colors back from this view. When the comment's reply count exceeds five, a count row with a
 * ReplyCountClickListener is appended.
 */
package com.a3733.gamebox.widget.floorview;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.cyan.ContentFormatter;
import com.a3733.gamebox.widget.EmojiTextView;

import java.util.List;

public class IndentChildView extends LinearLayout {

    static final String TAG = "IndentChildView";

    @BindColor(R.color.colorPrimary)
    int colorPrimary;
    @BindColor(R.color.red_normal)
    int red_normal;
    @BindColor(R.color.gray_50)
    int gray50;
    @BindColor(R.color.gray_160)
    int gray160;
    @BindColor(R.color.gray_245)
    int gray245;
    private int verticalPadding;

    /**
     * 8dp, used for the side padding and for the gaps between reply rows.
     */
    private int horizontalPadding;

    String classId;

    /**
     * Set by setData and read by the spans to start activities.
     */
    Activity activity;
    /**
     * Parent comment from the last setData; ReplyContentSpan opens its replies.
     */
    BeanComment comment;

    public IndentChildView(Context context) {
        super(context);
        // Only this constructor sets full-width, wrap-height params, since a view built in code
        // has none of its own.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        initView();
    }

    public IndentChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IndentChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * A null user yields a space with no span. An empty nickname is replaced by a space, so the
     * UserSpan covers at least one character.
     */
    private SpannableString buildUserSpan(BeanUser user) {
        if (user == null) {
            return new SpannableString(" ");
        }
        String nickname = user.getNickname();
        if (TextUtils.isEmpty(nickname)) {
            nickname = " ";
        }
        SpannableString spannable = new SpannableString(nickname);
        spannable.setSpan(new UserSpan(this, user), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private SpannableString buildCommentUserSpan(BeanComment comment) {
        BeanUser user = comment.getUser();
        if (user == null) {
            return new SpannableString(" ");
        }
        String nickname = user.getNickname();
        if (TextUtils.isEmpty(nickname)) {
            nickname = " ";
        }
        SpannableString spannable = new SpannableString(nickname);
        spannable.setSpan(new CommentUserSpan(this, user), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private SpannableString buildImageSpan(String imageUrl) {
        SpannableString spannable = new SpannableString("");
        spannable.setSpan(new IndentImageSpan(this, imageUrl), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 构建回复评论View
     */
    private View buildReplyView(BeanComment reply, boolean sameToTop) {
        // reply.getUser() must be non-null and getImages() must return a non-null list, as both
        // are used below without checks.
        EmojiTextView tv = new EmojiTextView(getContext());
        tv.setTextColor(gray50);
        tv.setTextSize(12);
        tv.setMaxLines(3);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString userSpan;

        // There are three author layouts. An official author gets red text and a red badge before
        // the name. An author matching the top comment gets a primary-colored outlined badge after
        // the name. Anyone else gets the name alone.
        if (reply.getUser().getIsOfficial()) {
            tv.setTextColor(getResources().getColor(R.color.red_normal));
            SpannableString officialSpanStr = new SpannableString("");
            BackgroundDrawableSpan officialSpan
                    = new BackgroundDrawableSpan(activity, R.drawable.bg_corner4_solid_red, "");
            officialSpan.setTextColor(getResources().getColor(R.color.white_always));
            officialSpanStr.setSpan(officialSpan, 0, officialSpanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(officialSpanStr);
            userSpan = buildCommentUserSpan(reply);
        } else if (sameToTop) {
            builder.append(buildCommentUserSpan(reply));
            userSpan = new SpannableString("");
            BackgroundDrawableSpan ownerSpan
                    = new BackgroundDrawableSpan(activity, R.drawable.bg_corner4_stroked_primary_solid_white, "");
            ownerSpan.setTextColor(getResources().getColor(R.color.colorPrimary));
            userSpan.setSpan(ownerSpan, 0, userSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            userSpan = buildCommentUserSpan(reply);
        }
        // In the official and plain cases userSpan holds the name. In the same-author case it
        // holds the badge, which the name already precedes.
        builder.append(userSpan);
        BeanUser replyUser = reply.getReplyUser();
        if (replyUser != null) {
            builder.append("");
            builder.append(buildUserSpan(replyUser));
        }
        builder.append(": ");
        builder.append(buildContentSpan(reply));

        // 图片
        List<cn.melsavio.libraries.photoviewer.PhotoItem> images = reply.getImages();
        if (!images.isEmpty()) {
            String imageUrl = images.get(0).getUrl();
            builder.append(buildImageSpan(imageUrl));
        }
        tv.setText(builder);
        tv.setMaxLines(3);
        // With END ellipsizing, a long reply is cut to three lines ending in an ellipsis.
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }

    private SpannableString buildContentSpan(BeanComment reply) {
        SpannableString spanContent = ContentFormatter.format(activity, reply.getContent());
        // The whole content is one ReplyContentSpan, so a tap anywhere on it opens the parent
        // comment's replies.
        spanContent.setSpan(new ReplyContentSpan(this), 0, spanContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanContent;
    }

    private void initView() {
        // Must run first, because it fills gray245 and the other colors that the background and
        // reply views read.
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(gray245);
        verticalPadding = ScreenUtils.dp2px(6);
        horizontalPadding = ScreenUtils.dp2px(8);
    }

    /**
     * Appends a centered, tappable row whose text includes the reply count, padded 6dp top and
     * bottom.
     */
    private void addReplyCountView(BeanComment comment) {
        int replyCount = comment.getReplyCount();
        TextView tvMoreReplies = new TextView(getContext());
        tvMoreReplies.setBackgroundResource(R.drawable.selector_indent);
        tvMoreReplies.setTextColor(gray50);
        tvMoreReplies.setTextSize(14);
        tvMoreReplies.setPadding(0, verticalPadding, 0, verticalPadding);
        tvMoreReplies.setGravity(Gravity.CENTER);
        tvMoreReplies.setText("" + replyCount + "");
        tvMoreReplies.setOnClickListener(new ReplyCountClickListener(this, comment));
        addView(tvMoreReplies);
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setData(Activity activity, final BeanComment comment) {
        this.activity = activity;
        this.comment = comment;

        // Cleared on every call, so a reused view shows only the new comment's replies.
        removeAllViews();
        final List<BeanComment> replies = comment.getReplies();
        // With no replies, the whole view is hidden and left empty.
        if (replies == null || replies.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        int size = replies.size();
        // Caps rows at five; e.g. seven loaded replies show only the first five.
        int maxRepliesCount = 5;
        if (size > maxRepliesCount) {
            size = maxRepliesCount;
        }
        // comment.getUser() must be non-null. A null top user id marks no reply as same-author.
        String topUserId = comment.getUser().getUserId();
        for (int i = 0; i < size; i++) {
            BeanComment reply = replies.get(i);
            View tv = buildReplyView(replies.get(i), topUserId == null ? false : topUserId.equals(reply.getUser().getUserId()));

            // The first row gets 8dp above and below and later rows only below, giving an 8dp gap
            // before each row and after the last.
            if (i == 0) {
                tv.setPadding(0, horizontalPadding, 0, horizontalPadding);
            } else {
                tv.setPadding(0, 0, 0, horizontalPadding);
            }
            addView(tv);
        }

        // Compares getReplyCount(), not the list size. Three loaded replies with a count of 12
        // still add the count row and bottom padding, while a count of 5 adds neither.
        if (comment.getReplyCount() > maxRepliesCount) {
            addReplyCountView(comment);
            setPadding(horizontalPadding, 0, horizontalPadding, horizontalPadding);
        } else {
            setPadding(horizontalPadding, 0, horizontalPadding, 0);
        }
    }

}
