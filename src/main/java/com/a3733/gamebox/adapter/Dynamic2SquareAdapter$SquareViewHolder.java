/*
 * Binds one square-feed post to a row view. The constructor binds the views through ButterKnife,
 * hides the time label and sizes the avatar. onBind takes the item at a position from the owning
 * adapter and fills in the avatar, nickname, follow state, content, device model, praise and reply
 * counts, and an image grid. The holder reads the adapter's activity and helpers (isEmpty,
 * getNicknameColor, the follow constants), so it is tied to that adapter. Holders are recycled, so
 * any view left unset on a bind keeps what an earlier post put there.
 */
package com.a3733.gamebox.adapter;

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

class Dynamic2SquareAdapter$SquareViewHolder extends HMBaseViewHolder {
    /**
     * Owning adapter, which supplies the items, the activity and the shared helpers used while
     * binding.
     */
    final Dynamic2SquareAdapter adapter;

    @BindView(R.id.tv_show_detail)
    TextView tvShowDetail;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.ll_user_layout_item)
    LinearLayout llUserLayoutItem;
    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.iv_svip)
    ImageView ivSvip;
    @BindView(R.id.tv_user_nickname)
    TextView tvUserNickname;
    @BindView(R.id.tv_user_time)
    TextView tvUserTime;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.tv_user_attention)
    TextView tvUserAttention;
    @BindView(R.id.rl_user_attention)
    RelativeLayout rlUserAttention;
    @BindView(R.id.tv_content)
    EmojiTextView tvContent;
    @BindView(R.id.nineView)
    NineView nineView;
    @BindView(R.id.tv_equipment)
    TextView tvEquipment;
    @BindView(R.id.btn_praise)
    TextView btnPraise;
    @BindView(R.id.btn_reply)
    TextView btnReply;

    public Dynamic2SquareAdapter$SquareViewHolder(Dynamic2SquareAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Must run before the lines below, which dereference the bound fields that ButterKnife
        // fills here.
        ButterKnife.bind(this, view);

        // The time label stays hidden for this row type, yet onBind still writes its text, so
        // showing it needs only this line changed.
        tvUserTime.setVisibility(View.GONE);

        // The avatar is set to 30dp square by editing the existing layout params in place, before
        // the first layout pass reads them.
        ivUserAvatar.getLayoutParams().width = ScreenUtils.dp2px(30.0F);
        ivUserAvatar.getLayoutParams().height = ScreenUtils.dp2px(30.0F);
    }

    @Override
    protected void onBind(final int position) {
        // When the item is null, the whole user block below is skipped.
        final JBeandDynamic.DataBean.Dynamic2SquareBean data =
                adapter.getItem(position);
        if (data != null) {
            JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user =
                    data.getUser();
            if (user != null) {
                String userAvatar = user.getAvatar();

                // A missing avatar URL gets the default head image, so a recycled row does not
                // keep the previous user's picture.
                if (!adapter.isEmpty(userAvatar)) {
                    ImageLoader.loadAvatar(adapter.activity, userAvatar, ivUserAvatar);
                } else {
                    ivUserAvatar.setImageResource(R.mipmap.ic_head_def);
                }

                tvUserNickname.setTextColor(
                        Dynamic2SquareAdapter.getNicknameColor(adapter.activity.getResources(), user));
                // A null nickname becomes empty text, which clears the previous row's nickname.
                tvUserNickname.setText(user.getNickname() == null ? "" : user.getNickname());

                RxView.clicks(itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(o -> {
                        });

                // When no user id is known, the follow area keeps whatever visibility and state
                // the previous bind set.
                String user_id = UserManager.getInstance().getUserId();
                if (user_id != null) {
                    // The user's own posts hide the follow area; ids are compared as strings
                    // because the post's numeric user id goes through String.valueOf.
                    if (user_id.equals(String.valueOf(user.getUserId()))) {
                        rlUserAttention.setVisibility(View.GONE);
                    } else {
                        rlUserAttention.setVisibility(View.VISIBLE);
                        // Only 0 (not followed) and 1 (already followed) change the icon and
                        // label. Any other value, such as DELETE_ATTENTION (-1), leaves what a
                        // previous bind showed.
                        switch (data.getFollowed()) {
                            case Dynamic2SquareAdapter.ATTENTION_RESUTL_HAD_DELETE:// 0 关注
                                ivAttention.setImageResource(R.mipmap.ic_attention);
                                tvUserAttention.setText("关注");
                                break;
                            case Dynamic2SquareAdapter.ADD_ATTENTION:// 1 已关注
                                ivAttention.setImageResource(R.mipmap.ic_already_attention);
                                tvUserAttention.setText("已关注");
                                break;
                        }
                    }
                }
                RxView.clicks(rlUserAttention)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(o -> {
                        });

                RxView.clicks(ivUserAvatar)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(o -> {
                        });

                // Formatted with DATE_TIME_FORMAT; a null result is written as empty text.
                String tiems = DateTimeUtils.formatTime(data.getCreateTime(), DateTimeUtils.DATE_TIME_FORMAT);
                tvUserTime.setText(tiems == null ? "" : tiems);
                if (user.isIsSvip()) {
                    ivSvip.setVisibility(View.VISIBLE);
                } else {
                    ivSvip.setVisibility(View.GONE);
                }
                // ContentFormatter turns the raw text into a SpannableString for the emoji view;
                // null content is passed in as an empty string.
                SpannableString content =
                        ContentFormatter.format(adapter.activity, data.getContent() == null ? "" : data.getContent());

                tvContent.setText(content);

                tvEquipment.setText(data.getModel() == null ? "" : data.getModel());

                //根据所展示的内容设置内容
                int count = data.getSupportCount();
                // Praise counts are capped for display: 0 or a negative value shows "0", 42 shows
                // "42", 9999 shows "9999" and 10000 shows "9999+".
                String countStr = "0";
                if (count > 0) {
                    if (count > 9999) {
                        countStr = "9999+";
                    } else {
                        countStr = String.valueOf(count);
                    }
                }
                btnPraise.setText(countStr);
                btnPraise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                //根据所展示的内容设置内容
                int reply = data.getReplyCount();
                // Reply counts cap lower than praise: 999 shows "999", 1000 shows "999+", and 0 or
                // a negative value shows "0".
                String replyStr = "0";
                if (reply > 0) {
                    if (reply > 999) {
                        replyStr = "999+";
                    } else {
                        replyStr = String.valueOf(reply);
                    }
                }
                btnReply.setText(replyStr);
            }
        }
        // Each image URL is used as both thumbnail and full image, so the grid and the enlarged
        // view load the same file.
        ArrayList<PhotoItem> bigs = new ArrayList<>();
        List<String> images = data.getImages();
        if (images != null) {
            for (String small : images) {
                PhotoItem pvData = new PhotoItem();
                pvData.setThumbnailUrl(small);
                pvData.setImageUrl(small);
                bigs.add(pvData);
            }

        }
        // A new NineViewData is set on every bind; a null image list gives an empty photo list.
        nineView.setAdapter(new NineViewData(adapter.activity, bigs));

        tvContent.post(() -> {
        });
    }

}
