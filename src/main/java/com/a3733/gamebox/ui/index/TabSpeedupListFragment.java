/*
 * Lists speed-up games for one tab type, filtered by the size id chosen in the parent
 * TabSpeedupFragment. Each load copies the parent's current size id into sizeId before requesting.
 * Each show reloads from page 1 if that size has changed since, so a new filter applies when the
 * user returns to the tab. A String event subscription lives from initView to onDestroyView, and
 * the fragment must sit inside a TabSpeedupFragment because initView casts the parent to it.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;

@SuppressWarnings("ConstantConditions")
public class TabSpeedupListFragment extends BaseRecyclerFragment {

    GameAdapter gameAdapter;

    private TabSpeedupFragment speedupFragment;
    private String type;
    private Disposable subscription;
    private String sizeId;

    /**
     * type may be null; it is carried in the arguments so the fragment keeps it when recreated,
     * and initArguments reads it back.
     */
    public static TabSpeedupListFragment newInstance(String type) {
        TabSpeedupListFragment fragment = new TabSpeedupListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments() {
        type = getArguments().getString("type");
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        speedupFragment = (TabSpeedupFragment) getParentFragment();
        gameAdapter = new GameAdapter(activity);
        recyclerView.setAdapter(gameAdapter);

        // Disposed in onDestroyView, so a view rebuilt by the pager subscribes afresh.
        subscription = EventBus.getDefault().toObservable(String.class).subscribe(new SpeedupRefreshConsumer(this));
    }

    @Override
    protected int getLayoutId() {
        return 2131427460;
    }

    @Override
    public void onDestroyView() {
        EventBus.dispose(subscription);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadPage(page);
    }

    @Override
    public void onLoadMore() {
        loadPage(page);
    }

    private void loadPage(int page) {
        // Remembering the id used lets onShownChanged detect a later change in the filter.
        sizeId = speedupFragment.getSizeId();
        GameBoxApi.getService().getSpeedupGames(page, type, sizeId, activity, new SpeedupListCallback(this, page));
    }

    @Override
    protected void onShownChanged(boolean showHintShown, boolean hintShown) {
        super.onShownChanged(showHintShown, hintShown);
        // Reloads when nothing has loaded yet or the size differs. After a load with "", choosing
        // a size with id "3" makes the next show clear the list, show loading and refresh.
        if (showHintShown && (sizeId == null || !sizeId.equals(speedupFragment.getSizeId()))) {
            gameAdapter.clear();
            emptyLayout.startLoading(true);
            onRefresh();
        }
    }
}
