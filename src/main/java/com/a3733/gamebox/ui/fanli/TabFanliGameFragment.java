/*
 * Shows rebate games in a paged list with a search field. Empty input loads the rebate game list,
 * shown first from a local cache, and text loads title hints for that keyword. A refresh resets
 * the base class's page to 1, and searchGames does not start while the searching flag is set.
 */
package com.a3733.gamebox.ui.fanli;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.FanliAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.util.GameCacheUtils;

import java.util.List;

public class TabFanliGameFragment extends BaseRecyclerFragment {

    /**
     * Set once the view is destroyed; answers and posted tasks arriving later are dropped.
     */
    boolean closed;

    @BindView(R.id.etSearch)
    EditText etSearch;

    FanliAdapter adapter;
    /**
     * Games read from the local cache when the view is built; if null or empty, page 1 shows
     * nothing until the network answer arrives.
     */
    List<BeanGame> cachedGames;

    boolean searching;
    String lastKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fanli_game;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new FanliAdapter(mActivity);
        cachedGames = GameCacheUtils.getCachedGames(mActivity);
        recyclerView.setAdapter(adapter);

        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        // Focus is requested 500 ms after the view is built, not at once.
        etSearch.postDelayed(new SearchFocusRunnable(this), 500);
    }

    @Override
    protected void initArguments() {
    }

    @Override
    public void onRefresh() {
        page = 1;
        String keyword = getInputText(etSearch);
        if (isEmpty(keyword)) {
            requestGameList();
        } else {
            searchGames();
        }
    }

    @Override
    public void onLoadMore() {
        // Unlike onRefresh, this leaves the page as it is.
        String keyword = getInputText(etSearch);
        if (isEmpty(keyword)) {
            requestGameList();
        } else {
            searchGames();
        }
    }

    final void requestGameList() {
        // On page 1 the cached games are shown at once, before the request below is answered.
        if (page == 1 && cachedGames != null && !cachedGames.isEmpty()) {
            adapter.addItems(cachedGames, true);
        }
        GameBoxApi.getInstance().getRebateGameList(mActivity, page, new GameSearchCallback(this));
    }

    final void searchGames() {
        if (searching) return;
        lastKeyword = getInputText(etSearch);
        if (isEmpty(lastKeyword)) {
            // An empty keyword ends the load with no further pages, and no request is sent.
            recyclerView.onOk(false, null);
            return;
        }
        searching = true;
        GameBoxApi.getInstance().getTitleHints(lastKeyword, page, mActivity, new GameListCallback2(this));
    }

    final void scheduleSearch() {
        etSearch.postDelayed(new SearchQueryRunnable(this), 300);
    }


    @Override
    public void onDestroyView() {
        closed = true;
        super.onDestroyView();
    }
}
