/*
 * Paged list of the user's platform-currency records in a recycler view, with a help page
 * reachable from the menu. Refresh resets page to 1. Both refresh and load-more request the
 * records for the current page and hand LoadRecordsCallback that page number.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserPtbRecordAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;

/**
 * 平台币明细列表
 */
public class PtbChargeListActivity extends BaseRecyclerActivity {

    UserPtbRecordAdapter adapter;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("平台币明细");
        super.setupToolbar(toolbar);
    }

    /**
     * Nothing is read from the intent; all data comes from the paged requests.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new UserPtbRecordAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_ptb_charge_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_ptb_record_help) {
            WebViewActivity.start(activity, "平台币说明", "html/ptbHelp");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadRecords(page);
    }

    @Override
    public void onLoadMore() {
        // page is not advanced here; the request uses whatever value page holds when load-more
        // fires.
        loadRecords(page);
    }

    /**
     * requestPage is passed to the callback together with the request, so the callback has the
     * page number of its own request.
     */
    private void loadRecords(final int requestPage) {
        GameBoxApi.getInstance().getPtbRecords(requestPage, activity,
                new LoadRecordsCallback(this, requestPage));
    }


}
