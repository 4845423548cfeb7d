/*
 * Search screen with a keyword box, a history tag panel, quick suggestions and two result tabs,
 * games "1" and gifts "101", both SearchResultFragment. Typing non-blank text shows the result
 * layout and requests up to 15 suggestions; clearing it shows the history again. A submitted
 * search, from the button, a keyboard action or a history tag, saves the keyword and posts a
 * SearchEvent that the tabs reload on. The flags ignoreTextChange, searching and hasSearched gate
 * the text watcher and the suggestion requests.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import butterknife.BindView;

import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.util.KeyboardUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.QuickSearchAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.JBeanSearchResult;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.helper.DaoManager;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.SearchTagLayout;

public class SearchActivity extends BaseTabActivity {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.btnSearch)
    TextView btnSearch;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;

    @BindView(R.id.searchTagLayout)
    SearchTagLayout searchTagLayout;

    @BindView(R.id.layoutResult)
    View layoutResult;
    @BindView(R.id.layoutQuickSearch)
    View layoutQuickSearch;
    @BindView(R.id.rvResult)
    RecyclerView rvResult;

    /**
     * From the "type" extra: "101" opens on the gift tab, any other non-blank value on the games
     * tab.
     */
    String searchType;
    /**
     * Hint for the empty search box, from startOutWord.
     */
    String outWord;

    /**
     * Obtained in initData; supplies and stores the search history.
     */
    private LBeanSearchHistoryDao historyDao;

    QuickSearchAdapter quickSearchAdapter;

    /**
     * True only while setKeyword is writing the box, so the watcher skips that programmatic
     * change.
     */
    boolean ignoreTextChange;
    /**
     * True while a suggestion request is pending; keystrokes meanwhile send no request, and both
     * callbacks clear it.
     */
    boolean searching;
    /**
     * Set by the first full search and never cleared here; from then on requestSearch sends
     * nothing.
     */
    boolean hasSearched;

    /**
     * True for null, empty or whitespace-only text.
     */
    static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Arguments for showPage: only SHOW_TAG shows the history panel, and only SHOW_RESULT makes
     * the result layout visible.
     */
    public static final int SHOW_RESULT = 103;
    public static final int SHOW_TAG = 104;

    public static void start(Activity activity, View sharedElement) {
        start(activity, sharedElement, null);
    }

    /**
     * Opens the search with the given word shown as the hint of the empty search box.
     */
    public static void startOutWord(Activity activity, String word) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("out_word", word);
        activity.startActivity(intent);
    }

    /**
     * The type extra is added only when non-empty. With a shared element the box animates in
     * through the "shared_element" transition name, which onCreate gives etSearch on Lollipop and
     * later.
     */
    public static void start(Activity activity, View sharedElement, String type) {
        Intent intent = new Intent(activity, SearchActivity.class);
        if (!TextUtils.isEmpty(type))
            intent.putExtra("type", type);

        if (sharedElement != null) {
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, "shared_element");
            ActivityCompat.startActivity(activity, intent, optionsCompat.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        searchType = getIntent().getStringExtra("type");
        outWord = getIntent().getStringExtra("out_word");
        historyDao = DaoManager.getInstance().getDaoSession().getLBeanSearchHistoryDao();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_search;
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before leaving so it does not stay up over the previous screen.
        KeyboardUtils.hideSoftInput(context, etSearch);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // outWord only becomes the hint and is not searched; a blank one keeps the layout's hint.
        if (!isBlank(outWord)) {
            etSearch.setHint(outWord);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setTransitionName(etSearch, "shared_element");
        }

        initListeners();
        initTabs();
        // The screen opens on the history panel.
        showPage(SHOW_TAG);
        quickSearchAdapter = new QuickSearchAdapter(this);
        rvResult.setAdapter(quickSearchAdapter);

        // 搜索按钮
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchKeyword(textOf(etSearch));
            }
        });

        // 二维码搜索
        ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR button only shows a "feature in development" toast.
                Toast.makeText(context, "功能开发中", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * For SHOW_TAG the panel is shown with history rows from the DAO, newest UpdatedAt first, and
     * a load-more hook that returns null; any other type hides the panel. The result layout is
     * INVISIBLE rather than GONE when not shown, so it keeps its space.
     */
    private void showPage(int type) {
        if (type == SHOW_TAG) {
            searchTagLayout.show(mActivity, new SearchTagLayout.OnListDatasetChangedListener<LBeanSearchHistory>() {
                @Override
                public List<LBeanSearchHistory> onRefresh() {
                    return historyDao.queryBuilder().orderDesc(LBeanSearchHistoryDao.Properties.UpdatedAt).build().list();
                }

                @Override
                public List<LBeanSearchHistory> onLoadMore() {
                    return null;
                }
            }, new SearchTagLayout.OnTagItemClickListener() {
                @Override
                public void onItemClicked(String title) {
                    searchKeyword(title);
                }
            });
        } else {
            searchTagLayout.setVisibility(View.GONE);
        }
        layoutResult.setVisibility(type == SHOW_RESULT ? View.VISIBLE : View.INVISIBLE);
    }


    // ------------ 初始化Tab
    private void initTabs() {
        // Tab order is fixed, games at index 0 and gifts at index 1, and the setCurrentItem calls
        // below depend on it.
        pagerAdapter.addItem(SearchResultFragment.newInstance("1"), "游戏");
        pagerAdapter.addItem(SearchResultFragment.newInstance("101"), "礼包");
        bindViewPager();

        // For example, type "101" selects index 1, "1" selects index 0, and a blank type leaves
        // the pager's default.
        if (!isBlank(searchType)) {
            switch (searchType) {
                case "101":
                    viewPager.setCurrentItem(1);
                    break;
                default:
                    viewPager.setCurrentItem(0);
            }
        }

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Switching tabs asks for suggestions on the current text, which after any full
                // search does nothing because hasSearched is set.
                requestSearch(textOf(etSearch));
            }
        });
    }

    /**
     * Blank keywords are ignored. Otherwise the text is written with the cursor at its end, the
     * suggestion list is hidden and a full search runs with reason "1".
     */
    public void searchKeyword(String keyword) {
        if (isBlank(keyword))
            return;

        setKeyword(keyword, keyword.length());
        layoutQuickSearch.setVisibility(View.GONE);
        doSearch("1");
    }

    /**
     * The keyword is read back from the box, so a search always uses what the box shows.
     */
    private void doSearch(final String loadMoreSize) {
        final String keyword = textOf(etSearch);
        if (isBlank(keyword))
            return;

        hasSearched = true;
        layoutQuickSearch.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(context, etSearch);

        // 保存搜索历史
        historyDao.insertOrReplace(new LBeanSearchHistory(null, keyword, System.currentTimeMillis()));

        showPage(SHOW_RESULT);

        // Each result tab subscribes to SearchEvent and reloads from page 1, passing on this
        // reason code.
        EventBus.getDefault().post(new SearchEvent(loadMoreSize));
    }

    /**
     * A negative selectionPos puts the cursor at the end: "abc" with -1 gives position 3.
     */
    final void setKeyword(String keyword, int selectionPos) {
        ignoreTextChange = true;

        etSearch.setText(keyword);
        if (selectionPos < 0)
            selectionPos = textOf(etSearch).length();
        etSearch.setSelection(selectionPos);

        ignoreTextChange = false;
    }

    /**
     * Returns at once while a request is pending or after a full search; otherwise it asks for
     * page 1 with 15 items.
     */
    final void requestSearch(final String keyword) {
        if (searching || hasSearched) {
            return;
        }

        searching = true;

        GameBoxApi.getInstance().quickSearch(keyword, 1, 15,
                true, context, new ApiCallback<JBeanSearchResult>() {
                    @Override
                    public void onError(int code, String message) {
                        searching = false;
                    }

                    @Override
                    public void onSuccess(JBeanSearchResult result) {
                        searching = false;
                        // The keyword captured when the request was sent is passed, which can lag
                        // behind the box if typing went on.
                        quickSearchAdapter.bindItems(result.getData().getItems(), keyword);
                    }
                });
    }

    // 初始化EditText EditAction 监听
    private void initListeners() {
        etSearch.addTextChangedListener(createTextWatcher());
        // Any editor action, whatever its action id or key event, runs a search and consumes the
        // event.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                searchKeyword(textOf(etSearch));
                return true;
            }
        });
    }

    // 创建TextWatcher
    private TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (ignoreTextChange)
                    return;

                String content = textOf(etSearch);
                // Blank text, spaces only included, brings back the history; anything else shows
                // the result layout and asks for suggestions.
                if (isBlank(content)) {
                    showPage(SHOW_TAG);
                } else {
                    showPage(SHOW_RESULT);
                    requestSearch(content);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
    }
}
