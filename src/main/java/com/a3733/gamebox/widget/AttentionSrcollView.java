/*
 * Shows a horizontally scrolling row of recommended users, one inflated cell per entry, each with
 * a circular avatar, a nickname and a follow toggle. The constructor creates a single horizontal
 * LinearLayout as the scroll child. Each call to init clears that container and rebuilds every
 * cell from the list. For each cell, the follow button's look and followDelta come from the bean's
 * followed flag and the logged-in user's ID. The follow click goes to a FollowClickListener and
 * the whole-cell click to an ItemClickConsumer; both are given this view.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.helper.UserManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.melsavio.libraries.image.ImageLoader;

public class AttentionSrcollView extends HorizontalScrollView {

    Activity activity;
    private LinearLayout itemContainer;
    /**
     * Values for followDelta, the action a follow click stands for: ADD_ATTENTION is set for a
     * user not yet followed and DELETE_ATTENTION for one already followed.
     */
    public static final int DELETE_ATTENTION = -1;
    public static final int ATTENTION_RESUTL_HAD_DELETE = 0;
    public static final int ADD_ATTENTION = 1;
    /**
     * One field shared by every cell. Each pass of init's loop that reaches the switch overwrites
     * it, so after init it holds the value from the last cell whose followed flag was 0 or 1.
     */
    int followDelta;

    public AttentionSrcollView(Context context) {
        this(context, null);
    }

    public AttentionSrcollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The cast throws ClassCastException unless the view is created with an Activity context.
        // The Activity is used later for the screen width and for Glide.
        activity = (Activity) context;
        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.HORIZONTAL);
        // A WRAP_CONTENT width lets the row grow past the screen, so the scroll view can scroll
        // it.
        addView(itemContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void init(List<JBeanAttention.DataBean.RecommendFollowBean> recommendFollows) {
        // By default the row is laid out for four cells across the screen.
        init(recommendFollows, 4 + 0.0f);
    }

    public void init(List<JBeanAttention.DataBean.RecommendFollowBean> recommendFollows, float preViewNum) {
        // A null list returns before anything is cleared, so the previous cells stay. An empty
        // list clears the row and adds nothing.
        if (recommendFollows == null) {
            return;
        }
        itemContainer.removeAllViews();

        int screenW = activity.getResources().getDisplayMetrics().widthPixels;
        for (JBeanAttention.DataBean.RecommendFollowBean rfBean : recommendFollows) {
            View view = View.inflate(getContext(), 2131427504, null);

            ImageView ivIcon = view.findViewById(R.id.ivIcon);

            // The bean is kept on the icon view as its tag, and it is set even when rfBean is
            // null.
            ivIcon.setTag(rfBean);

            TextView tvName = view.findViewById(R.id.tvName);
            RelativeLayout layoutFollowChecked = view.findViewById(R.id.layoutFollowChecked);
            ImageView ivFollowChecked = view.findViewById(R.id.ivFollowChecked);
            TextView tvFollowChecked = view.findViewById(R.id.tvFollowChecked);

            if (rfBean != null) {

                String nickName = rfBean.getNickname();
                int userId = rfBean.getUserId();
                String avatar = rfBean.getAvatar();
                int userFrom = rfBean.getUserFrom();
                int followed = rfBean.getFollowed();

                // The avatar URL goes through ImageLoader.getGlideUrl with the fixed query suffix.
                // The placeholder shows while the image loads, the error image shows on failure,
                // and CircleCrop makes the result round. An empty avatar uses the error image
                // directly.
                if (!TextUtils.isEmpty(avatar)) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(2131165593)
                            .error(2131558670)
                            .transform(new CircleCrop());
                    GlideUrl glideUrl = ImageLoader.getGlideUrl(avatar, "?x-oss-process=style/square_middle");
                    Glide.with(activity)
                            .load(glideUrl)
                            .apply(options)
                            .into(ivIcon);
                } else {
                    ivIcon.setImageResource(2131558670);
                }

                if (nickName != null) {
                    tvName.setText(nickName);
                }

                // Follow state is applied only when getUserId returns an ID. The user's own cell
                // hides the follow button. When getUserId returns null, the button keeps its
                // inflated look. The numeric userId is compared as a string, e.g. 42 matches "42".
                String userId1 = UserManager.getInstance().getUserId();
                if (userId1 != null) {
                    if (userId1.equals(String.valueOf(userId))) {
                        layoutFollowChecked.setVisibility(View.GONE);
                    } else {
                        // Only followed values 0 and 1 change the button: 0 shows the 关注 (follow)
                        // label and 1 shows 已关注 (followed). Any other value leaves both the button
                        // and followDelta as they were.
                        switch (followed) {
                            case 0:
                                ivFollowChecked.setImageResource(2131558404);
                                tvFollowChecked.setText("关注");
                                followDelta = ADD_ATTENTION;
                                break;
                            case 1:
                                ivFollowChecked.setImageResource(2131558462);
                                tvFollowChecked.setText("已关注");
                                followDelta = DELETE_ATTENTION;
                                break;
                        }
                    }
                }

                // The listener is attached even when the button is hidden or nobody is logged in.
                // Cells with a null bean get no follow listener.
                layoutFollowChecked.setOnClickListener(new FollowClickListener(this, tvFollowChecked, userId, userFrom, ivFollowChecked));
            }

            // throttleFirst passes the first click and drops any others within the next 1000 ms,
            // so a double tap reaches the consumer once. A null bean is still passed to the
            // consumer.
            RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new ItemClickConsumer(this, rfBean));

            // With more entries than preViewNum, each cell is screenW / preViewNum wide (float
            // division, truncated), so a partial cell shows at the edge; otherwise each cell is a
            // quarter of the screen. E.g. with screenW 1080 and preViewNum 4.5, six entries give
            // 240 px each, while three entries give 1080 / 4 = 270 px.
            int itemWidth = (int) (recommendFollows.size() > preViewNum ?
                    screenW / preViewNum : screenW / 4);
            itemContainer.addView(view, new LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT));
        }
    }

}
