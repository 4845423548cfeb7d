/*
 * Lists recyclable sub-accounts matching the typed keyword, page by page. Each text change stores
 * the trimmed keyword and restarts from page 1, and load-more repeats the same request with the
 * current page. Replies go to RecycleSearchCallback together with the keyword the request was made
 * for.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import cn.melsavio.libraries.util.KeyboardUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoRecycleSearchAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

/**
 * Searches the user's recyclable sub-accounts by name. Started for result (request code 3) by
 * XiaoHaoRecycleActivity; leaving it answers result code 5 so that list reloads, since a recycle
 * may have been done from here.
 */
public class XiaoHaoRecycleSearchActivity extends BaseRecyclerActivity implements TextWatcher {

    /**
     * Set on every back press, whether or not anything was recycled here.
     */
    static final int RESULT_RECYCLE_CHANGED = 5;

    @BindView(R.id.etSearch)
    EditText etSearch;

    BuyXiaoHaoRecycleSearchAdapter adapter;
    /**
     * Starts empty, so a refresh before any typing searches with no keyword.
     */
    String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle_search;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("搜索小号");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new BuyXiaoHaoRecycleSearchAdapter(activity);
        recyclerView.setAdapter(adapter);
        // From here on each edit of the field starts a new search.
        etSearch.addTextChangedListener(this);
    }

    @Override
    public void onRefresh() {
        // Only a refresh resets the page; onLoadMore reuses whatever page value is current.
        page = 1;
        search();
    }

    @Override
    public void onLoadMore() {
        search();
    }

    private void search() {
        // The callback receives the keyword as it was when the request was sent; the field itself
        // may change before the reply arrives.
        GameBoxApi.getService().getRecycleList(activity, page, String.valueOf(2), keyword,
                new RecycleSearchCallback(this, keyword));
    }

    @Override
    public void onBackPressed() {
        KeyboardUtils.hideSoftInput(activity, etSearch);
        // Set before super.onBackPressed finishes the activity, since a result given after
        // finishing is not delivered to the opener.
        setResult(RESULT_RECYCLE_CHANGED);
        super.onBackPressed();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke, even one that only adds spaces, starts a fresh page-1 request; trimming
        // makes " abc " and "abc" search alike.
        keyword = s.toString().trim();
        onRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
