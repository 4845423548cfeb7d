/*
 * Game browser filtered by category, order, class, theme and size. Two CategoryPanel views show
 * the same filters: catePanel comes from the layout, and headerPanel is the GameAdapter's header
 * row. A pick on either panel hides the size picker, copies the choice onto the other panel,
 * stores the id and refreshes. Refresh loads the category list until categoriesLoaded is true.
 * After that it fetches pages of games with all five ids, and callback classes handle the replies.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.CategoryPanel;
import com.a3733.gamebox.widget.CategoryPanelListener;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

import java.util.ArrayList;
import java.util.List;

public class TabCategoryFragment extends BaseRecyclerFragment implements CategoryPanelListener {

    /**
     * Filter ids sent with every page request; the panel callbacks below set them from the chosen
     * BeanIdTitle.
     */
    String cateId;
    String orderId;
    String classId;
    String themeId;
    String sizeId;

    /**
     * onRefresh checks this to choose between loading categories and loading games.
     */
    boolean categoriesLoaded;
    CategoryPanel headerPanel;
    int scrollDistance;
    /**
     * panelHeight is 43dp converted to pixels in initView.
     */
    int panelHeight;

    GameAdapter gameAdapter;

    @BindView(R.id.cate_panel)
    CategoryPanel catePanel;
    @BindView(R.id.size_filter)
    GameSizeFilterLayout sizeFilter;

    /**
     * Set when a page request starts. A loadPage call made while it is still true shows the
     * refresh spinner.
     */
    boolean loading = false;

    /**
     * Holds the ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills catePanel and sizeFilter from the root view through the generated binding class.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound panel fields after the base class has torn down the view.
        unbinder.unbind();
    }

    @Override
    protected void initArguments() {

    }

    @Override
    protected int getLayoutId() {
        return 2131427471;
    }

    @Override
    protected void initView(View view, ViewGroup viewGroup, Bundle bundle) {
        super.initView(view, viewGroup, bundle);
        gameAdapter = new GameAdapter(activity);
        recyclerView.setAdapter(gameAdapter);

        // Retry taps on the empty layout go to a CategoryRetryListener that holds this fragment.
        emptyLayout.setOnRetryListener(new CategoryRetryListener(this));

        headerPanel = new CategoryPanel(activity);
        headerPanel.setVisibility(View.INVISIBLE);
        headerPanel.setCategoryPanelListener(this);
        // onSizeClick uses this "cate_view" tag to tell the header panel apart from game rows
        // among the list's children.
        headerPanel.setTag("cate_view");
        headerPanel.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        gameAdapter.setHeaderViewHolder(new CategoryHeaderViewHolder(this, headerPanel));
        // 43dp converted to pixels for the current screen density.
        panelHeight = ScreenUtils.dp2px(43);

        catePanel.showSimple();
        catePanel.setCategoryPanelListener(this);

        bindListeners();
    }

    private void bindListeners() {
        recyclerView.addOnScrollListener(new CategoryScrollListener(this));

        sizeFilter.setOnSizeSelectedListener(new CategorySizeSelectedListener(this));
    }

    @Override
    public void onSizeClick(CategoryPanel categoryPanel) {
        // Toggles the size picker. When it opens with catePanel visible, it sits at offset 0.
        // Otherwise it goes just below the header panel when that panel is the child at the top of
        // the list.
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        } else {
            if (catePanel.isShown()) {
                sizeFilter.setTranslationY(0);
            } else {
                // Finds the child one pixel below the list's top edge, at half its width.
                View view = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, 1);
                if (view != null) {
                    String tag = (String) view.getTag();
                    if (tag != null && "cate_view".equals(tag)) {
                        // Places the picker under the header's bottom edge: a header with top -10
                        // and height 43 gives an offset of 33.
                        sizeFilter.setTranslationY(view.getTop() + view.getHeight());
                    }
                }
            }
            sizeFilter.show();
        }
    }

    @Override
    public void onSizeChanged(CategoryPanel categoryPanel, BeanIdTitle size) {

        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        }

        // only the other panel needs to follow the selection
        (categoryPanel == catePanel ? headerPanel : catePanel).checkSize(size);

        // The new size id takes effect through onRefresh, which restarts from page 1.
        sizeId = size.getId();
        onRefresh();
    }

    @Override
    public void onCateChanged(CategoryPanel categoryPanel, BeanIdTitle cate) {

        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        }

        (categoryPanel == catePanel ? headerPanel : catePanel).checkCate(cate);

        // Stored before onRefresh so the page 1 request already carries the new category.
        cateId = cate.getId();

        onRefresh();
    }

    @Override
    public void onClassChanged(CategoryPanel categoryPanel, BeanIdTitle clazz) {

        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        }

        (categoryPanel == catePanel ? headerPanel : catePanel).checkClass(clazz);

        // Same pattern as the other filters: hide the picker, mirror the choice, store the id,
        // reload.
        classId = clazz.getId();
        onRefresh();
    }

    @Override
    public void onThemeChanged(CategoryPanel categoryPanel, BeanIdTitle theme) {

        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        }

        (categoryPanel == catePanel ? headerPanel : catePanel).checkTheme(theme);

        // The theme id replaces the previous one; the other four filter ids keep their values.
        themeId = theme.getId();
        onRefresh();
    }

    @Override
    public void onOrderChanged(CategoryPanel categoryPanel, BeanIdTitle order) {

        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        }

        (categoryPanel == catePanel ? headerPanel : catePanel).checkOrder(order);

        // The order id comes from the panel's choice; createSortTitles supplies fixed ids such as
        // "201".
        orderId = order.getId();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Until the category list has loaded, refresh fetches categories instead of games. After
        // that it collapses catePanel to its simple form and loads page 1.
        if (categoriesLoaded) {
            catePanel.showSimple();
            loadPage(page);
        } else {
            loadCategories();
        }
    }


    @Override
    public void onLoadMore() {
        loadPage(page);
    }

    private void loadPage(int page) {

        // A first-page load scrolls the list back to position 0 so new results show from the top.
        if (page == 1) {
            recyclerView.smoothScrollToPosition(0);
        }

        // Shows the spinner if an earlier request is still marked as loading; the flag is then set
        // for this request.
        if (loading) {
            refreshLayout.setRefreshing(true);
        }

        loading = true;


        // A CategoryGameListCallback holding this fragment and the page number handles the reply.
        GameBoxApi.getInstance().getCategoryGameList(cateId, orderId, classId, themeId, sizeId, page, activity, new CategoryGameListCallback(this, page));
    }

    final void loadCategories() {

        // Shows the empty layout's loading state while the categories are fetched; a
        // CategoryLoadCallback handles the reply.
        emptyLayout.startLoading(true);
        GameBoxApi.getInstance().getCategoryList(activity, new CategoryLoadCallback(this));
    }

    /**
     * 点击返回键返回
     */
    public boolean onBackPressed() {
        // Returns true when the back press only closed the size picker, and false otherwise so the
        // caller handles it.
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
            return true;
        }
        return false;
    }

    /**
     * Builds three fixed sort options in this order, each with its own id and title. A new list is
     * made on every call.
     */
    final List<BeanIdTitle> createSortTitles() {
        List<BeanIdTitle> sortList = new ArrayList<>();
        BeanIdTitle s1 = new BeanIdTitle();
        s1.setId("201");
        s1.setTitle("推荐");
        sortList.add(s1);

        BeanIdTitle s2 = new BeanIdTitle();
        s2.setId("3");
        s2.setTitle("最新");
        sortList.add(s2);

        BeanIdTitle s3 = new BeanIdTitle();
        s3.setId("1");
        s3.setTitle("最热");
        sortList.add(s3);
        return sortList;
    }

}
