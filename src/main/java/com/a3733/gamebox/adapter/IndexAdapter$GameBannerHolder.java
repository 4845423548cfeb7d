/*
 * Shows one game as a full-width thumbnail row with an optional colored header; the adapter sends
 * here beans of type 0 that carry a thumbnail. The image height is fixed once at creation from the
 * adapter's screenSize and thumbScale, and each bind fills the header, the image and a click
 * listener for the current bean.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.IndexTagView;

class IndexAdapter$GameBannerHolder extends HMBaseViewHolder {
    @BindView(R.id.tv_header_tag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.layout_header)
    View layoutHeader;
    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.layout_item)
    View layoutItem;

    final IndexAdapter adapter;
    public IndexAdapter$GameBannerHolder(IndexAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        // Height is screenSize[0] divided by thumbScale, e.g. 1080 / 2.25 = 480 px; it uses
        // thumbScale as it stands when this holder is built, and later binds do not resize it.
        ScreenUtils.setViewHeight(ivThumb, (int)(adapter.screenSize[0] / adapter.thumbScale));
    }

    @Override
    protected void onBind(int position) {
        BeanGame bean = adapter.getItem(position);
        String headerTitle = bean.getHeaderTitle();
        if (adapter.isEmpty(headerTitle)) {
            layoutHeader.setVisibility(View.GONE);
        } else {
            layoutHeader.setVisibility(View.VISIBLE);
            tvHeaderTag.setText(headerTitle);
            // Without a header color the tag falls back to black text in normal style; otherwise
            // the string must be one Color.parseColor accepts, such as "#FF8800", or it throws.
            if (adapter.isEmpty(bean.getHeaderColor())) {
                tvHeaderTag.setTextColor(Color.BLACK);
                tvHeaderTag.setNormalStyle();
            } else {
                tvHeaderTag.setColor(Color.parseColor(bean.getHeaderColor()));
            }
            tvHeaderTitle.setVisibility(View.GONE);
        }

        ImageLoader.display(adapter.activity, bean.getThumb(), ivThumb);

        layoutItem.setOnClickListener(new IndexBannerClickListener(this, bean));
    }
}
