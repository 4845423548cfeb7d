/*
 * Shows games in compact rows with a square icon sized from the screen, a title, and optionally a
 * player count and download button. The constructor records the download mode and the screen size.
 * Each ViewHolder sizes its icon, and in linear mode its row width, when it is created, and onBind
 * fills the views from the game at that position. Because sizing runs in the holder constructor,
 * setLinearMode only affects holders created after it is called.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.util.FormatUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;

public class GameHorizontalAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Read once in the constructor; its first element scales every icon.
     */
    int[] screenSize;
    boolean downloadMode;
    boolean linearMode;

    public GameHorizontalAdapter(Activity context) {
        // Download mode is on by default.
        this(context, true);
    }

    public GameHorizontalAdapter(Activity context, boolean downloadMode) {
        super(context);
        this.downloadMode = downloadMode;

        screenSize = ScreenUtils.getScreenSize(activity);
        setFooterEnabled(false);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, 2131427528));
    }

    static class ViewHolder extends HMBaseViewHolder {

        final GameHorizontalAdapter adapter;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameTitle)
        TextView tvGameTitle;
        @BindView(R.id.tvCommentOrDown)
        TextView tvCommentOrDown;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;

        ViewHolder(GameHorizontalAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);

            // The icon is a square 15% of screenSize[0]. For 1080 that gives 162 after the int
            // cast, and in linear mode the row width becomes (int)(162 * 1.5) = 243.
            int iconW = (int) (adapter.screenSize[0] * 0.15f);
            int iconH = iconW;
            ScreenUtils.setSize(ivGameIcon, iconW, iconH);

            if (adapter.linearMode) {
                ScreenUtils.setWidth(itemView, (int) (iconH * 1.5));
            }
        }

        @Override
        protected void onBind(int position) {
            BeanGame game = adapter.getItem(position);

            ImageLoader.load(adapter.activity, game.getTitlepic(), ivGameIcon);

            tvGameTitle.setText(game.getTitle());

            if (adapter.downloadMode) {
                // Games whose class id is "40" hide the count line. Putting the constant on the
                // left keeps a null class id from throwing.
                if ("40".equals(game.getClassid())) {
                    tvCommentOrDown.setVisibility(View.GONE);
                } else {
                    tvCommentOrDown.setVisibility(View.VISIBLE);
                    String downText = FormatUtils.formatNumber(game.getTotaldown()) + "人在玩";
                    tvCommentOrDown.setText(downText);
                }
                downloadButton.init(adapter.activity, game);
            } else {
                // Without download mode, both the count and the button stay hidden on every row,
                // and no download state is set up.
                tvCommentOrDown.setVisibility(View.GONE);
                downloadButton.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new HorizontalGameClickListener(this, game));
        }

    }

    public void setLinearMode() {
        this.linearMode = true;
    }

}
