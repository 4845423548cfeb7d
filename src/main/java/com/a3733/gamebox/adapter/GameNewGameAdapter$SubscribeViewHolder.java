package com.a3733.gamebox.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * Row showing the subscribe list and a "more" button.
 */
class GameNewGameAdapter$SubscribeViewHolder extends HMBaseViewHolder {

    @BindView(R.id.subscribeLayout)
    GameSubscribeLayout subscribeLayout;
    @BindView(R.id.btnMore)
    View btnMore;
    final GameNewGameAdapter adapter;

    GameNewGameAdapter$SubscribeViewHolder(GameNewGameAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);

        LinearLayoutManager llm = new LinearLayoutManager(adapter.activity);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);

        // throttleFirst keeps only the first click in each 1000 ms window, so rapid taps on "more"
        // fire one action.
        RxView.clicks(btnMore).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new SubscribeMoreClickConsumer(this, adapter));
    }

    @Override
    protected void onBind(int position) {
        // This reads adapter.jBeanGameList at bind time and throws if it is null, so
        // setJBeanGameList must come first.
        this.subscribeLayout.setData(this.adapter.jBeanGameList.getData().getSubscribeList());
    }

}
