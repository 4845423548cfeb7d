/*
 * Lists invite rewards page by page under the title "奖励明细", using the shared list layout. Refresh
 * restarts at page 1 and load-more requests the current page. Each load gives this activity and
 * the page to a new callback.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserInviteAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

public class InviteListActivity extends BaseRecyclerActivity {

    UserInviteAdapter inviteAdapter;

    private void loadInviteRewards(int page) {
        GameBoxApi.getInstance().getInviteRewards(page, context, new InviteListCallback(this, page));
    }


    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("奖励明细");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_game_gift_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created after super.onCreate, where recyclerView is expected to be ready.
        inviteAdapter = new UserInviteAdapter(mActivity);
        recyclerView.setAdapter(inviteAdapter);
    }

    @Override
    public void onLoadMore() {
        loadInviteRewards(page);
    }

    @Override
    public void onRefresh() {
        // Resetting page before loading makes every refresh fetch the first page.
        page = 1;
        loadInviteRewards(page);
    }

}
