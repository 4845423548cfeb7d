/*
 * Binds one dynamic post in the user home page list: its formatted text content, its creation time
 * and, at most, its first image. The constructor sizes the image view once from the screen width.
 * onBind fills the views from adapter.getItem and subscribes a throttled click on the whole row,
 * which hands the holder and the item to HomeItemClickListener.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DateTimeUtils;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.cyan.ContentFormatter;
import com.a3733.gamebox.widget.EmojiTextView;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

class UserHomePageAdapter$ViewHolder extends HMBaseViewHolder {

    @BindView(R.id.tvContent)
    EmojiTextView tvContent;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTime)
    TextView tvTime;
    final UserHomePageAdapter adapter;
    private int imageWidth;

    public UserHomePageAdapter$ViewHolder(UserHomePageAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // The width is the screen width minus 50 dp, and the height is half of that. If dpToPx(50)
        // gives 150 on a 1080-pixel screen, imageWidth is 930 and the height is 465 (integer
        // division).
        imageWidth = adapter.context.getResources().getDisplayMetrics().widthPixels - ScreenUtils.dpToPx(50.0f);
        ivImg.getLayoutParams().height = imageWidth / 2;

    }
    @Override
    protected void onBind(int position) {
        final JBeandDynamic.DataBean.Dynamic2SquareBean item = adapter.getItem(position);
        tvContent.setText(ContentFormatter.format(adapter.context, item.getContent()));
        String time = DateTimeUtils.format(item.getCreateTime(), DateTimeUtils.DEFAULT_FORMAT);
        tvTime.setText(time);
        int replyCount = item.getReplyCount();

        List<String> images = item.getImages();
        // A null or empty image list hides the image with GONE, so it takes no space; otherwise
        // only images.get(0) is loaded.
        if (images != null && !images.isEmpty()) {
            ivImg.setVisibility(View.VISIBLE);
            ImageLoader.load(adapter.context, images.get(0), ivImg);
        } else {
            ivImg.setVisibility(View.GONE);
        }


        // This uses the same 500 ms throttle as the header buttons, so repeated taps inside the
        // window are dropped.
        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new HomeItemClickListener(this, item));
    }
}
