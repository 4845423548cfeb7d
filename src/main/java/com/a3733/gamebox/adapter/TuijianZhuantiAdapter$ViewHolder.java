/*
 * Shows one topic image in the horizontal strip and adds edge spacers at its ends. The image size
 * is fixed at construction from the nested adapter's screen size and ratio; onBind loads the image
 * and wires a click for the bound topic.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanZhuanti;

class TuijianZhuantiAdapter$ViewHolder extends HMBaseViewHolder {

    @BindView(R.id.paddingLeft)
    View paddingLeft;
    @BindView(R.id.paddingRight)
    View paddingRight;
    @BindView(R.id.imageView)
    ImageView imageView;
    final TuijianZhuantiAdapter adapter;

    public TuijianZhuantiAdapter$ViewHolder(TuijianZhuantiAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Width is the first screenSize value divided by 1.5, e.g. 1080 gives 720, and height is
        // 720 / 2.25 = 320.
        int width = (int) (adapter.screenSize[0] / 1.5f);
        ScreenUtils.setSize(imageView, width, (int) (width / adapter.scale));
    }

    @Override
    protected void onBind(int position) {
        BeanZhuanti.InfoBean item = adapter.getItem(position);
        // The left spacer shows only at index 0 and the right one only at the last data index, so
        // a single-item list shows both.
        paddingLeft.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        paddingRight.setVisibility((position == adapter.getDataCount() - 1) ? View.VISIBLE : View.GONE);

        ImageLoader.load(adapter.activity, item.getTitlepic(), imageView);

        // Built per bind so the click refers to the topic now shown.
        View.OnClickListener listener = new TuijianZhuantiClickListener(this, item);
        imageView.setOnClickListener(listener);
    }

}
