/*
 * Shows ways to earn gold in a paged list, loading through GameBoxApi with MakeGoldListCallback.
 * onRefresh resets to page 1 and uses the same request as onLoadMore. Each time the activity
 * starts while the user is logged in, it passes the adapter's current items to
 * MakeGoldManager.requestGold, unless skipStartCheck is set.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MakeGoldAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.helper.MakeGoldManager;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

public class BtnMakeGoldActivity extends BaseRecyclerActivity {

    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    MakeGoldAdapter adapter;

    /**
     * When true, the next onStart skips the gold request. onStart clears it afterwards, so it
     * covers one start only.
     */
    private boolean skipStartCheck;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("赚金币");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_btn_makegold;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new MakeGoldAdapter(mActivity);
        recyclerView.setAdapter(adapter);

        // The header is attached to the list but kept hidden.
        header.attachTo(recyclerView);
        header.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore() {
        // No page number is given to the callback; it receives only the activity.
        GameBoxApi.getInstance().getMakeGoldList(mActivity, page, new MakeGoldListCallback(this));
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!skipStartCheck) {
            UserManager instance = UserManager.getInstance();
            if (instance.isLoggedIn()) {
                // The adapter is built in onCreate, which runs before onStart, so it is not null
                // here. Its items may still be empty before the first page arrives.
                MakeGoldManager.getInstance().requestGold(mActivity, adapter.getItems());
            }
        }
        skipStartCheck = false;
    }

}
