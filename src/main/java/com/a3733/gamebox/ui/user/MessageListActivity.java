/*
 * Notice list screen titled "通知". It shows messages page by page with a message adapter and extra
 * top padding on the list. Refresh starts from page 1 and load-more requests the current page;
 * each call passes this activity and the page to a new callback.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MessageAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

public class MessageListActivity extends BaseRecyclerActivity {

    MessageAdapter messageAdapter;

    private void loadMessages(int page) {
        GameBoxApi.getInstance().getMessages(page, context, new MessagesCallback(this, page));
    }


    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("通知");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_game_gift_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created after super.onCreate, where recyclerView is expected to be bound.
        messageAdapter = new MessageAdapter(mActivity);
        recyclerView.setAdapter(messageAdapter);
        recyclerView.setPaddingTop(5);
    }

    @Override
    public void onLoadMore() {
        loadMessages(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // The page is reset to 1 first, so a refresh always fetches the first page of messages.
        loadMessages(page);
    }

}
