/*
 * Lists gift-center games. Each holder binds from the item at its position and registers itself as
 * the click listener once, at creation, so a tap looks the game up by the row's current position
 * instead of keeping a copy from bind time.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Games of the gift center: icon, title, short description and how many gifts the game has; a tap
 * opens the game.
 */
public class GiftCenterAdapter extends HMBaseAdapter<BeanGame> {

    public GiftCenterAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_gift_center));
    }

    /**
     * One holder per row is both binder and click handler, so no listener object is created on
     * each bind.
     */
    static class ViewHolder extends HMBaseViewHolder implements View.OnClickListener {
        final GiftCenterAdapter adapter;
        final ImageView ivIcon;
        final TextView tvTitle;
        final TextView tvSubTitle;
        final TextView tvCount;

        ViewHolder(GiftCenterAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            tvCount = itemView.findViewById(R.id.tvCount);
            itemView.setOnClickListener(this);
        }

        @Override
        protected void onBind(int position) {
            BeanGame game = adapter.getItem(position);
            ImageLoader.load(adapter.activity, game.getTitlepic(), ivIcon);
            tvTitle.setText(game.getTitle());
            tvSubTitle.setText(game.getYxftitle());
            // The count is followed by "个礼包" (gifts), so a count of 3 reads 3个礼包.
            tvCount.setText(game.getCardCount() + "个礼包");
        }

        @Override
        public void onClick(View v) {
            // RecyclerView returns -1 while the row has no adapter position, such as during
            // removal; such taps are ignored before the fast-click check.
            int position = getAdapterPosition();
            if (position < 0 || adapter.isFastClick()) {
                return;
            }
            // The icon view goes along as the view shared with the detail screen.
            GameDetailActivity.start(adapter.activity, adapter.getItem(position), ivIcon);
        }
    }
}
