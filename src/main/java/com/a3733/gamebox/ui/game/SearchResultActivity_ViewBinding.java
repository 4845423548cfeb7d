/*
 * Binds the search result screen's search box, tab bar and pager onto the activity. It attaches to
 * the search box a SearchClickListener built from this binding and the activity. unbind clears the
 * three fields, then detaches that listener through the stored view. A repeat unbind call throws.
 */
package com.a3733.gamebox.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * Binds etSearch both as a field and as a click target, and the tab bar and pager.
 */
public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    /**
     * Holds the search box separately so its listener can still be removed after target.etSearch
     * is nulled.
     */
    private View searchClickView;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onClick'");
        target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
        searchClickView = view;
        // The listener is constructed with both this binding and the activity, so the view
        // references both until unbind clears the listener.
        view.setOnClickListener(new SearchClickListener(this, target));
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tabLayout = null;
        target.viewPager = null;

        searchClickView.setOnClickListener(null);
        searchClickView = null;
    }
}
