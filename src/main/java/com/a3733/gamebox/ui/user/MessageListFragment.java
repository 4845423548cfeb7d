/*
 * Fragment version of the notice list; the message center uses it as its "通知" tab. It pages
 * messages through a message adapter with extra top padding. Refresh reloads from page 1 and
 * load-more requests the current page, each call passing this fragment and the page to a new
 * callback.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MessageAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class MessageListFragment extends BaseRecyclerFragment {

    MessageAdapter messageAdapter;

    private void loadMessages(int page) {
        GameBoxApi.getInstance().getMessages(page, context, new MessageListCallback(this, page));
    }

    /**
     * Nothing to read, because the fragment takes no arguments.
     */
    @Override
    protected void initArguments() {

    }

    @Override
    protected void initView(View view, ViewGroup contentContainer, Bundle savedInstanceState) {
        super.initView(view, contentContainer, savedInstanceState);
        messageAdapter = new MessageAdapter(mActivity);
        recyclerView.setAdapter(messageAdapter);
        recyclerView.setPaddingTop(5);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_game_gift_list;
    }

    @Override
    public void onLoadMore() {
        loadMessages(page);
    }

    @Override
    public void onRefresh() {
        // Resetting page first means a pull-to-refresh always starts from the first page.
        page = 1;
        loadMessages(page);
    }
}
