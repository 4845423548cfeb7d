/*
 * Lists games as rows of icon and name. onCreate inflates item_buy_xiao_hao_game into a ViewHoler.
 * onBind reads the game at its position, fills the name and icon, and attaches
 * ChooseGameClickListener with the bean. RESULT_CODE_GAME and GAME_BEAN are public for code that
 * handles a chosen game.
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

public class BuyXiaoHaoChooseGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Result code 1. The all-player account list uses 3.
     */
    public static final int RESULT_CODE_GAME = 1;
    public static final String GAME_BEAN = "game_bean";

    public BuyXiaoHaoChooseGameAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BuyXiaoHaoChooseGameAdapter.ViewHoler(
                this, inflate(parent, R.layout.item_buy_xiao_hao_game));
    }

    static class ViewHoler extends HMBaseViewHolder {

        final BuyXiaoHaoChooseGameAdapter adapter;

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;

        public ViewHoler(BuyXiaoHaoChooseGameAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            BeanGame bean = adapter.getItem(position);
            if (bean != null) {

                String gameIcon = bean.getTitlepic();
                String strGameName = bean.getTitle();

                tvGameName.setText(strGameName);

                // Only a null URL skips loading, so an empty string is still passed to
                // ImageLoader.
                if (gameIcon != null)
                    ImageLoader.load(adapter.context, gameIcon, ivGameIcon);     //图片

            }
            // Set on every bind, even when bean is null, so a recycled row never keeps a previous
            // game's listener.
            itemView.setOnClickListener(new ChooseGameClickListener(this, bean));
        }
    }
}
