/*
 * Holder for TYPE_RECOMMEND rows. Unlike the header and subscribe rows, it binds from its own
 * adapter item and passes that BeanGame's game list to a NewGameRecommendLayout.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.NewGameRecommendLayout;

class GameNewGameRecommendAdapter$RecommendHolder extends HMBaseViewHolder {
    final GameNewGameRecommendAdapter adapter;
    @BindView(R.id.layoutContainer)
    NewGameRecommendLayout layoutContainer;

    public GameNewGameRecommendAdapter$RecommendHolder(GameNewGameRecommendAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onBind(int position) {
        // The item at this position supplies the data, but the layout shows the item's nested game
        // list, not the item itself.
        BeanGame beanGame = this.adapter.getItem(position);
        this.layoutContainer.init(beanGame.getGameList());
    }
}
