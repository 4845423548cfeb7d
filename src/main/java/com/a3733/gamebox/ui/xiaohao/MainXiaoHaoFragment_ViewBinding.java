/*
 * Looks up MainXiaoHaoFragment's seven view fields and routes clicks on three of them to its
 * onClick, and unbind reverses both. The three clickable views are also saved here, because their
 * listeners are removed after the fragment's fields have been nulled.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainXiaoHaoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null target marks the binding as released.
     */
    private MainXiaoHaoFragment target;

    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    private View view2131231150;
    private View view2131231619;
    private View view2131231613;

    @UiThread
    public MainXiaoHaoFragment_ViewBinding(final MainXiaoHaoFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        // Each clickable view is a required lookup followed by a cast, so a missing id or a
        // different view type fails here with the field name.
        view = Utils.findRequiredView(source, R.id.ivTradeToKnow, "field 'ivTradeToKnow' and method 'onClick'");
        target.ivTradeToKnow = Utils.castView(view, R.id.ivTradeToKnow, "field 'ivTradeToKnow'", ImageView.class);
        view2131231150 = view;
        // Repeat taps in quick succession are filtered before onClick, which switches on the id of
        // the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMyTrading, "field 'tvMyTrading' and method 'onClick'");
        target.tvMyTrading = Utils.castView(view, R.id.tvMyTrading, "field 'tvMyTrading'", TextView.class);
        view2131231619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMainTrade, "field 'tvMainTrade' and method 'onClick'");
        target.tvMainTrade = Utils.castView(view, R.id.tvMainTrade, "field 'tvMainTrade'", TextView.class);
        view2131231613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
        target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainXiaoHaoFragment target = this.target;
        // A second unbind call throws instead of failing on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.ivTradeToKnow = null;
        target.tvMyTrading = null;
        target.tvMainTrade = null;
        target.ivTopBarBg = null;
        target.topContainer = null;

        // Listeners are detached through the saved references, since the fragment's fields are
        // already null.
        view2131231150.setOnClickListener(null);
        view2131231150 = null;
        view2131231619.setOnClickListener(null);
        view2131231619 = null;
        view2131231613.setOnClickListener(null);
        view2131231613 = null;
    }
}
