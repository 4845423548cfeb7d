/*
 * Shows a paged list of GM-type games in a recycler, in plain or GM mode depending on the boolean
 * given to getInstance. The flag goes through the fragment arguments into gmMode. initView applies
 * it to the adapter, and loadData sends it with each list request. onRefresh restarts at page 1,
 * onLoadMore asks for whatever page currently holds, and GMListCallback gets each response along
 * with the page that was requested.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.app.GameType;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class GMListFragment extends BaseRecyclerFragment {

    private boolean gmMode;

    GameAdapter gameAdapter;

    /**
     * The flag is kept in the arguments Bundle rather than only in a field, so it is still there
     * when the system recreates the fragment.
     */
    public static GMListFragment getInstance(boolean gmMode) {
        GMListFragment fragment = new GMListFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_gm_mode", gmMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // Requires the fragment to have been built through getInstance, because otherwise
        // getArguments() has no Bundle to read from.
        gmMode = getArguments().getBoolean("is_gm_mode");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_list_old;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        gameAdapter = new GameAdapter(mActivity);
        gameAdapter.setGmMode(gmMode);
        recyclerView.setAdapter(gameAdapter);
    }

    @Override
    public void onRefresh() {
        // Resets to the first page before loading, so a refresh replaces the list from its start.
        page = 1;
        loadData(page);
    }

    /**
     * The parameter shadows the field, so the value is fixed at call time and the callback learns
     * which page this request was for.
     */
    private void loadData(final int page) {
        String type = GameType.GM_GAME.getValue();
        GameBoxApi.getInstance().getGameListByType(null, "1", type, gmMode, page, mActivity,
                new GMListCallback(this, page));
    }

    @Override
    public void onLoadMore() {
        loadData(page);
    }

}
