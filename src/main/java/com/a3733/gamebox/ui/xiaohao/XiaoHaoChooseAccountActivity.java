/*
 * Shows the accounts for one game, whose id comes from the "game_Id" intent extra, in a paged list
 * that the base recycler activity provides. initData stores the id, and onCreate attaches the
 * adapter and an empty-list placeholder. Refresh and load-more both issue the same account
 * request, which hands the response to a callback built with this activity.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoChooseAccountAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

public class XiaoHaoChooseAccountActivity extends BaseRecyclerActivity {

    String gameId;
    BuyXiaoHaoChooseAccountAdapter adapter;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("选择小号");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        // If the extra is absent, gameId stays null and is passed to the request as is.
        gameId = getIntent().getStringExtra("game_Id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_choose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        adapter = new BuyXiaoHaoChooseAccountAdapter(mActivity);
        recyclerView.setAdapter(adapter);
        showEmptyView();
    }

    /*******************************************列表*****************************************/

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1. Load-more leaves page as the base class currently holds it.
        page = 1;
        loadData();
    }

    private void loadData() {
        // The game id, a fixed "1" argument and the current page go to the API. The callback
        // receives this activity to deliver the result.
        GameBoxApi.getInstance().requestXiaoHaoAccounts(context, gameId, "1", page, new AccountLoadCallback(this));
    }

    private void showEmptyView() {
        // The view is inflated with no parent and handed to the base empty layout, which shows it
        // when the list has no items.
        View emptyView = View.inflate(context, R.layout.view_list_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无小号");
        emptyLayout.setEmptyView(emptyView);
    }
}
