/*
 * Shows a filterable game list for one game class. It reads the class id, the name, an optional
 * BeanGameCate and a show_cate flag from the launching intent. It then binds listeners for the
 * radio group, the category layout, the size filter and the size button, puts the empty layout
 * into loading state and requests the class info. The current filter (typeId and sizeInfo) is kept
 * here, and BtnBtGameListFragment reads it through getTypeId and getSizeId when it builds each
 * page request. A back press closes an open size filter before it leaves the screen.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.widget.GameCateLayout;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class BtnBtGameListActivity extends BaseTabActivity {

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

    /**
     * Class id sent with requestGameClassInfo. It is package-private, so other classes in this
     * package can read it.
     */
    String gameClassId;
    private String gameClassName;
    /**
     * True unless the launcher passed show_cate=false. The 3- and 4-argument start methods put no
     * such extra, so they leave it true and the category filter visible.
     */
    boolean showCate;
    BeanGameCate cate;
    /**
     * Nothing in this class assigns typeId. getTypeId returns it unchanged, so it is null until
     * something in the package sets it.
     */
    String typeId;
    /**
     * The chosen size option. getSizeId turns a null value here into a null id.
     */
    BeanIdTitle sizeInfo;

    private void bindListeners() {
        radioGroup.setOnCheckedChangeListener(new BtGameListCheckedListener(this));
        rgFilter.setOnCateSelectedListener(new BtGameListCateSelectedListener(this));
        sizeFilter.setOnSizeSelectedListener(new BtGameListSizeSelectedListener(this));
        // throttleFirst lets only the first click in each 300 ms window through, so two taps 100
        // ms apart reach the consumer once.
        RxView.clicks(llSize).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new BtGameListSizeClickConsumer(this));
    }

    /**
     * Puts the empty layout into loading mode before the request so progress shows at once. It is
     * package-private and final so other classes in this package can call it again.
     */
    final void loadGames() {
        emptyLayout.startLoading(true);
        GameBoxApi.getInstance().requestGameClassInfo(gameClassId, context, new BtGameListClassCallback(this));
    }

    /**
     * Starts the list without a category. It delegates with null, so no item extra is written and
     * initData reads cate as null.
     */
    public static void start(Activity activity, String gameClassId, String gameClassName) {
        start(activity, gameClassId, gameClassName, null);
    }

    public static void start(Activity activity, String gameClassId, String gameClassName, BeanGameCate cate) {
        Intent intent = new Intent(activity, BtnBtGameListActivity.class);
        intent.putExtra("game_class_id", gameClassId);
        intent.putExtra("game_class_name", gameClassName);
        if (cate != null)
            intent.putExtra("item", cate);
        activity.startActivity(intent);
    }

    /**
     * The only overload that writes show_cate, which lets the caller hide the category filter.
     */
    public static void start(Activity activity, String gameClassId, String gameClassName, boolean showCate, BeanGameCate cate) {
        Intent intent = new Intent(activity, BtnBtGameListActivity.class);
        intent.putExtra("game_class_id", gameClassId);
        intent.putExtra("game_class_name", gameClassName);
        intent.putExtra("show_cate", showCate);
        if (cate != null)
            intent.putExtra("item", cate);
        activity.startActivity(intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        // Falls back to the fixed title when isEmpty holds for the class name taken from the
        // intent.
        toolbar.setTitle(isEmpty(gameClassName) ? "游戏列表" : gameClassName);
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            gameClassId = intent.getStringExtra("game_class_id");
            gameClassName = intent.getStringExtra("game_class_name");
            // The default of true means an intent without show_cate shows the category filter.
            showCate = intent.getBooleanExtra("show_cate", true);
            cate = (BeanGameCate) intent.getSerializableExtra("item");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gm_list;
    }

    public String getSizeId() {
        return sizeInfo == null ? null : sizeInfo.getId();
    }

    public String getTypeId() {
        return typeId;
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open size filter; the next one leaves the activity.
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindListeners();
        // Content starts hidden, so only the empty layout shows while the class info loads.
        content.setVisibility(View.GONE);
        emptyLayout.setOnRetryListener(new BtGameListRetryListener(this));
        // Reads showCate as set by initData. If initData had not run, the field's default of false
        // would hide the filter.
        rgFilter.setVisibility(showCate ? View.VISIBLE : View.GONE);
        loadGames();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                // Opens search with a null first argument and "1", the same call the other list
                // screens in this package make.
                SearchActivity.start(mActivity, null, "1");
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
