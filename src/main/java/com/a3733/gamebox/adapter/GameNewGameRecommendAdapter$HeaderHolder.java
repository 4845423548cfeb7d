/*
 * Holder for the adapter's TYPE_TOP row. It sets a fixed title and hides times in its
 * GameSubscribeLayout. On each bind it fills that layout from the top list of the adapter's shared
 * JBeanGameList, not from its own item. Clicks on the more button pass a one-second throttle
 * before reaching RecommendHeaderConsumer.
 */
package com.a3733.gamebox.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

class GameNewGameRecommendAdapter$HeaderHolder extends HMBaseViewHolder {
    @BindView(R.id.btnMore)
    ImageView btnMore;
    @BindView(R.id.layoutGame)
    GameSubscribeLayout layoutGame;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    final GameNewGameRecommendAdapter adapter;

    public GameNewGameRecommendAdapter$HeaderHolder(final GameNewGameRecommendAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class, so
        // it must run before any of those fields is touched below.
        ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(adapter.activity);
        linearLayoutManager.setOrientation(0);
        this.layoutGame.setShowTime(false);
        this.tvTitle.setText("\u706B\u7206\u65B0\u6E38\u699C");
        // throttleFirst lets through only the first click in each 1000 ms window, so a double tap
        // reaches the consumer once.
        RxView.clicks(this.btnMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new RecommendHeaderConsumer(
                this, adapter));
    }

    @Override
    protected void onBind(int position) {
        // position is ignored here. gameListBean must be set through setJBeanGameList before this
        // row binds, because it is dereferenced without a check.
        JBeanGameList.DataBean data = this.adapter.gameListBean.getData();
        this.layoutGame.initLimited(data.getTopList(), 3f);
    }
}
