/*
 * Shows one screenshot in the horizontal strip. The item is sized to 58% of screenSize[0] when the
 * holder is created, and the image is loaded with a placeholder on each bind. Spacer views at the
 * ends add room before the first image and after the last.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;

class GameScreenshotsAdapter$ViewHolder extends HMBaseViewHolder {
    @BindView(R.id.padding_left) View paddingLeft;
    @BindView(R.id.padding_right) View paddingRight;
    @BindView(R.id.image_view) ImageView imageView;
    @BindView(R.id.layout_item) View layoutItem;

    final GameScreenshotsAdapter adapter;

    public GameScreenshotsAdapter$ViewHolder(GameScreenshotsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        int w = (int) (adapter.screenSize[0] * (0.58f));
        ScreenUtils.setItemSize(this.itemView, w);
    }

    @Override
    protected void onBind(int position) {
        PhotoItem item = adapter.getItem(position);

        // Only adapter position 0 shows the left spacer; when a video row holds position 0, no
        // screenshot row shows it.
        paddingLeft.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        // When enablePadding is true, this step is skipped and the right spacer keeps the
        // visibility it had from the layout or an earlier bind. Otherwise the spacer shows only at
        // position getDataCount() - 1.
        if (!adapter.enablePadding) {
            paddingRight.setVisibility((position == adapter.getDataCount() - 1) ? View.VISIBLE : View.GONE);
        }

        ImageLoader.loadWithPlaceholder(adapter.context, ImageLoader.formatUrl(item.getUrl()), imageView, R.drawable.ic_def_item_img);

        layoutItem.setOnClickListener(new ScreenshotClickListener(this));
    }
}
