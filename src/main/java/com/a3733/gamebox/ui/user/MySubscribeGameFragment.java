/*
 * Shows a paged list of games the user has subscribed to, loaded through
 * GameBoxApi.getMySubscribedGames with a SubscribeGameCallback. The layout supplies a header and a
 * notice text, which are bound through @BindView. initView attaches the header to the list and
 * starts it hidden.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameSubscribeAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class MySubscribeGameFragment extends BaseRecyclerFragment {

    GameSubscribeAdapter subscribeAdapter;

    /**
     * These fields are filled by MySubscribeGameFragment_ViewBinding, so initView needs that
     * binding in place before it uses header.
     */
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.tvNotice)
    TextView tvNotice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_subscribed_game;
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        subscribeAdapter = new GameSubscribeAdapter(mActivity);
        recyclerView.setAdapter(subscribeAdapter);

        // The header is attached to the recycler view first and then hidden, so it starts out
        // invisible.
        header.attachTo(recyclerView);
        header.setVisibility(View.GONE);
    }


    @Override
    public void onRefresh() {
        // A refresh restarts from page 1. onLoadMore passes the current page unchanged, because
        // this class never advances it.
        page = 1;
        loadSubscribedGames(page);
    }

    @Override
    public void onLoadMore() {
        loadSubscribedGames(page);
    }

    private void loadSubscribedGames(int page) {
        GameBoxApi.getInstance().getMySubscribedGames(page, context, new SubscribeGameCallback(this, page));
    }

}
