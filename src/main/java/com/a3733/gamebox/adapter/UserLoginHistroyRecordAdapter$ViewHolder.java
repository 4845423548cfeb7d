/*
 * Binds one saved login account: its username text, a circular avatar loaded with Glide, and click
 * listeners for delete and select that receive the holder and the bound position. The adapter
 * supplies the item and the context, and onBind casts the context to Activity for Glide.
 */
package com.a3733.gamebox.adapter;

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
import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

class UserLoginHistroyRecordAdapter$ViewHolder extends HMBaseViewHolder {

    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.btnDeleteUser)
    RelativeLayout btnDeleteUser;
    @BindView(R.id.rl_layoutItem)
    RelativeLayout rl_layoutItem;
    final UserLoginHistroyRecordAdapter adapter;

    public UserLoginHistroyRecordAdapter$ViewHolder(UserLoginHistroyRecordAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanUserLogin item = adapter.getItem(position);
        // With a null item nothing is set, including the two click listeners.
        if (item != null) {
            String username = item.getUsername();
            String ivAvatar = item.getIvAvatar();
            // An empty username leaves tvUser's text unchanged.
            if (!TextUtils.isEmpty(username)) {
                tvUser.setText(username);
            }
            if (!TextUtils.isEmpty(ivAvatar)) {
                RequestOptions options = new RequestOptions()
                        .placeholder(2131165593)
                        .error(2131558670)
                        .transform(new CircleCrop());
                // ImageLoader.getGlideUrl combines the avatar URL with a fixed style suffix before
                // Glide loads it.
                GlideUrl glideUrl = ImageLoader.getGlideUrl(ivAvatar, "?x-oss-process=style/square_middle");
                // The cast holds because the adapter constructor accepts only an Activity.
                Glide.with((Activity) adapter.context).load(glideUrl).apply(options).into(this.ivAvatar);
            } else {
                // Without an avatar URL, the view shows the same drawable as Glide's error image,
                // so a missing avatar and a failed one look alike.
                this.ivAvatar.setImageResource(2131558670);
            }
            // The position is captured at bind time, so both listeners act on that index as it was
            // when the row was bound.
            btnDeleteUser.setOnClickListener(new LoginUserDeleteClickListener(this, position));
            rl_layoutItem.setOnClickListener(new LoginUserItemClickListener(this, position));
        }
    }

}
