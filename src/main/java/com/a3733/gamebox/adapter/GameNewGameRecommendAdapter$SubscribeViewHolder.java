/*
 * Holder for the TYPE_SUBSCRIBE row, built like the header row and inflated from the same layout
 * id. It has its own title and a top divider sized from a 5 dp value. Its content comes from the
 * subscribe list of the adapter's shared JBeanGameList. Clicks on the more button are throttled to
 * one per second and handed to RecommendSubscribeConsumer.
 */
package com.a3733.gamebox.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

class GameNewGameRecommendAdapter$SubscribeViewHolder extends HMBaseViewHolder {
    final GameNewGameRecommendAdapter adapter;
    @BindView(R.id.btnMore)
    ImageView btnMore;
    @BindView(R.id.layoutGame)
    GameSubscribeLayout layoutGame;
    @BindView(R.id.topLine)
    View topLine;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    GameNewGameRecommendAdapter$SubscribeViewHolder(final GameNewGameRecommendAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(adapter.activity);
        linearLayoutManager.setOrientation(0);
        this.layoutGame.setShowTime(false);
        this.tvTitle.setText("\u65B0\u6E38\u9884\u7EA6");
        // The height is changed in the constructor, before the view is first laid out, so it
        // applies without another layout request.
        this.topLine.getLayoutParams().height = ScreenUtils.dpToPx(5f);
        RxView.clicks(this.btnMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new RecommendSubscribeConsumer(
                this, adapter));
    }

    @Override
    protected void onBind(int position) {
        JBeanGameList.DataBean data = this.adapter.gameListBean.getData();
        // Uses init rather than initLimited as the header does, so the subscribe list is passed
        // without a limit argument. gameListBean must already be set.
        this.layoutGame.init(data.getSubscribeList());
    }
}
