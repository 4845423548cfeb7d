/*
 * A search suggestion panel with three sections: a grid of hot games, hot search keywords in a
 * TagGroup, and up to five recent searches. Construction inflates the layout into this view, binds
 * its fields and gets the history DAO. Each show call makes the panel visible and rebuilds all
 * three sections from HotDataManager and a history list. A section with nothing to show is hidden.
 * The hot game grid pages through its list with hotPage, which each tap on the change button
 * advances before the refresh consumer runs. showAll raises the grid's cap from four games to
 * eight.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.widget.OnTagClickListener;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanConfigHotSearch;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.helper.DaoManager;
import com.a3733.gamebox.helper.HotDataManager;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchTagLayout extends LinearLayout {

    @BindView(R.id.tagHot)
    TagGroup tagHot;
    @BindView(R.id.layout_hot)
    LinearLayout layoutHot;

    @BindView(R.id.btnClearHistory)
    ImageView btnClearHistory;
    @BindView(R.id.tagHistory)
    LinearLayout tagHistory;
    @BindView(R.id.layoutHistory)
    LinearLayout layoutHistory;

    @BindView(R.id.layout_hot_game)
    LinearLayout layoutHotGame;
    @BindView(R.id.hotGameContainer)
    LinearLayout hotGameContainer;

    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.btnShowAll)
    View btnShowAll;

    private int hotPage;
    boolean showAll;

    LBeanSearchHistoryDao historyDao;

    public SearchTagLayout(Context context) {
        this(context, null);
    }

    public SearchTagLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTagLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = View.inflate(getContext(), R.layout.layout_search_tag, this);
        // View.inflate with this as root returns this layout itself, so the fields bound here are
        // this view's own.
        ButterKnife.bind(view);
        historyDao = DaoManager.getInstance().getDaoSession().getLBeanSearchHistoryDao();

        // Taps within 500 ms of an accepted one are ignored; the page counter goes up before
        // SearchTagRefreshConsumer receives the tap.
        RxView.clicks(tvChange)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        hotPage++;
                    }
                })
                .subscribe(new SearchTagRefreshConsumer(this));

        RxView.clicks(btnShowAll)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new ShowAllClickConsumer(this));
    }

    final void loadHotGames() {
        List<BeanGame> hotGames = HotDataManager.getInstance().getHotGames();
        if (hotGames.isEmpty()) {
            layoutHotGame.setVisibility(GONE);
        } else {
            // The shown count is the list length capped at 4, or at 8 with showAll, so one page
            // never shows the same game twice.
            int size = hotGames.size();
            if (showAll) {
                if (size > 8) {
                    size = 8;
                }
            } else {
                if (size > 4) {
                    size = 4;
                }
            }

            // Old rows are removed so a page change replaces the grid rather than adding to it.
            hotGameContainer.removeAllViews();
            // Each game takes half of the screen width, not half of this layout's width.
            int w = getResources().getDisplayMetrics().widthPixels;
            // two games per row
            for (int i = 0; i < size; i += 2) {
                LinearLayout layout = new LinearLayout(getContext());
                layout.setOrientation(LinearLayout.HORIZONTAL);

                ItemHotSearchGame hotSearchGame = (ItemHotSearchGame) View.inflate(
                        getContext(), R.layout.item_hot_search_game, null);
                // Indices wrap around the list: with 10 games, hotPage 2 and showAll off, the four
                // slots show games 8, 9, 0 and 1, labelled 1 to 4.
                hotSearchGame.setDate(i + 1, hotGames.get((hotPage * 4 + i) % hotGames.size()));
                layout.addView(hotSearchGame, new LinearLayout.LayoutParams(w / 2, ViewGroup.LayoutParams.WRAP_CONTENT));

                // An odd count leaves the last row with one game.
                if (i + 1 < size) {
                    hotSearchGame = (ItemHotSearchGame) View.inflate(
                            getContext(), R.layout.item_hot_search_game, null);
                    hotSearchGame.setDate(i + 2, hotGames.get((hotPage * 4 + i + 1) % hotGames.size()));
                    layout.addView(hotSearchGame, new LinearLayout.LayoutParams(w / 2, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                hotGameContainer.addView(layout, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    public List<LBeanSearchHistory> queryHistoryList() {
        QueryBuilder<LBeanSearchHistory> builder = historyDao.queryBuilder();
        // Returns the newest 20 by last update; show displays at most five of them.
        builder.orderDesc(LBeanSearchHistoryDao.Properties.UpdatedAt).limit(20);
        return builder.list();
    }

    /**
     * Shows hot searches and the history given by {@code historySource} (its onRefresh list; the
     * stored history when it gives none). A tap on any tag reports the tag's text.
     */
    public void show(final Activity activity, OnListDatasetChangedListener<LBeanSearchHistory> historySource,
                     final OnTagItemClickListener itemClickListener) {
        // One listener serves both hot and history tags and forwards the tag text.
        OnTagClickListener tagListener = new OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(tag);
                }
            }
        };
        List<LBeanSearchHistory> histories = historySource == null ? null : historySource.onRefresh();
        // Only a null list falls back to the database; an empty list from the source hides the
        // history section.
        show(activity, tagListener, tagListener, histories == null ? queryHistoryList() : histories);
    }

    public void show(final Activity activity, OnTagClickListener onHotTagClickListener,
                     OnTagClickListener onHistoryTagClickListener) {
        // Uses the stored history.
        show(activity, onHotTagClickListener, onHistoryTagClickListener, queryHistoryList());
    }

    private void show(final Activity activity, OnTagClickListener onHotTagClickListener,
                      OnTagClickListener onHistoryTagClickListener, List<LBeanSearchHistory> histories) {
        setVisibility(VISIBLE);
        loadHotGames();

        // 3 dp in pixels, passed with the two theme colors to the view factory for each hot tag.
        int pxV = ScreenUtils.dpToPx(3);
        int bgColor = getResources().getColor(R.color.bgColorPrimary);
        int textColor = getResources().getColor(R.color.textColorPrimary);

        List<BeanConfigHotSearch> hotSearches = HotDataManager.getInstance().getHotSearches();
        // A null or empty list hides the hot keyword section.
        if (hotSearches == null || hotSearches.isEmpty()) {
            layoutHot.setVisibility(GONE);
        } else {
            List<String> data = new ArrayList<>();
            for (BeanConfigHotSearch search : hotSearches) {
                data.add(search.getKeyword());
            }

            layoutHot.setVisibility(VISIBLE);
            tagHot.setTagAdapter(new SearchTagViewFactory(this, pxV, data, bgColor, textColor));
            tagHot.setTags(data);
            tagHot.setOnTagClickListener(onHotTagClickListener);
        }

        // histories must not be null; both public show methods pass a list, falling back to the
        // database query.
        if (histories.isEmpty()) {
            layoutHistory.setVisibility(GONE);
        } else {
            layoutHistory.setVisibility(VISIBLE);
            // Cleared so repeated show calls do not stack history rows.
            tagHistory.removeAllViews();
            // At most five rows, even though the query can return twenty.
            for (int i = 0, size = histories.size(); i < size && i < 5; i ++) {
                LBeanSearchHistory history = histories.get(i);
                View historyView = View.inflate(getContext(), R.layout.item_search_tag, null);
                TextView tvTag = historyView.findViewById(R.id.tvTitle);
                ImageView btnTagDelete = historyView.findViewById(R.id.btnTagDelete);
                tvTag.setText(history.getSearchKey());
                historyView.setTag(history.getSearchKey());
                // The history listener is attached to the row, while the delete button's listener
                // gets the row view itself.
                historyView.setOnClickListener(new SearchTagClickListener(this, onHistoryTagClickListener));
                btnTagDelete.setTag(history);
                btnTagDelete.setOnClickListener(new SearchHistoryDeleteListener(this, historyView));
                tagHistory.addView(historyView);
            }

            // Set only when there is history, since the section is hidden otherwise.
            btnClearHistory.setOnClickListener(new ClearHistoryClickListener(this, activity));
        }

    }

    /**
     * Supplies a list shown by the layout: onRefresh gives the whole list, onLoadMore a further
     * page (null when there is none).
     */
    public interface OnListDatasetChangedListener<T> {
        /**
         * show calls this once per call; a null result means the stored history is used.
         */
        List<T> onRefresh();

        List<T> onLoadMore();
    }

    /**
     * Told the text of a tapped search tag (hot or history).
     */
    public interface OnTagItemClickListener {
        void onItemClicked(String title);
    }
}
