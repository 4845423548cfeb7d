/*
 * Shows speed-up games in a view pager, with one radio-button tab for each entry the server
 * returns and a size filter that applies to every tab. onCreate hides the tab bar and wires the
 * tab, page, size-selection and size-click listeners, and only then requests the tab list through
 * SpeedupTabsCallback. populateTabs builds button i and page i from the same list entry, while
 * setupDefaultTab shows a single page with a null type and the tab bar hidden. The chosen size is
 * kept in selectedSize and each page fragment reads it through getSizeId. The back key closes an
 * open size filter before leaving the screen.
 */
package com.a3733.gamebox.ui.index;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

import java.util.List;

public class BtnSpeedupGameListActivity extends BaseTabActivity {

    @BindView(R.id.rgTab)
    RadioGroup rgTab;

    @BindView(R.id.itemSize)
    View itemSize;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;
    /**
     * The size the user picked. Null means no size filter, which getSizeId reports as "".
     */
    BeanIdTitle selectedSize;

    private RadioButton createTabButton(BeanIdTitle data, int position) {
        int padding10 = ScreenUtils.dp2px(10.0F);
        RadioButton rb = new RadioButton(mActivity);
        // Ids start at 1, so tab i has id i + 1 and populateTabs can select the first tab with
        // check(1).
        rb.setId(position + 1);
        rb.setGravity(Gravity.CENTER);
        rb.setTextSize(14);

        rb.setBackgroundColor(Color.TRANSPARENT);
        rb.setPadding(padding10, 0, padding10, 0);

        // A transparent button drawable hides the radio circle, leaving only the text.
        rb.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rb.setCompoundDrawables(null,null, null, null);

        if (data != null) {
            rb.setText(data.getTitle());
            // The bean is stored as the tag, so code holding the button can get the entry back.
            rb.setTag(data);
        }

        rb.setTextColor(getResources().getColorStateList(R.color.selector_white_theme_text));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT);
        // Half of the 10dp side padding, applied on the left so that neighbouring tabs are spaced
        // apart.
        layoutParams.leftMargin = padding10 / 2;
        rb.setLayoutParams(layoutParams);
        return rb;
    }

    /**
     * Lint flags the plain int passed to check as a resource id; the tabs' ids are set by
     * createTabButton, not taken from resources.
     */
    @SuppressLint("ResourceType")
    final void populateTabs(List<BeanIdTitle> list) {
        rgTab.setVisibility(View.VISIBLE);
        // Old buttons are removed and a new pager adapter is built, so a second call replaces the
        // tabs rather than adding to them.
        rgTab.removeAllViews();
        int size = list.size();
        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < size; i++) {
            BeanIdTitle data = list.get(i);
            RadioButton rb = createTabButton(data, i);
            rgTab.addView(rb);

            // Each page is keyed by the entry's id. The button and the page share index i, so a
            // tab's id minus one is its page index; for example, the third entry gets button id 3
            // and page 2.
            BtnSpeedupGameListFragment fragment = BtnSpeedupGameListFragment.newInstance(data.getId());
            pagerAdapter.addItem(fragment, data.getTitle());
        }
        // Selects the first tab. With an empty list there is no button with id 1, and no pages are
        // added.
        rgTab.check(1);
        viewPager.setAdapter(pagerAdapter);
    }

    private void loadSizes() {
        // Asks for the tabs with an empty class id, and SpeedupTabsCallback gets the reply.
        GameBoxApi.getInstance().getGameClassTabs("", mActivity, new SpeedupTabsCallback(this));
    }

    final void setupDefaultTab() {
        rgTab.setVisibility(View.GONE);
        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        // A null type is passed on to the list request of this single page.
        pagerAdapter.addItem(BtnSpeedupGameListFragment.newInstance(null), "加速版");
        viewPager.setAdapter(pagerAdapter);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BtnSpeedupGameListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens the speed-up games under the given title; the class id is not used to filter, since
     * the tabs come from the server.
     */
    public static void start(Activity activity, String gameClassId, String title) {
        Intent intent = new Intent(activity, BtnSpeedupGameListActivity.class);
        intent.putExtra("game_class_id", gameClassId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        // getIntent is checked for null before the title extra is read. start(Activity) passes no
        // title, so in that case the fixed fallback is used.
        String title = getIntent() == null ? null : getIntent().getStringExtra("title");
        toolbar.setTitle(isEmpty(title) ? "加速游戏" : title);
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_btn_speedup_gamelist;
    }

    public String getSizeId() {
        // Never returns null, so fragments can compare against it with equals.
        return selectedSize == null ? "" : selectedSize.getId();
    }

    @Override
    public void onBackPressed() {
        // The back key first closes an open size filter; only a second press leaves the screen.
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept hidden until the tabs arrive.
        rgTab.setVisibility(View.GONE);
        rgTab.setOnCheckedChangeListener(new SpeedupTabCheckedListener(this));
        viewPager.setOnPageChangeListener(new SpeedupPageChangeListener(this));
        sizeFilter.setOnSizeSelectedListener(new SpeedupSizeSelectedListener(this));

        itemSize.setOnClickListener(new SpeedupSizeClickListener(this));
        // Called last, so the listeners are attached before any reply can populate the tabs.
        loadSizes();
    }
}
