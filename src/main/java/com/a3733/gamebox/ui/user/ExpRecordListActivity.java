/*
 * Paged list of the user's experience records, shown through UserExpRecordAdapter. A toolbar menu
 * item opens a help page in WebViewActivity. Refresh resets page to 1, and both refresh and
 * load-more fetch the current page. The page number is passed along to ExpRecordsCallback with the
 * activity.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserExpRecordAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;

public class ExpRecordListActivity extends BaseRecyclerActivity {

    UserExpRecordAdapter adapter;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("经验等级");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exp_record;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new UserExpRecordAdapter(mActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.exp_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help item is handled here; every other item is passed on to the superclass.
        switch(item.getItemId()) {
            case R.id.expHelp:
                // Takes a title and a relative path, not a full URL.
                WebViewActivity.start(context, "经验等级说明", "api/html/expHelp");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadMore() {
        loadExpRecords(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadExpRecords(page);
    }

    private void loadExpRecords(int page) {
        // ExpRecordsCallback receives the page that was asked for.
        GameBoxApi.getInstance().getExpRecords(page, context, new ExpRecordsCallback(this, page));
    }
}
