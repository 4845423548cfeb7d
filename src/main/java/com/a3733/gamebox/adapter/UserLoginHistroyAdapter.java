/*
 * Binds one saved login per list row, showing the account name and avatar and wiring the row's
 * delete button. For each row, convert fills the name only when it is non-empty. It loads the
 * avatar through Glide, or falls back to the bundled default image. BaseQuickAdapter supplies the
 * context, the row holder and the click dispatch.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 历史登录适配器
 */
public class UserLoginHistroyAdapter extends BaseQuickAdapter<BeanUserLogin, BaseViewHolder> {

    public UserLoginHistroyAdapter(int layoutResId, @Nullable List<BeanUserLogin> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanUserLogin item) {
        String userName = item.getUsername();
        String avatar = item.getIvAvatar();
        if (!TextUtils.isEmpty(userName)) {
            helper.setText(R.id.tv_name, userName);
        }
        // An empty avatar string skips the network load and sets the default avatar resource
        // directly. The default image also serves as the placeholder and the error image for
        // remote loads. A circle crop makes the image round.
        if (!TextUtils.isEmpty(avatar)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_def_avatar)
                    .error(R.drawable.ic_def_avatar)
                    .transform(new CircleCrop());
            GlideUrl url = ImageLoader.buildUrl(avatar, "?x-oss-process=style/square_middle");

            Glide.with(mContext).load(url).apply(options).into((ImageView) helper.getView(R.id.iv_avatar));
        } else {
            helper.setImageResource(R.id.iv_avatar, R.drawable.ic_def_avatar);
        }
        // BaseQuickAdapter routes clicks on tv_del to the adapter's child-click listener, so
        // removing an entry is handled by whoever listens there.
        helper.addOnClickListener(R.id.tv_del);
    }
}
