/*
 * Paged player home page for one user, identified by a user id and a source string. start will not
 * open the screen when either value is empty and shows a toast instead. Otherwise both go in the
 * user_id and user_from extras, which initData reads back. Every page is fetched with
 * getUserHomePage and handled by a UserHomePageCallback.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserHomePageAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

public class UserHomePageActivity extends BaseRecyclerActivity {

    @BindView(R.id.rvContainer)
    View rvContainer;
    
    private String userId;
    private String userFrom;

    UserHomePageAdapter adapter;

    public static void start(Activity activity, String userId, String userFrom) {
        Intent intent = new Intent(activity, UserHomePageActivity.class);
        // When either check fails, the intent built above is dropped and nothing starts.
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show(activity, "userId can not be null");
            return;
        } else if (TextUtils.isEmpty(userFrom)) {
            ToastUtils.show(activity, "userFrom can not be null");
            return;
        }
        intent.putExtra("user_id", userId);
        intent.putExtra("user_from", userFrom);
        activity.startActivity(intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("玩家主页");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("user_id");
            userFrom = getIntent().getStringExtra("user_from");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_ptr_rv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new UserHomePageAdapter(mActivity);
        recyclerView.setAdapter(adapter);
        rvContainer.setBackgroundColor(getResources().getColor(R.color.light_common_bk));
    }

    @Override
    public void onRefresh() {
        // Refresh sets page to 1 and reuses onLoadMore, so both paths send the same request and
        // differ only in page.
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The callback receives only the activity, not the page number.
        GameBoxApi.getInstance().getUserHomePage(userId, userFrom, page, context,
                new UserHomePageCallback(this));
    }
}
