/*
 * Shows the adapter's subscribe list in one list row through a GameSubscribeLayout with times
 * turned on, and wires a throttled button that opens more. The constructor binds the views, hides
 * the top divider and subscribes to the button's clicks once. Each onBind then refills the layout
 * from the adapter's shared gameList, so that data must be loaded before this row is bound.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppTagViewFactory;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.NewGameRecommendLayout;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

class GameNewGameAdapter$SubscribeViewHolder extends HMBaseViewHolder {

    @BindView(R.id.btnMore)
    View btnMore;
    @BindView(R.id.subscribeLayout)
    GameSubscribeLayout subscribeLayout;
    @BindView(R.id.topLine)
    View topLine;
    @BindView(R.id.bottomLine)
    View bottomLine;

    final GameNewGameAdapter adapter;

    GameNewGameAdapter$SubscribeViewHolder(GameNewGameAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(adapter.activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topLine.setVisibility(View.GONE);
        subscribeLayout.setShowTime(true);
        // throttleFirst passes the first click and drops any more within the next 1000 ms. Taps at
        // 0, 400 and 1200 ms reach SubscribeClickConsumer only at 0 and 1200. The subscription is
        // made once per holder, not per bind.
        RxView.clicks(btnMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new SubscribeClickConsumer(this, adapter));
    }

    @Override
    protected void onBind(int position) {
        // The layout is re-initialized from whatever the subscribe list holds at bind time, so a
        // rebind after the data changes shows the new list.
        subscribeLayout.init(adapter.gameList.getData().getSubscribeList());
    }

}
