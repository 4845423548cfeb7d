/*
 * Paged game list shown as one tab of BtnGameListActivity, filtered by the game id and type passed
 * in its arguments. Each load reads the sort order from the host activity and remembers it. When
 * the fragment becomes visible it compares that remembered order with the activity's current one,
 * and if they differ it clears the list and reloads from page 1. While its view exists it also
 * subscribes to string events on the shared EventBus.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;

@Deprecated
public class BtnGameListFragment extends BaseRecyclerFragment {

    /**
     * Cast from mActivity, so the fragment must be hosted by BtnGameListActivity or initArguments
     * throws ClassCastException.
     */
    private BtnGameListActivity activity;
    private String gameType;
    /**
     * Order used by the last request; it is null until the first load.
     */
    private String order;
    private String gameId;
    GameAdapter adapter;
    private Disposable subscription;

    private void loadData(int page) {
        // Stored before the request, so onShownChanged can compare it later.
        order = activity.getOrder();
        // The callback is given the requested page as well as the fragment.
        GameBoxApi.getInstance().getGameList(gameType, order, gameId, page, mActivity, new GameListPageCallback(this, page));
    }

    public static BtnGameListFragment newInstance(String gameId, String gameType) {
        BtnGameListFragment fragment = new BtnGameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", gameId);
        bundle.putString("type", gameType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments() {
        gameId = getArguments().getString("id");
        gameType = getArguments().getString("type");
        activity = (BtnGameListActivity) mActivity;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new GameAdapter(mActivity);
        recyclerView.setAdapter(adapter);
        subscription = EventBus.getInstance().toObservable(String.class).subscribe(new GameListEventConsumer(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_btn_gamelist;
    }

    @Override
    public void onDestroyView() {
        // Disposed along with the view, so events stop reaching a fragment that has no list.
        EventBus.dispose(subscription);
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page number page currently holds; this class does not advance it.
        loadData(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData(page);
    }

    @Override
    protected void onShownChanged(boolean shown, boolean lazy) {
        super.onShownChanged(shown, lazy);
        if (shown) {
            // reload when the order chosen in the activity has changed
            if (isEmpty(order) || !order.equals(activity.getOrder())) {
                adapter.clear();
                emptyLayout.startLoading(true);
                onRefresh();
            }
        }
    }
}
