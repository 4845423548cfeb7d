/*
 * Binds one post row of the followed-users feed: the poster's avatar, nickname, badge, follow
 * button, formatted text, device model, like and reply counts, and an image grid. onBind reads the
 * item from the owning Dynamic2AttentionHasDataAdapter and fills the views from top to bottom. It
 * attaches click handlers built from this holder and the current item or user. The follow section
 * writes adapter.pendingAttentionChange, a single field on the adapter that every row writes to.
 * After binding, a runnable is queued on tvContent, so it runs only after onBind has returned.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.DateTimeUtils;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.cyan.ContentFormatter;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewData;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class Dynamic2AttentionHasDataAdapter$HasDataBodyViewHolder extends HMBaseViewHolder {
    @BindView(R.id.tvShowDetail)
    TextView tvShowDetail;
    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.ivSvip)
    ImageView ivSvip;
    @BindView(R.id.tvUserNickname)
    TextView tvUserNickname;
    @BindView(R.id.tvUserTime)
    TextView tvUserTime;
    @BindView(R.id.ivAttention)
    ImageView ivAttention;
    @BindView(R.id.tvUserAttention)
    TextView tvUserAttention;
    @BindView(R.id.rlUserAttention)
    RelativeLayout rlUserAttention;
    @BindView(R.id.tvContent)
    EmojiTextView tvContent;
    @BindView(R.id.nineView)
    NineView nineView;
    @BindView(R.id.tvEquipment)
    TextView tvEquipment;
    @BindView(R.id.btnPraise)
    TextView btnPraise;
    @BindView(R.id.btnReply)
    TextView btnReply;
    @BindView(R.id.llBottomLayout)
    LinearLayout llBottomLayout;
    @BindView(R.id.llUserLayoutItem)
    LinearLayout llUserLayoutItem;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * Owning adapter. It supplies the items, the context, the isEmpty helper and the shared
     * pendingAttentionChange field.
     */
    final Dynamic2AttentionHasDataAdapter adapter;

    public Dynamic2AttentionHasDataAdapter$HasDataBodyViewHolder(Dynamic2AttentionHasDataAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // The time row starts hidden. onBind sets its text but never changes its visibility.
        tvUserTime.setVisibility(View.GONE);
        // Forces the avatar to a 30dp square in code, overriding the size declared in the layout.
        // This is done once per holder, not on every bind.
        ivUserAvatar.getLayoutParams().width = ScreenUtils.dp2px(30.0f);
        ivUserAvatar.getLayoutParams().height = ScreenUtils.dp2px(30.0f);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBind(final int position) {
        // getItem may return null. In that case the whole user and text section below is skipped.
        JBeandDynamic.DataBean.Dynamic2SquareBean item = adapter.getItem(position);
        if (item != null) {
            final JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user = item.getUser();
            if (user != null) {
                final String avatar = user.getAvatar();
                // Null strings become "" so that a recycled row does not keep the text of an
                // earlier post.
                final String nickName = user.getNickname() == null ? "" : user.getNickname();
                final String content = item.getContent() == null ? "" : item.getContent();
                final String equipment = item.getModel() == null ? "" : item.getModel();
                final boolean isSVip = user.isIsSvip();
                final int praiseCount = item.getSupportCount();
                final int replyCount = item.getReplyCount();
                //头像－－－－－－－－－－－－－－－－－－－－－－
                if (!adapter.isEmpty(avatar)) {
                    // A non-empty avatar URL is loaded through ImageLoader. Otherwise the bundled
                    // default portrait is set, so a recycled row never keeps the previous poster's
                    // picture.
                    ImageLoader.display(adapter.context, avatar, ivUserAvatar);
                } else {
                    ivUserAvatar.setImageResource(R.mipmap.head_portrait);
                }

                //昵称－－－－－－－－－－－－－－－－－－－－－－
                tvUserNickname.setTextColor(Dynamic2AttentionHasDataAdapter.nicknameColor(adapter.context.getResources(), user));
                tvUserNickname.setText(nickName);
                // throttleFirst lets only the first tap in each 500 ms window through, so a quick
                // double tap reaches UserAvatarClickListener once.
                RxView.clicks(ivUserAvatar)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new UserAvatarClickListener(this, user));

                //关注－－－－－－－－－－－－－－－－－－－－－－
                final String userId = UserManager.getInstance().getUserId();

                // With no logged-in user id, the follow widget's visibility, icon and text are not
                // touched here; only its click listener is set below.
                if (userId != null) {
                    // The poster's numeric id is compared as its decimal string, so id 42 matches
                    // "42". On your own posts the follow widget is hidden.
                    if (userId.equals(String.valueOf(user.getUserId()))) {
                        rlUserAttention.setVisibility(View.GONE);
                    } else {
                        rlUserAttention.setVisibility(View.VISIBLE);
                        // A followed value of 0 shows the follow prompt and records ADD_ATTENTION
                        // (1). A value of 1 shows the followed state and records DELETE_ATTENTION
                        // (-1). Any other value leaves the icon, text and field as they were.
                        switch (item.getFollowed()) {
                            case 0: //未关注
                                ivAttention.setImageResource(R.mipmap.discover_attention_not);
                                tvUserAttention.setText("关注");
                                adapter.pendingAttentionChange = Dynamic2AttentionHasDataAdapter.ADD_ATTENTION;
                                break;
                            case 1: //已关注
                                ivAttention.setImageResource(R.mipmap.discover_attention_yes);
                                tvUserAttention.setText("已关注");
                                adapter.pendingAttentionChange = Dynamic2AttentionHasDataAdapter.DELETE_ATTENTION;
                                break;
                        }
                    }
                }
                // This listener replaces the one set when the recycled view showed an earlier
                // item.
                rlUserAttention.setOnClickListener(new HasDataAttentionClickListener(this, user));

                //时间
                final String createTime = DateTimeUtils.format(item.getCreateTime(), DateTimeUtils.DATE_FORMAT_PATTERN);
                // DateTimeUtils.format may return null, which is shown as an empty string.
                tvUserTime.setText(createTime == null ? "" : createTime);

                //是否是Svip会员－－－－－－－－－－－－－－－－－－－－－－
                ivSvip.setVisibility(isSVip ? View.VISIBLE : View.GONE);

                //正文－－－－－－－－－－－－－－－－－－－－－－
                SpannableString spannableString = ContentFormatter.format(adapter.context, content);
                // The spannable built by ContentFormatter is displayed, not the raw content
                // string.
                tvContent.setText(spannableString);
                tvEquipment.setText(equipment);

                //赞---------------------------------------------------
                String strPraiseCount = "0";
                // Like counts above 9999 collapse to "9999+", and zero or negative counts show
                // "0". For example, 12345 shows "9999+", 250 shows "250" and -3 shows "0".
                if (praiseCount > 0) {
                    if (praiseCount > 9999) { //超过一定数字直接显示9999+
                        strPraiseCount = "9999+";
                    } else {
                        strPraiseCount = String.valueOf(praiseCount);
                    }
                }
                btnPraise.setText(strPraiseCount);
                //赞事件-------------------------------------------------------------------
                btnPraise.setOnClickListener(new PraiseClickListener(this, item));
                //回复---------------------------------------------------
                String strReplyCount = "0";
                // Reply counts use a lower cap: 1000 shows "999+", 999 shows "999", and 0 shows
                // "0".
                if (replyCount > 0) {
                    if (replyCount > 999) { //超过一定数字直接显示999+
                        strReplyCount = "999+";
                    } else {
                        strReplyCount = String.valueOf(replyCount);
                    }
                }
                btnReply.setText(strReplyCount);

                // Whole-row taps use the same 500 ms throttle and go to HasDataItemClickListener
                // with the current item.
                RxView.clicks(itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new HasDataItemClickListener(this, item));
            }
        }
        //图片－－－－－－－－－－－－－－－－－－－－－－
        ArrayList<PhotoItem> imgList = new ArrayList<>();
        // Each image URL serves as both the full and the thumbnail URL. A null list gives an empty
        // grid.
        List<String> images = item.getImages();
        if (images != null) {
            for (String url : images) {
                PhotoItem info = new PhotoItem();
                info.setUrl(url);
                info.setThumbnailUrl(url);
                imgList.add(info);
            }
        }
        // A new NineViewData is built on each bind, so the grid only shows this item's images.
        nineView.setAdapter(new NineViewData(adapter.context, imgList));
        // Posted rather than called directly, so the runnable runs after this bind has finished
        // setting tvContent's text.
        tvContent.post(new HasDataPostRunnable(this));
    }
}
