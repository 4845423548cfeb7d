/*
 * Shows the hot activity carousel with a text line under it. Each bind with a non-empty list
 * reloads the banner pages from the bean's activity list and copies them into pageList, which is
 * handed to a single page-change listener registered on the first such bind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;
import cn.melsavio.libraries.widget.convenientbanner.IndicatorAlign;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;

import java.util.ArrayList;
import java.util.List;

class IndexAdapter$HotActivityHolder extends HMBaseViewHolder {

    @BindView(R.id.convenientBanner)
    ConvenientBanner<BeanAction> convenientBanner;
    @BindView(R.id.textView)
    TextView textView;

    final IndexAdapter adapter;

    /**
     * Owned by the holder and given once to the page-change listener; it is cleared and refilled
     * rather than replaced, so that listener keeps seeing the current list.
     */
    private final List<BeanAction> pageList = new ArrayList<>();
    private boolean pageChangeListenerAdded;

    IndexAdapter$HotActivityHolder(IndexAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        convenientBanner.setPageIndicator(2131558561, 2131558562)
                .setPageIndicatorAlign(IndicatorAlign.CENTER_HORIZONTAL);
    }

    @Override
    protected void onBind(int position) {
        BeanGame bean = adapter.getItem(position);
        List<BeanAction> list = bean.getHotActivity();

        // A null or empty list leaves the banner and text as they were from the previous bind.
        if (list != null && !list.isEmpty() && convenientBanner != null) {
            BeanAction beanAction = list.get(0);
            // The first activity's scale sets the banner height and its title is the initial text;
            // pages turn every 5000 ms.
            convenientBanner.setHeight(adapter.activity, beanAction.getScale())
                    .setPages(new HotActivityPageCreator(this), list)
                    .startTurning(5000)
                    .setOnItemClickListener(new HotActivityItemClickListener(this));
            pageList.clear();
            pageList.addAll(list);
            textView.setText(beanAction.getTitle());
            // The flag keeps repeated binds from stacking listeners on the same banner.
            if (!pageChangeListenerAdded) {
                pageChangeListenerAdded = true;
                convenientBanner.addOnPageChangeListener(new HotActivityPageChangeListener(this, pageList));
            }
        }
    }
}
