/*
 * Lists the users this account has invited, page by page, under the title "邀请人", using the shared
 * list layout. Refresh restarts at page 1 and load-more asks for the current page. Each request
 * hands this activity and the page to a new callback.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.InvitedUsersAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

public class InvitedUserActivity extends BaseRecyclerActivity {

    InvitedUsersAdapter invitedUsersAdapter;

    private void loadInvitedUsers(int page) {
        GameBoxApi.getInstance().getInvitedUsers(page, context, new InvitedUsersCallback(this, page));
    }


    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("邀请人");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_game_gift_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up after super.onCreate, where recyclerView is expected to exist.
        invitedUsersAdapter = new InvitedUsersAdapter(mActivity);
        recyclerView.setAdapter(invitedUsersAdapter);
    }

    @Override
    public void onLoadMore() {
        loadInvitedUsers(page);
    }

    @Override
    public void onRefresh() {
        // The page is set to 1 first, so a refresh never continues from a later page.
        page = 1;
        loadInvitedUsers(page);
    }

}
