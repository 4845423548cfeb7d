/*
 * Lists games in a recycler view, filtered by the text in a search box. Every text change calls
 * onRefresh, which resets page to 1 and calls loadGames. loadGames reads the current box text as
 * the keyword and calls searchZhuanyouGames, and GameListCallback handles the answer. The loading
 * flag keeps requests from overlapping: a load asked for while one is in flight is deferred by
 * posting a task 300 ms later instead of sending a second request.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ZhuanyouGameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class TabZhuanyouGameFragment extends BaseRecyclerFragment
        implements TextWatcher {

    /**
     * Set once the view is destroyed; answers and posted tasks arriving later are dropped.
     */
    boolean closed;

    @BindView(R.id.etSearch)
    EditText etSearch;

    ZhuanyouGameAdapter gameAdapter;

    boolean loading;

    String keyword;

    @Override
    protected void initView(View vg, ViewGroup vgMain, Bundle b) {
        super.initView(vg, vgMain, b);

        etSearch.addTextChangedListener(this);
        etSearch.postDelayed(new SearchInitRunnable(this), 500);

        gameAdapter = new ZhuanyouGameAdapter(mActivity);
        recyclerView.setAdapter(gameAdapter);
    }

    /**
     * 加载游戏
     */
    private void loadGames() {
        if (loading) {
            scheduleLoad();
            return;
        }
        loading = true;
        // The keyword is read when the request is sent, so text typed during a deferred wait is
        // used by the later request.
        keyword = getInputText(etSearch);
        GameBoxApi.getInstance().searchZhuanyouGames(context, page, keyword, new GameListCallback(this));
    }

    /**
     * Posts through etSearch's handler, so the delayed task runs on the main thread.
     */
    final void scheduleLoad() {
        if (closed) {
            return;
        }
        etSearch.postDelayed(new GameSearchRunnable(this), 300);
    }

    @Override
    protected void initArguments() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zy_game;
    }

    @Override
    public void afterTextChanged(Editable s) {
        onRefresh();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onLoadMore() {
        loadGames();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadGames();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void onDestroyView() {
        closed = true;
        super.onDestroyView();
    }
}
