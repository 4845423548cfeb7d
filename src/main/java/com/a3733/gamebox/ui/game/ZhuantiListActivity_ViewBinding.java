package com.a3733.gamebox.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * Field-only binding with no listeners, so unbind has nothing to detach and only nulls the six
 * fields.
 */
public class ZhuantiListActivity_ViewBinding implements Unbinder {
    private ZhuantiListActivity target;

    @UiThread
    public ZhuantiListActivity_ViewBinding(ZhuantiListActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time if its id is missing from source or has the wrong type.
        // header needs no cast.
        target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivHeaderPic = Utils.findRequiredViewAsType(source, R.id.ivHeaderPic, "field 'ivHeaderPic'", ImageView.class);
        target.tvHeaderBrief = Utils.findRequiredViewAsType(source, R.id.tvHeaderBrief, "field 'tvHeaderBrief'", TextView.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuantiListActivity target = this.target;
        // A second unbind throws here, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.appBarLayout = null;
        target.toolbar = null;
        target.ivHeaderPic = null;
        target.tvHeaderBrief = null;
        target.collapsingToolbarLayout = null;
    }
}
