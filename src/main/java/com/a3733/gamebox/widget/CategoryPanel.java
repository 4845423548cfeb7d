/*
 * A filter panel that groups five CategoryLayout rows (class, type, theme, size, order) and shows
 * either the full rows or a one-line summary of the choices. Each row reports changes to its own
 * listener object, which is built with this panel. The checkX methods select a value
 * programmatically and set hasCheckedFilter, and updateTitle writes no summary until that flag is
 * set. showFull and showSimple swap the summary bar and the row container; showSimple and
 * setVisibility(VISIBLE) rebuild the summary. The size row stays hidden, and size is offered
 * through tvSize and the panel listener's onSizeClick instead.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;

import java.util.List;

public class CategoryPanel extends FrameLayout {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_filter_result)
    RelativeLayout layoutFilterResult;
    @BindView(R.id.cate_class)
    CategoryLayout cateClass;
    @BindView(R.id.cate_type)
    CategoryLayout cateType;
    @BindView(R.id.cate_theme)
    CategoryLayout cateTheme;
    @BindView(R.id.cate_size)
    CategoryLayout cateSize;
    @BindView(R.id.cate_order)
    CategoryLayout cateOrder;
    @BindView(R.id.layout_cate)
    RelativeLayout layoutCate;
    @BindView(R.id.tv_size)
    TextView tvSize;

    public CategoryPanel(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CategoryPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CategoryPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Being clickable makes the panel consume touches on its empty space instead of passing
        // them to views behind it.
        setClickable(true);

        // The layout is inflated with this as root, so its views become children of the panel
        // before binding.
        View view = View.inflate(getContext(), 2131427611, this);
        // ButterKnife.bind uses CategoryPanel_ViewBinding to fill the @BindView fields and wire
        // the onClick targets.
        ButterKnife.bind(this, view);

        cateClass.setOnCategoryChangedListener(new ClassCategoryListener(this));
        cateType.setOnCategoryChangedListener(new TypeCategoryListener(this));
        cateTheme.setOnCategoryChangedListener(new ThemeCategoryListener(this));
        cateSize.setOnCategoryChangedListener(new SizeCategoryListener(this));
        cateOrder.setOnCategoryChangedListener(new OrderCategoryListener(this));
    }

    /**
     * Stays false until a checkX method runs, and until then updateTitle leaves tvTitle unchanged.
     */
    boolean hasCheckedFilter;

    /**
     * Joins the checked titles with · in the order class, type, theme, order, size. A title
     * containing 全部 (all) is skipped, except in the order row, whose title is always added. E.g.
     * class 全部, type RPG, an empty theme row and order Hot give RPG·Hot.
     */
    void updateTitle() {
        if (hasCheckedFilter) {
            StringBuilder sb = new StringBuilder();

            BeanIdTitle classIdTitle = cateClass.getCheckIdTitle();
            if (classIdTitle != null && !classIdTitle.getTitle().contains("全部")) {
                sb.append(classIdTitle.getTitle());
            }

            BeanIdTitle typeIdTitle = cateType.getCheckIdTitle();
            if (typeIdTitle != null && !typeIdTitle.getTitle().contains("全部")) {
                if (sb.length() != 0) {
                    sb.append("·");
                }
                sb.append(typeIdTitle.getTitle());
            }

            BeanIdTitle themeIdTitle = cateTheme.getCheckIdTitle();
            if (themeIdTitle != null && !themeIdTitle.getTitle().contains("全部")) {
                if (sb.length() != 0) {
                    sb.append("·");
                }
                sb.append(themeIdTitle.getTitle());
            }

            BeanIdTitle orderIdTitle = cateOrder.getCheckIdTitle();
            if (orderIdTitle != null) {
                if (sb.length() != 0) {
                    sb.append("·");
                }
                sb.append(orderIdTitle.getTitle());
            }

            BeanIdTitle sizeIdTitle = cateSize.getCheckIdTitle();
            if (sizeIdTitle != null && !sizeIdTitle.getTitle().contains("全部")) {
                if (sb.length() != 0) {
                    sb.append("·");
                }
                sb.append(sizeIdTitle.getTitle());
            }

            tvTitle.setText(sb.toString());
        }
    }

    /**
     * Selects a value in the type row, which this method calls cate.
     */
    public void checkCate(BeanIdTitle idTitle) {
        hasCheckedFilter = true;
        cateType.check(idTitle);
    }

    public void checkClass(BeanIdTitle idTitle) {
        hasCheckedFilter = true;
        cateClass.check(idTitle);
    }

    public void checkOrder(BeanIdTitle idTitle) {
        hasCheckedFilter = true;
        cateOrder.check(idTitle);
    }

    public void checkSize(BeanIdTitle idTitle) {
        hasCheckedFilter = true;
        cateSize.check(idTitle);
    }

    public void checkTheme(BeanIdTitle idTitle) {
        hasCheckedFilter = true;
        cateTheme.check(idTitle);
    }

    /**
     * Each row hides itself when given a null or empty list. The size row is hidden in every case.
     * tvSize goes INVISIBLE, keeping its space, only when there are no size entries, and nothing
     * here makes it visible again.
     */
    public void init(List<BeanIdTitle> classGameList, List<BeanIdTitle> typeGameList,
                           List<BeanIdTitle> themeGameList, List<BeanIdTitle> capacityGameList,
                           List<BeanIdTitle> orderGameList) {
        cateClass.init(classGameList);
        cateType.init(typeGameList);
        cateTheme.init(themeGameList);
        cateSize.init(capacityGameList);
        cateOrder.init(orderGameList);
        cateSize.setVisibility(GONE);
        if (capacityGameList == null || capacityGameList.isEmpty()) {
            tvSize.setVisibility(INVISIBLE);
        }
    }

    @OnClick({R.id.layout_filter_result, R.id.tv_size})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_filter_result:
                showFull();
                break;
            case R.id.tv_size:
                if (panelListener != null) {
                    panelListener.onSizeClick(this);
                }
                break;
        }
    }

    CategoryPanelListener panelListener;

    public void setCategoryPanelListener(CategoryPanelListener panelListener) {
        this.panelListener = panelListener;
    }

    public void setSizeText(String title) {
        tvSize.setText(title);
    }

    /**
     * Making the panel visible refreshes the summary from the current checks.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            updateTitle();
        }
    }

    /**
     * Acts only from the summary state; when the rows are already open, nothing changes.
     */
    public void showFull() {
        if (layoutFilterResult.getVisibility() == VISIBLE) {
            layoutFilterResult.setVisibility(GONE);
            layoutCate.setVisibility(VISIBLE);
        }
    }

    /**
     * Acts only while the rows are open; it collapses them to the summary bar and refreshes the
     * summary text.
     */
    public void showSimple() {
        if (layoutCate.getVisibility() == VISIBLE) {
            layoutFilterResult.setVisibility(VISIBLE);
            layoutCate.setVisibility(GONE);
            updateTitle();
        }
    }

}
