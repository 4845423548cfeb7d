/*
 * Shows the video entry at the head of the screenshot strip: a thumbnail loaded with Glide and a
 * square overlay view, with both sizes taken from the screen when the holder is created. The
 * holder reads adapter.video rather than an item, which fits getItem returning null at that
 * position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

class GameScreenshotsAdapter$VideoPlayerHolder extends HMBaseViewHolder {
    @BindView(R.id.image_view) ImageView imageView;
    @BindView(R.id.view_player) View viewPlayer;
    @BindView(R.id.layout_item) View layoutItem;

    final GameScreenshotsAdapter adapter;

    public GameScreenshotsAdapter$VideoPlayerHolder(GameScreenshotsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        // The item is 58% of screenSize[0] and the overlay a third of that. For 1080, the item is
        // 626 and the overlay is 208 by 208, each cast truncating.
        int w = (int) (adapter.screenSize[0] * (0.58f));
        ScreenUtils.setItemSize(this.itemView, w);

        w = (int) (w / 3f);
        ScreenUtils.setSize(viewPlayer, w, w);
    }

    private RequestListener<Drawable> createImageListener() {
        return new ScreenshotVideoLoadListener(this);
    }

    @Override
    protected void onBind(int position) {
        // The placeholder shows until the thumb loads. DiskCacheStrategy.ALL keeps both the source
        // image and the resized image on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_def_item_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // adapter.context must be an Activity for this cast. Glide.with on an Activity ties the
        // request to that activity's lifecycle.
        Glide.with((Activity) adapter.context)
                .load(ImageLoader.formatUrl(adapter.video.getThumb()))
                .apply(options)
                .listener(createImageListener())
                .into(imageView);

        layoutItem.setOnClickListener(new ScreenshotVideoClickListener(this));
    }

}
