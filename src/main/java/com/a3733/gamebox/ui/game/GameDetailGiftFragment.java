/*
 * Shows a paged list of gifts for one game. The game comes from the arguments. initView sets a
 * GameGiftAdapter and subscribes to GiftEvent through a GiftEventConsumer. onDestroyView disposes
 * that subscription. Refresh resets the page to 1, and both refresh and load-more call getGiftList
 * with the game id and current page, handing the response to a GiftListCallback.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameGiftAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.helper.GiftEvent;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;

public class GameDetailGiftFragment extends BaseRecyclerFragment {

    private BeanGame game;
    GameGiftAdapter giftAdapter;

    public static GameDetailGiftFragment newInstance(BeanGame item) {
        GameDetailGiftFragment fragment = new GameDetailGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);
        giftAdapter = new GameGiftAdapter(mActivity);
        recyclerView.setAdapter(giftAdapter);

        // Created once per view and disposed in onDestroyView, so each subscription lives as long
        // as the view.
        subscription = EventBus.getInstance().toObservable(GiftEvent.class).subscribe(new GiftEventConsumer(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_game_detail_gift;
    }

    private Disposable subscription;
    @Override
    public void onDestroyView() {
        EventBus.dispose(subscription);
        super.onDestroyView();
    }

    private void loadGifts(final int i) {
        // Passes null as the second argument and no page size, unlike the comment list.
        GameBoxApi.getInstance().getGiftList(game.getId(), null,
                i, mActivity,
                new GiftListCallback(this, i));
    }

    @Override
    public void onLoadMore() {
        // Uses the current page field. This method does not change it.
        loadGifts(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadGifts(page);
    }

}
