/*
 * Shows results for one query in five tabbed pages and hands control back to the search page when
 * the user taps the search box or leaves. start launches it for a result with the query and an
 * optional type. initData reads both back, and onCreate builds the tabs and selects the page that
 * matches the type. onPostCreate fills the search box and posts a "search" event on EventBus. Back
 * or close reports finish=true, while tapping the box reports the text, cursor position and type.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.AppConfig;
import cn.melsavio.libraries.base.HMPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

import org.greenrobot.eventbus.EventBus;

public class SearchResultActivity extends BaseTabActivity {

    /**
     * Query from the launching intent; written into the search box in onPostCreate.
     */
    private String queryText;

    /**
     * Category code from the intent, or null when none was sent. It picks the opening tab and is
     * passed back in finishWithResult.
     */
    public String mSearchType;

    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    // Hands the current input back to the search page and closes this screen
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("text", getInputText(etSearch));
        intent.putExtra("index", etSearch.getSelectionStart());
        intent.putExtra("type", mSearchType);
        setResult(RESULT_OK, intent);
        finish();
        // Zero enter and exit animations, matching start, so the return to the search page shows
        // no transition.
        overridePendingTransition(0, 0);
    }

    public static void start(Activity activity, String text, String type) {
        // Null or empty text launches nothing. type is added only when non-empty, so initData
        // reads null for it otherwise.
        if (!TextUtils.isEmpty(text)) {
            Intent intent = new Intent(activity, SearchResultActivity.class);
            if (!TextUtils.isEmpty(type)) {
                intent.putExtra("type", type);
            }
            intent.putExtra("query_text", text);
            // Request code 1001 tags this result for the caller's onActivityResult.
            activity.startActivityForResult(intent, 1001);
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            queryText = getIntent().getStringExtra("query_text");
            mSearchType = getIntent().getStringExtra("type");
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result is set before super.onBackPressed finishes the activity, so finish=true
        // reaches the caller; the close menu item ends up here too.
        intent.putExtra("finish", true);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @OnClick(R.id.etSearch)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.etSearch:
                finishWithResult();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When the config flag is on, the no-animation window style is applied before the base
        // setup runs.
        if (AppConfig.windowAnimEnabled) {
            getWindow().setWindowAnimations(R.style.Activity_Anim_No);
        }
        super.onCreate(savedInstanceState);

        HMPagerAdapter adapter = new HMPagerAdapter(getSupportFragmentManager());
        // Tab order must stay in step with the switch below: code "4" is the second page, so it
        // maps to index 1, and "2" is last, at index 4.
        adapter.addFragment(SearchResultFragment.newInstance("1"), "BT游戏");
        adapter.addFragment(SearchResultFragment.newInstance("4"), "破解游戏");
        adapter.addFragment(SearchResultFragment.newInstance("5"), "GM游戏");
        adapter.addFragment(SearchResultFragment.newInstance("3"), "礼包");
        adapter.addFragment(SearchResultFragment.newInstance("2"), "资讯");
        viewPager.setAdapter(adapter);

        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(adapter.getPageTitle(i)));
        }
        tabLayout.setupWithViewPager(viewPager);
        // An absent or unknown type leaves the pager on page 0.
        if (!isEmpty(mSearchType)) {
            switch (mSearchType) {
                case "1":
                    viewPager.setCurrentItem(0);
                    break;
                case "4":
                    viewPager.setCurrentItem(1);
                    break;
                case "5":
                    viewPager.setCurrentItem(2);
                    break;
                case "3":
                    viewPager.setCurrentItem(3);
                    break;
                case "2":
                    viewPager.setCurrentItem(4);
                    break;
            }
        }
        // The listener is registered after setCurrentItem, so selecting the opening tab does not
        // reach it.
        viewPager.addOnPageChangeListener(new SearchPageChangeListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId()) {
            case R.id.action_close:
                // Close returns the same finish=true result as back.
                onBackPressed();
                ret = true;
                break;

            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        etSearch.setText(queryText);
        // Places the cursor at the end of the query text.
        etSearch.setSelection(getInputText(etSearch).length());
        EventBus.getDefault().post("search");
    }

}
