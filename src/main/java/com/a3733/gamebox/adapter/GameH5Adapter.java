/*
 * Shows H5 games as rows with an icon, title and short text, plus a click listener per game.
 * onCreate inflates a row into a ViewHolder. The holder's constructor applies dark colors once,
 * and onBind sets the icon, title and text from the game at that position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanH5Game;

public class GameH5Adapter extends HMBaseAdapter<BeanH5Game> {

    /**
     * Dark rows (light text on a transparent background), read when holders are created.
     */
    boolean darkMode;

    /**
     * Call this before the list creates its holders; holders that already exist keep their current
     * colors.
     */
    public void setDarkMode() {
        this.darkMode = true;
    }

    public GameH5Adapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, 2131427539));
    }

    static class ViewHolder extends HMBaseViewHolder {
        final GameH5Adapter adapter;
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;

        ViewHolder(GameH5Adapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);

            // Colors change only in dark mode and nothing here sets them back, so in normal mode
            // the row keeps whatever colors the inflated view already has.
            if (adapter.darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        protected void onBind(int position) {
            BeanH5Game game = adapter.getItem(position);

            ImageLoader.load(adapter.activity, game.getTitlepic(), ivGameIcon);
            tvTitle.setText(game.getTitle());
            tvBriefContent.setText(game.getYxftitle());

            // A new listener on each bind carries the game now shown, since holders are reused for
            // other positions.
            itemView.setOnClickListener(new H5GameClickListener(this, game));
        }

    }

}
