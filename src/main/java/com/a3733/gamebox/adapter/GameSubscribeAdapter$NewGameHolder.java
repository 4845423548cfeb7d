/*
 * Header row above a list of new games. After ButterKnife binds its fields, the constructor hides
 * both divider lines, turns off time display in the subscribe layout, sets fixed title and button
 * text, and sends throttled taps on the button to NewGameSubscribeConsumer. Each bind passes the
 * bound item's game list into the subscribe layout.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

class GameSubscribeAdapter$NewGameHolder extends HMBaseViewHolder {
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_more)
    TextView btnMore;
    @BindView(R.id.subscribe_layout)
    GameSubscribeLayout subscribeLayout;
    @BindView(R.id.bottom_line)
    View bottomLine;

    final GameSubscribeAdapter adapter;

    public GameSubscribeAdapter$NewGameHolder(GameSubscribeAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        // Binding must run before the lines below, because until then every @BindView field is
        // still null.
        ButterKnife.bind(this, itemView);

        topLine.setVisibility(View.GONE);
        bottomLine.setVisibility(View.GONE);
        subscribeLayout.setShowTime(false);

        tvTitle.setText("新游首发");
        btnMore.setText("更多>");

        // throttleFirst passes the first tap in each 1000 ms window and drops the rest, so a quick
        // double tap reaches the consumer once.
        RxView.clicks(btnMore).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new NewGameSubscribeConsumer(this, adapter));
    }

    @Override
    protected void onBind(int position) {
        // For this row the item is a header whose nested game list supplies the content.
        BeanGame item = adapter.getItem(position);
        subscribeLayout.init(item.getGameList());
    }
}
