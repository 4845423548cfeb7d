/*
 * Binds one recommended-user row for Dynamic2AttentionNoDataAdapter: avatar, nickname, follow
 * button and an optional section title. onBind reads the RecommendFollowBean at the position and
 * shows the title only at position 1. It loads a circular avatar through Glide and sets the follow
 * state by comparing the row's user id with the logged-in id. It writes the adapter-wide
 * pendingAttentionChange, sets a follow listener built from the user id and userFrom, and adds a
 * throttled row-click subscription.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.helper.UserManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

class Dynamic2AttentionNoDataAdapter$NodataBodyViewHolder extends HMBaseViewHolder {

    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tvUserNickName)
    TextView tvUserNickName;
    @BindView(R.id.ivAttention)
    ImageView ivAttention;
    @BindView(R.id.tvUserAttention)
    TextView tvUserAttention;
    @BindView(R.id.rlUserAttention)
    RelativeLayout rlUserAttention;
    @BindView(R.id.line_hor_lighter_gray)
    View lineHorLighterGray;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    /**
     * Owning adapter. It supplies the items, the context and the shared pendingAttentionChange
     * field.
     */
    final Dynamic2AttentionNoDataAdapter adapter;

    public Dynamic2AttentionNoDataAdapter$NodataBodyViewHolder(Dynamic2AttentionNoDataAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBind(final int position) {
        final JBeanAttention.DataBean.RecommendFollowBean bean = adapter.getItem(position);
        // A null item binds nothing, so the recycled row keeps its previous content.
        if (bean != null) {
            // 第一个推荐用户上方显示标题
            if (position == 1) {
                rl_title.setVisibility(View.VISIBLE);
            } else {
                rl_title.setVisibility(View.GONE);
            }
            final String nickname = bean.getNickname();
            final int userId = bean.getUserId();
            final String avatar = bean.getAvatar();
            final int userFrom = bean.getUserFrom();
            final int attention = bean.getFollowed();
            //头像

            if (!TextUtils.isEmpty(avatar)) {
                // 显示圆形头像
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.icon_default_avatar)
                        .error(R.mipmap.head_portrait)
                        .transform(new CircleCrop());
                // ImageLoader.buildGlideUrl combines the avatar URL with the given query suffix,
                // and the result is what Glide loads.
                GlideUrl glideUrl = ImageLoader.buildGlideUrl(avatar, "?x-oss-process=style/square_middle");
                // Casting the context to Activity ties the load to that Activity through
                // Glide.with. While loading, the default avatar drawable is shown, and the head
                // portrait is shown on error.
                Glide.with((Activity) adapter.context)
                        .load(glideUrl)
                        .apply(requestOptions)
                        .into(ivUserAvatar);

            } else {
                // An empty or null URL sets the portrait directly, without the circle crop.
                ivUserAvatar.setImageResource(R.mipmap.head_portrait);
            }

            //昵称
            if (nickname != null) {
                // A null nickname clears the text from the recycled view.
                tvUserNickName.setText(nickname);
            } else {
                tvUserNickName.setText("");
            }
            final String userIdRef = UserManager.getInstance().getUserId();
            if (userIdRef != null) {
                // Uses the same id-string comparison as the post feed, so a user's own entry hides
                // the follow widget. A followed value of 0 means not followed, 1 means followed,
                // and any other value keeps the old state.
                if (userIdRef.equals(String.valueOf(userId))) {
                    rlUserAttention.setVisibility(View.GONE);
                } else {
                    rlUserAttention.setVisibility(View.VISIBLE);
                    switch (attention) {
                        case 0:
                            ivAttention.setImageResource(R.mipmap.discover_attention_not);
                            tvUserAttention.setText("关注");
                            adapter.pendingAttentionChange = Dynamic2AttentionNoDataAdapter.ADD_ATTENTION;
                            break;
                        case 1:
                            ivAttention.setImageResource(R.mipmap.discover_attention_yes);

                            tvUserAttention.setText("已关注");
                            adapter.pendingAttentionChange = Dynamic2AttentionNoDataAdapter.DELETE_ATTENTION;
                            break;
                    }
                }
            }
            // The listener gets the user id and userFrom rather than the bean, and it replaces the
            // previous listener on every bind. The row-click subscription that follows allows one
            // tap per 1000 ms, twice the post feed's window.
            rlUserAttention.setOnClickListener(new NoDataAttentionClickListener(this, userId, userFrom));

            //itemView点击事件
            RxView.clicks(itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new NoDataItemClickListener(this, bean));

        }

    }

}
