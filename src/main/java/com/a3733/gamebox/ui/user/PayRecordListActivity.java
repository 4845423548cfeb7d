/*
 * Shows the user's payment records titled "消费明细" as a paged list loaded through
 * GameBoxApi.getPayRecords with a PayRecordCallback. The options menu adds a help item that opens
 * WebViewActivity on "api/html/payHelp". Each load is requested with the current page number, and
 * onRefresh first resets that number to 1.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserPayRecordAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;

public class PayRecordListActivity extends BaseRecyclerActivity {

    UserPayRecordAdapter payRecordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is attached after super.onCreate, which must already have set up
        // recyclerView.
        payRecordAdapter = new UserPayRecordAdapter(mActivity);
        recyclerView.setAdapter(payRecordAdapter);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("消费明细");
        super.setupToolbar(toolbar);
    }


    @Override
    public void onRefresh() {
        // A refresh restarts from page 1. onLoadMore reuses the inherited page value as it stands.
        page = 1;
        loadPayRecords(page);
    }

    @Override
    public void onLoadMore() {
        loadPayRecords(page);
    }

    private void loadPayRecords(int page) {
        GameBoxApi.getInstance().getPayRecords(page, context, new PayRecordCallback(this, page));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        // The help menu is inflated first, and the return value then comes from the base
        // implementation.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_help:
                // Opens the help page titled "消费说明" at a relative path. Returning true consumes
                // the click.
                WebViewActivity.start(context, "消费说明", "api/html/payHelp");
                return true;
        }
        // Any other item, such as the toolbar's navigation, is left to the base class.
        return super.onOptionsItemSelected(item);
    }
}
