/*
 * Searches games by name and shows the matches in a two-column grid. Each edit of the search field
 * trims the text. A non-empty keyword shows the list container, hides the placeholder and reloads
 * from page 1. An empty keyword hides the list and shows the placeholder without sending a
 * request. Load-more reuses the last keyword with the base class's current page.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.KeyboardUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoChooseGameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

public class XiaoHaoChooseGameActivity extends BaseRecyclerActivity implements TextWatcher {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.flRecycleView)
    FrameLayout flRecycleView;
    @BindView(R.id.llEmpytView)
    LinearLayout llEmpytView;

    /**
     * Holds the last trimmed search text. It is null until the first text change, so a load-more
     * before any typing sends a null keyword.
     */
    private String keyword;
    BuyXiaoHaoChooseGameAdapter adapter;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("选择游戏");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_choose;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The soft keyboard is hidden after the back press has been handled, so it does not stay
        // open over the previous screen.
        KeyboardUtils.hideSoftInput(context, etSearch);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on super.onCreate having bound etSearch, since this class never calls
        // ButterKnife.bind itself.
        etSearch.addTextChangedListener(this);
        adapter = new BuyXiaoHaoChooseGameAdapter(mActivity);
        // The grid shows two games per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);
        showEmptyView();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    private void loadData() {
        GameBoxApi.getInstance().searchXiaoHaoGames(keyword, context, page, new GameLoadCallback(this));
    }

    private void showEmptyView() {
        View emptyView = View.inflate(context, R.layout.view_list_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        // This hint is shown by the base empty layout when the list has no results.
        tvEmpty.setText("请输入游戏名称进行查找");
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, "  abc " becomes "abc" and triggers a refresh, while "   " becomes "" and
        // only swaps the list for the placeholder. Every non-empty keystroke sends a new page-1
        // request.
        keyword = s.toString().trim();
        if (!isEmpty(keyword)) {
            flRecycleView.setVisibility(View.VISIBLE);
            llEmpytView.setVisibility(View.GONE);
            onRefresh();
        } else {
            flRecycleView.setVisibility(View.GONE);
            llEmpytView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
