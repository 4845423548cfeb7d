/*
 * Loads a paged game list for one category, order and game tag from GameBoxApi and shows it with a
 * GameAdapter. getInstance packs the three values into the arguments and initArguments unpacks
 * them. onRefresh and onLoadMore call loadData with the base class's page counter, sending results
 * to a TabCategoryChildCallback that holds this fragment and the page.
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

public class TabCategoryChildFragment extends BaseRecyclerFragment {


    /**
     * Holds the category id, which is sent as the first filter to getGameList.
     */
    private String type;
    private String order;
    GameAdapter adapter;
    /**
     * loadData calls tag.getValue(), so the fragment needs a non-null tag from getInstance.
     */
    private GameTag tag;

    private void loadData(int page) {
        GameBoxApi.getInstance().getGameList(type, order, tag.getValue(), page, mActivity, new TabCategoryChildCallback(this, page));
    }


    public static TabCategoryChildFragment getInstance(String type, String order, GameTag tag) {
        TabCategoryChildFragment fragment = new TabCategoryChildFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("order", order);
        // GameTag is stored as a Serializable and cast back in initArguments.
        args.putSerializable("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        adapter = new GameAdapter(mActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_swiperecyclerview;
    }

    @Override
    protected void initArguments() {
        type = getArguments().getString("type");
        order = getArguments().getString("order");
        tag = (GameTag) getArguments().getSerializable("tag");
    }

    @Override
    public void onLoadMore() {
        loadData(page);
    }

    @Override
    public void onRefresh() {
        // Refresh resets to page 1 before loading; load more reuses the current page.
        page = 1;
        loadData(page);
    }

}
