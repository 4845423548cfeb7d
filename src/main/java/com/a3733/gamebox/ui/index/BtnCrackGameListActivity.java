/*
 * A game-list screen for one game class with its own layout, a wish-list button in the toolbar and
 * no show_cate flag. initData reads the class id, the name and an optional category from the
 * intent. onCreate binds the filter listeners, hides the content and requests the class info
 * through CrackGameListClassCallback. typeId and sizeInfo hold the current filter, which
 * BtnCrackGameListFragment reads through getTypeId and getSizeId. A back press closes an open size
 * filter first.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.widget.GameCateLayout;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.a3733.gamebox.widget.TextActionProvider;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class BtnCrackGameListActivity extends BaseTabActivity {

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.rg_filter)
    GameCateLayout rgFilter;
    @BindView(R.id.llSize)
    View llSize;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;

    String gameClassId;
    private String gameClassName;
    /**
     * Optional category from the intent's item extra; it is null when the launcher passed none.
     */
    BeanGameCate cate;
    /**
     * Not assigned in this class; getTypeId returns it as is.
     */
    String typeId;
    BeanIdTitle sizeInfo;

    private void bindListeners() {
        radioGroup.setOnCheckedChangeListener(new CrackGameListCheckedListener(this));
        rgFilter.setOnCateSelectedListener(new CrackGameListCateSelectedListener(this));
        sizeFilter.setOnSizeSelectedListener(new CrackGameListSizeSelectedListener(this));
        // Only the first click in any 300 ms span reaches the consumer, so quick repeat taps
        // trigger it once.
        RxView.clicks(llSize).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new CrackGameListSizeClickConsumer(this));
    }

    /**
     * Shows the loading state, then asks for the class info. It is package-private so other
     * classes in this package can call it again.
     */
    final void loadGames() {
        emptyLayout.startLoading(true);
        GameBoxApi.getInstance().requestGameClassInfo(gameClassId, context, new CrackGameListClassCallback(this));
    }

    /**
     * Delegates with a null category, so no item extra is put and initData reads cate as null.
     */
    public static void start(Activity activity, String gameClassId, String gameClassName) {
        start(activity, gameClassId, gameClassName, null);
    }

    public static void start(Activity activity, String gameClassId, String gameClassName, BeanGameCate cate) {
        Intent intent = new Intent(activity, BtnCrackGameListActivity.class);
        intent.putExtra("game_class_id", gameClassId);
        intent.putExtra("game_class_name", gameClassName);
        if (cate != null)
            intent.putExtra("item", cate);
        activity.startActivity(intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        // Uses the fixed title when isEmpty holds for the class name that was passed in.
        toolbar.setTitle(isEmpty(gameClassName) ? "游戏列表" : gameClassName);
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        // Without an intent, every one of these fields keeps its default of null.
        if (getIntent() != null) {
            gameClassId = getIntent().getStringExtra("game_class_id");
            gameClassName = getIntent().getStringExtra("game_class_name");
            cate = (BeanGameCate) getIntent().getSerializableExtra("item");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gm_list_crack;
    }

    public String getSizeId() {
        return sizeInfo == null ? null : sizeInfo.getId();
    }

    public String getTypeId() {
        return typeId;
    }

    @Override
    public void onBackPressed() {
        // A visible size filter consumes the back press; the activity handles back only when the
        // filter is hidden.
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindListeners();

        // The visibility of rgFilter is not touched here, so it keeps whatever the layout gives
        // it.
        content.setVisibility(View.GONE);
        emptyLayout.setOnRetryListener(new CrackGameListRetryListener(this));

        loadGames();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gm_list_crack, menu);
        MenuItem menuFavorites = menu.findItem(R.id.action_favorites);
        // The action provider of action_favorites must be a TextActionProvider, or this cast
        // throws.
        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menuFavorites);
        // p is 5 dp in pixels. On a screen where 5 dp is 10 px, the right margin and the side
        // padding are 20 px and the top and bottom padding are 10 px.
        int p = ScreenUtils.dp2px(5.0f);
        actionProvider.setMargin(0, 0, p * 2, 0);
        actionProvider.setPadding(p * 2, p, p * 2, p);
        actionProvider.setBackgroundResource(R.mipmap.bg_btn_blue);
        actionProvider.setText("心愿单");
        // Taps on the wish-list text go to CrackGameListWishClickListener, which is given this
        // activity.
        actionProvider.setOnClickListener(new CrackGameListWishClickListener(this));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                // Search opens with the same arguments the other list screens in this package use.
                SearchActivity.start(mActivity, null, "1");
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
