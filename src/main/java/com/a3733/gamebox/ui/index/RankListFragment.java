/*
 * Paged game ranking list. The factory methods store a sort order and an optional rank name in the
 * arguments, initArguments reads them back, and initView passes both to a GameRankAdapter. Refresh
 * resets the page to 1 and clears the adapter's animation marker. Both refresh and load-more
 * request the game list for that order and pass the page to a RankListCallback that handles the
 * reply.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameRankAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class RankListFragment extends BaseRecyclerFragment {

    private String order;
    private String rankName;
    GameRankAdapter rankAdapter;

    public static RankListFragment newInstance(String order) {
        RankListFragment fragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the one-argument factory, but it also stores the rank name under the "name" key.
     */
    public static RankListFragment newInstance(String order, String rankName) {
        RankListFragment fragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        bundle.putString("name", rankName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments() {
        order = getArguments().getString("order");
        // Null when the one-argument factory was used, and initView then skips setRankName.
        rankName = getArguments().getString("name");
    }

    @Override
    protected void initView(View view, ViewGroup viewGroup, Bundle bundle) {
        super.initView(view, viewGroup, bundle);

        rankAdapter = new GameRankAdapter(activity);
        rankAdapter.setOrder(order);
        if (!isEmpty(rankName)) {
            rankAdapter.setRankName(rankName);
        }
        recyclerView.setAdapter(rankAdapter);
    }

    @Override
    protected int getLayoutId() {
        return 2131427495;
    }

    public String getOrder() {
        return order;
    }

    @Override
    public void onLoadMore() {
        loadData(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Sets the adapter's last animated position back to -1 before page 1 is fetched again.
        rankAdapter.setLastAnimPosition(-1);
        loadData(page);
    }

    private void loadData(int page) {
        // Only the order and the page filter the request; the other filter slots are passed as
        // null.
        GameBoxApi.getInstance().getGameList(null, order, null, page, activity, new RankListCallback(this, page));
    }

}
