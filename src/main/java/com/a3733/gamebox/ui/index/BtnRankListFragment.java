/*
 * Loads a paged, ranked game list from GameBoxApi into a GameAdapter with rank display turned on.
 * getInstance stores the order in the arguments and initArguments reads it back. Refresh and
 * load-more both call loadData with the base class's page counter, and results go to a
 * BtnRankListCallback that receives this fragment and the requested page.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.app.GameTag;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class BtnRankListFragment extends BaseRecyclerFragment {

    /**
     * Order string from the arguments, which may be null; loadData decides what a null means.
     */
    private String order;
    GameAdapter adapter;

    private void loadData(int page) {
        // Without an order this tab shows the cracked-game ranking
        String order = this.order;
        // Copies the field into a local so the null case is replaced per request, leaving the
        // field null and the same rule in force for later pages.
        String type = null;
        if (order == null) {
            order = "5";
            type = GameTag.CRACK_GAME.getValue();
        }
        // The first argument, where TabCategoryChildFragment passes a category id, is null here.
        // The page goes both to the request and to the callback, so the callback knows which page
        // came back.
        GameBoxApi.getInstance().getGameList(null, order, type, page, mActivity, new BtnRankListCallback(this, page));
    }

    public static BtnRankListFragment getInstance(String order) {
        BtnRankListFragment fragment = new BtnRankListFragment();
        Bundle args = new Bundle();
        args.putString("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new GameAdapter(mActivity);
        // Makes each row show its rank.
        adapter.setShowRank(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_swiperecyclerview;
    }

    @Override
    protected void initArguments() {
        order = getArguments().getString("order");
    }

    @Override
    public void onLoadMore() {
        // Uses the current page counter; this class never changes it except to reset it on
        // refresh.
        loadData(page);
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts the list from page 1.
        page = 1;
        loadData(page);
    }

}
