/*
 * Shows a game category screen. It reads the category id, name and optional category bean from the
 * launching intent, builds a grid of filter items, and asks the server for the category's tabs.
 * onCreate runs initFilter before loadData, so the filter adapter, the default order "1" and the
 * radio-group listener are in place before the tabs request goes out. The current order is held in
 * order and exposed through getOrder, which each hosted list fragment reads when it loads. The
 * content view starts hidden while the empty layout shows loading, and retries go through
 * GameListRetryListener, which is built with this activity.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameFilterAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.game.SearchActivity;

@Deprecated
public class BtnGameListActivity extends BaseTabActivity {

    /**
     * Package-visible, like order and cate, so other classes in this package can read them.
     */
    String gameClassId;
    private String gameClassName;
    BeanGameCate cate;
    String order;

    @BindView(R.id.content)
    View content;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rvFilter)
    RecyclerView rvFilter;
    GameFilterAdapter filterAdapter;

    private void initFilter() {
        filterAdapter = new GameFilterAdapter(mActivity);
        filterAdapter.setOnItemClickListener(new GameListFilterClickListener(this));
        rvFilter.setAdapter(filterAdapter);
        // Five columns by default; only the class id "40" uses four.
        int columnCount = 5;
        if ("40".equals(gameClassId)) {
            columnCount = 4;
        }
        rvFilter.setLayoutManager(new GridLayoutManager(mActivity, columnCount));
        // Default sort order, which fragments read through getOrder; the radio-group listener is
        // attached only after it is set.
        order = "1";
        radioGroup.setOnCheckedChangeListener(new GameListOrderChangeListener(this));
    }

    /**
     * Shows the loading state, then requests the tab list for gameClassId, and
     * GameListFilterCallback handles the reply. It can also be reached again from the retry
     * listener.
     */
    final void loadData() {
        emptyLayout.startLoading(true);
        GameBoxApi.getInstance().getGameClassTabs(gameClassId, mActivity, new GameListFilterCallback(this));
    }

    public static void start(Activity activity, String gameClassId, String gameClassName) {
        start(activity, gameClassId, gameClassName, null);
    }

    public static void start(Activity activity, String gameClassId, String gameClassName, BeanGameCate cate) {
        Intent intent = new Intent(activity, BtnGameListActivity.class);
        intent.putExtra("game_class_id", gameClassId);
        intent.putExtra("game_class_name", gameClassName);
        // The bean is only put in the intent when it is given, so initData reads null for it
        // otherwise.
        if (cate != null) {
            intent.putExtra("item", cate);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        String title = gameClassName;
        // Falls back to a fixed title when the launcher passed no name.
        if (isEmpty(title)) {
            title = "游戏列表";
        }
        toolbar.setTitle(title);
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        // Extras stay null when the activity is started without them, and gameClassId is then
        // passed on to the tabs request as null.
        if (getIntent() != null) {
            cate = (BeanGameCate) getIntent().getSerializableExtra("item");
            gameClassId = getIntent().getStringExtra("game_class_id");
            gameClassName = getIntent().getStringExtra("game_class_name");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_btn_game_list;
    }

    public String getOrder() {
        return order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFilter();
        content.setVisibility(View.GONE);
        emptyLayout.setOnRetryListener(new GameListRetryListener(this));
        loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Consumes the search item here; every other item goes to the base class.
            SearchActivity.start(mActivity, null, "1");
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
