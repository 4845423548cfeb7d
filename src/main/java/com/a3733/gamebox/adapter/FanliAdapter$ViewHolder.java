/*
 * Fills one item_fanli row from a BeanGame. Beans of view type 13 are PackageInfo3733 entries, and
 * their title and icon come from installed-package data through the adapter's PackageManager.
 * Every other bean loads its icon from its title picture URL. A tag header above a row marks where
 * one kind of row begins.
 */
package com.a3733.gamebox.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.pkg.PackageInfo3733;

class FanliAdapter$ViewHolder extends HMBaseViewHolder {
    final FanliAdapter adapter;

    @BindView(R.id.layoutTop)
    View layoutTop;

    @BindView(R.id.tvTag)
    TextView tvTag;

    @BindView(R.id.ivIcon)
    ImageView ivIcon;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.btnSubmit)
    TextView btnSubmit;

    FanliAdapter$ViewHolder(FanliAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(final int position) {
        BeanGame bean = adapter.getItem(position);

        int viewType = bean.getViewType();

        if (viewType == 13) { // 本机已安装的游戏
            tvTag.setText("我的游戏");
            // The installed-games header shows only on row 0, so installed rows get a header only
            // when one of them leads the list.
            layoutTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // The cast throws ClassCastException unless every bean with view type 13 is a
            // PackageInfo3733.
            PackageInfo3733 packageInfo3733 = (PackageInfo3733) bean;
            tvTitle.setText(packageInfo3733.getTitle());
            Drawable icon = adapter.packageManager.getApplicationIcon(packageInfo3733.getPkgInfo().applicationInfo);
            ivIcon.setImageDrawable(icon);
        } else {
            tvTag.setText("返利游戏");
            // 上下两个条目显示不同的 TAG，则需要显示 TAG
            if (position == 0) {
                layoutTop.setVisibility(View.GONE);
            } else {
                // Example: view types [13, 13, 5, 5] show headers on rows 0 and 2 and hide them on
                // rows 1 and 3.
                int preViewType = adapter.getItem(position - 1).getViewType();
                layoutTop.setVisibility(viewType == preViewType ? View.GONE : View.VISIBLE);
            }
            ImageLoader.load(adapter.activity, bean.getTitlepic(), ivIcon);
            tvTitle.setText(bean.getTitle());
        }

        // Each bind sets new listeners for the current bean, replacing the ones a recycled row
        // kept from its previous bean.
        btnSubmit.setOnClickListener(new FanliItemClickListener(this, bean));
        itemView.setOnClickListener(new FanliItemClickListener(this, bean));
    }

}
