/*
 * Shows one card of the list. The constructor binds the title, icon and description views and sets
 * the icon height once from the adapter's widths and scale. onBind fills them from the item's info
 * and attaches a click listener for that item.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanZhuanti;

class ZhuantiAdapter$ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvInfoTitle)
        TextView tvInfoTitle;
        @BindView(R.id.ivInfoIcon)
        ImageView ivInfoIcon;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        final ZhuantiAdapter adapter;

        ZhuantiAdapter$ViewHolder(ZhuantiAdapter adapter, View convertView) {
            super(convertView);
            this.adapter = adapter;
            ButterKnife.bind(this, convertView);
            // icon height follows the screen width and the list's aspect ratio
            ScreenUtils.setHeight(ivInfoIcon, (int) (adapter.widths[0] / adapter.scale));
        }

        @Override
        protected void onBind(int position) {
            // Expects both the item and its getInfo() to be non-null; ZhuantiAdapter checks
            // getInfo() only on the first item, when reading the scale.
            BeanZhuanti bean = adapter.getItem(position);
            tvInfoTitle.setText(bean.getInfo().getTitle());
            tvDescribe.setText(bean.getInfo().getSubjectDesc());
            ImageLoader.load(adapter.context, bean.getInfo().getTitlepic(), ivInfoIcon);

            // A new listener on each bind ties the click to the current bean, so a recycled row
            // does not act on its previous item.
            ZhuantiClickListener2 itemClickListener = new ZhuantiClickListener2(this, bean);
            itemView.setOnClickListener(itemClickListener);
        }

    }
