/*
 * Shows one selectable game. The constructor binds the icon, title, tag strip, choose label and
 * divider. onBind fills them from the adapter's item, asks the adapter whether to load the icon,
 * and sets a row click listener that carries only the game id.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.util.AppTagViewFactory;

import java.util.List;

class ZhuanyouGameAdapter$GameIntoViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvChooseIntoGame)
        TextView tvChooseIntoGame;
        @BindView(R.id.lineHorLighterGray)
        View lineHorLighterGray;
        final ZhuanyouGameAdapter adapter;

        public ZhuanyouGameAdapter$GameIntoViewHolder(ZhuanyouGameAdapter adapter, View convertView) {
            super(convertView);
            this.adapter = adapter;
            ButterKnife.bind(this, convertView);
        }

        @Override
        protected void onBind(int position) {
            // Expects a non-null item at this position.
            BeanGame bean = adapter.getItem(position);
            String gameId = bean.getId();
            String title = bean.getTitle();
            String icon = bean.getTitlepic();

            tvTitle.setText(title);
            // The image is loaded only when the adapter does not skip this icon; otherwise the view
            // shows the placeholder so a recycled row does not keep the earlier game's icon.
            if (!adapter.shouldSkipImage(icon)) {
                ImageLoader.load(adapter.context, icon, ivIcon);
            } else {
                ImageLoader.load(adapter.context, "", ivIcon);
            }

            // Clearing first stops a recycled row from adding new tag chips on top of the previous
            // game's.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTag = bean.getAppTag();
            if (appTag != null && appTag.size() > 0) {
                for (BeanGame.AppTagBean tagBean : appTag) {
                    View v = AppTagViewFactory.createTagView(adapter.context, tagBean, 12);
                    layoutTag.addView(v);
                }
            }

            // Keeping the label non-clickable lets taps on it fall through to the row, so the
            // whole row uses one listener.
            tvChooseIntoGame.setClickable(false);
            // A fresh listener on each bind holds this item's id, so a recycled row never reuses
            // the previous game's id.
            itemView.setOnClickListener(new GameIntoClickListener(this, gameId));
        }

    }
