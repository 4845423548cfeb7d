/*
 * One activity serves two lists, a user's fans and the users they follow, chosen by the "type"
 * extra: "1" for fans and "2" for followed. The two start methods differ only in that value.
 * initData reads type, user id and user source from the intent, and they drive both the toolbar
 * title and every API request. Refresh resets page and then reuses onLoadMore.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.FansListAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

public class FansListActivity extends BaseRecyclerActivity {
    private String type;
    private String userId;
    private String userFrom;

    FansListAdapter adapter;

    /**
     * Puts type "1", which selects the fans list.
     */
    public static void startFans(Activity activity, String userId, String userFrom) {
        Intent intent = new Intent(activity, FansListActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("user_id", userId);
        intent.putExtra("user_from", userFrom);
        activity.startActivity(intent);
    }

    /**
     * Puts type "2", which selects the followed list.
     */
    public static void startFollowed(Activity activity, String userId, String userFrom) {
        Intent intent = new Intent(activity, FansListActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("user_id", userId);
        intent.putExtra("user_from", userFrom);
        activity.startActivity(intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        // Any type other than "1", null included, gets the followed title.
        toolbar.setTitle("1".equals(type) ? "Ta的粉丝" : "Ta的关注");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as the experience record list.
        return R.layout.activity_exp_record;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
            userId = intent.getStringExtra("user_id");
            userFrom = intent.getStringExtra("user_from");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new FansListAdapter(mActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        // Unlike the other lists, the callback here gets no page number, only the activity.
        GameBoxApi.getInstance().getFans(userId, userFrom, page, type, context, new FansCallback(this));
    }

    @Override
    public void onRefresh() {
        page = 1;
        // The reset page is then read by onLoadMore.
        onLoadMore();
    }
}
