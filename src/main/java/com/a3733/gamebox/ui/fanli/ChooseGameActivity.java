/*
 * Lets the user pick a game for a rebate from a searchable, paged list. Text changes, the base
 * list's refresh and its load-more all lead to searchGames(), and the first refresh is posted 500
 * ms after creation. While a search is marked as running, a new call does not send anything but
 * posts a retry 300 ms later, and keeps doing so while the flag stays set. Each request's reply
 * goes to ChooseGameSearchCallback.
 */
package com.a3733.gamebox.ui.fanli;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.FanliAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.util.GameUtils;

import java.util.List;

/**
 * 选择返利游戏
 */
public class ChooseGameActivity extends BaseRecyclerActivity {

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_game;
    }

    FanliAdapter adapter;
    List<BeanGame> games;

    @BindView(R.id.etSearch)
    EditText etSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new FanliAdapter(activity);
        games = GameUtils.getGames(activity);
        adapter.setChooseMode(true);
        recyclerView.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchGames();
            }

        });

        // The first load is posted through etSearch to run 500 ms after creation instead of inside
        // onCreate().
        etSearch.postDelayed(() -> onRefresh(), 500L);
    }

    boolean searching;
    String keyword;

    @Override
    public void onRefresh() {
        // A refresh always starts again at page 1, while load-more sends whatever page the list
        // holds.
        page = 1;
        searchGames();
    }

    @Override
    public void onLoadMore() {
        searchGames();
    }

    void searchGames() {
        // While a request is marked as in flight, the call becomes a delayed retry instead of a
        // second request.
        if (searching) {
            delaySearch();
            return;
        }

        searching = true;
        // The keyword is read at send time, so a delayed retry uses the latest text. A new keyword
        // starts again from page 1.
        String text = getInputText(etSearch);
        if (!text.equals(keyword)) page = 1;
        keyword = text;
        GameBoxApi.getInstance().searchRebateGames(activity, page, keyword, new ChooseGameSearchCallback(this));
    }

    final void delaySearch() { // 延时搜索，避免同时发送太多请求
        etSearch.postDelayed(() -> searchGames(), 300L);
    }
}
