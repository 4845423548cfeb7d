/*
 * Shows a paged list of games in a recycler, with the adapter switched into newest mode. onRefresh
 * restarts at page 1 and onLoadMore requests the value page currently holds. Both go through
 * loadData, which hands NewestListCallback this fragment and the page that was asked for.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class NewestFragment extends BaseRecyclerFragment {

    @BindView(R.id.tvAddDate)
    TextView tvAddDate;
    @BindView(R.id.layoutAddDate)
    View layoutAddDate;

    GameAdapter gameAdapter;

    @Override
    protected void initArguments() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_list_old;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        gameAdapter = new GameAdapter(mActivity);
        // The mode is set before the adapter is attached to the recycler.
        gameAdapter.setNewestMode(true);
        recyclerView.setAdapter(gameAdapter);
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes a refresh reload the list from its beginning.
        page = 1;
        loadData(page);
    }

    private void loadData(final int page) {
        // The page argument is captured at call time and passed to the callback along with the
        // request.
        GameBoxApi.getInstance().getGameList(null, "3", null, page, mActivity,
                new NewestListCallback(this, page));
    }

    @Override
    public void onLoadMore() {
        loadData(page);
    }

}
