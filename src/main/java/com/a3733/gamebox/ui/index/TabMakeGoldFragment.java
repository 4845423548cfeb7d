/*
 * List of gold-earning items, with a header above it that starts hidden. Refresh records the
 * logged-in user's id, sets the page to 1 and asks getMakeGoldList for the current page through a
 * TabMakeGoldCallback. When the tab is shown again to a logged-in user, it asks MakeGoldManager
 * for gold on the current items. It also refreshes if the user id differs from the recorded one.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MakeGoldAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.helper.MakeGoldManager;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class TabMakeGoldFragment extends BaseRecyclerFragment {

    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.tv_notice)
    TextView tvNotice;

    MakeGoldAdapter adapter;
    /**
     * Id of the user seen at the last logged-in refresh. It stays null until then and is kept as
     * is when a refresh runs logged out.
     */
    private String cachedUserId;

    @Override
    protected void initArguments() {
    }

    @Override
    protected int getLayoutId() {
        return 2131427464;
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);
        adapter = new MakeGoldAdapter(activity);
        recyclerView.setAdapter(adapter);

        header.attachTo(recyclerView);
        header.setVisibility(View.GONE); // 先隐藏
    }

    @Override
    public void onRefresh() {
        if (UserManager.getInstance().isLoggedIn()) {
            cachedUserId = UserManager.getInstance().getUserId();
        }
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.getInstance().getMakeGoldList(activity, page, new TabMakeGoldCallback(this));
    }

    @Override
    protected void onShownChanged(boolean shown, boolean firstShown) {
        super.onShownChanged(shown, firstShown);
        if (shown && !firstShown && UserManager.getInstance().isLoggedIn()) {
            MakeGoldManager.getInstance().requestGold(activity, adapter.getItems());

            // A null id means no logged-in refresh has happened, so nothing reloads; a recorded
            // "5" against a current "7" triggers onRefresh.
            if (cachedUserId != null && !cachedUserId.equals(UserManager.getInstance().getUserId())) {
                onRefresh();
            }
        }
    }


}
