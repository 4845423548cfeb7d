/*
 * Lists the user's gold-coin records page by page under the title "金币明细". A rule menu item opens
 * the gold help page in a web view. Refresh resets page to 1 before loading, and load-more
 * requests the current page; both pass this activity and the page to a new callback.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserGoldRecordAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;

public class GoldRecordListActivity extends BaseRecyclerActivity {

    UserGoldRecordAdapter goldAdapter;

    private void loadGoldRecords(int page) {
        GameBoxApi.getInstance().getGoldRecords(page, context, new GoldRecordCallback(this, page));
    }


    @Override
    protected void setupToolbar(Toolbar toolbar) {
        // The title is set before super.setupToolbar runs, so the base setup receives a toolbar
        // that already has it.
        toolbar.setTitle("金币明细");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the same list layout as the other record and message screens here.
        return R.layout.activity_user_game_gift_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built after super.onCreate, where recyclerView is expected to be ready.
        goldAdapter = new UserGoldRecordAdapter(mActivity);
        recyclerView.setAdapter(goldAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_common_rule, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onLoadMore() {
        loadGoldRecords(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadGoldRecords(page);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_rule:
                // Handled here and reported as consumed by returning true. Any other item falls
                // through to the base class.
                WebViewActivity.start(context, "金币说明", "api/html/goldHelp");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
