/*
 * Connects BuyXiaoHaoFragment to its layout. The constructor looks up thirteen view fields by id
 * and gives five views a click listener that forwards to the fragment's OnClick, and unbind undoes
 * both. The five clickable views are also kept in this object, so unbind can still detach their
 * listeners after the fragment's own fields are cleared. The constructor runs on the UI thread and
 * needs a source view containing every id, since each lookup is a required one.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.a3733.gamebox.widget.XiaoHaoTradePlatformType;

public class BuyXiaoHaoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null target marks the binding as already released.
     */
    private BuyXiaoHaoFragment target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View view2131231230;
    private View view2131231236;
    private View view2131231229;
    private View view2131231227;
    private View view2131230796;

    @UiThread
    public BuyXiaoHaoFragment_ViewBinding(final BuyXiaoHaoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, using the description string to name the
        // field and method. A layout change therefore surfaces here rather than as a later null.
        view = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
        // castView checks the found view against LinearLayout and reports the same field name if
        // the type differs.
        target.llChooseGameGreen = Utils.castView(view, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
        view2131231230 = view;
        // The debouncing listener filters rapid repeat taps before they reach OnClick. Every
        // clickable view passes itself along, so OnClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
        target.tvLatestRelease = Utils.findRequiredViewAsType(source, R.id.tvLatestRelease, "field 'tvLatestRelease'", TextView.class);
        target.tvChooseGame = Utils.findRequiredViewAsType(source, R.id.tvChooseGame, "field 'tvChooseGame'", TextView.class);
        target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.ivArrowDown, "field 'ivArrowDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_latestRelease, "field 'llLatestRelease' and method 'OnClick'");
        target.llLatestRelease = Utils.castView(view, R.id.ll_latestRelease, "field 'llLatestRelease'", LinearLayout.class);
        view2131231236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.ivArrowRight, "field 'ivArrowRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_chooseGame, "field 'llChooseGame' and method 'OnClick'");
        target.llChooseGame = Utils.castView(view, R.id.ll_chooseGame, "field 'llChooseGame'", LinearLayout.class);
        view2131231229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.flDataType = Utils.findRequiredViewAsType(source, R.id.flDataType, "field 'flDataType'", XiaoHaoTradeChooseType.class);
        target.tvAllPlatForm = Utils.findRequiredViewAsType(source, R.id.tvAllPlatForm, "field 'tvAllPlatForm'", TextView.class);
        target.ivArrowDownPlatForm = Utils.findRequiredViewAsType(source, R.id.ivArrowDownPlatForm, "field 'ivArrowDownPlatForm'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_allPlatForm, "field 'llAllPlatForm' and method 'OnClick'");
        target.llAllPlatForm = Utils.castView(view, R.id.ll_allPlatForm, "field 'llAllPlatForm'", LinearLayout.class);
        view2131231227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.flPlatFormType = Utils.findRequiredViewAsType(source, R.id.flPlatFormType, "field 'flPlatFormType'", XiaoHaoTradePlatformType.class);
        // ok is looked up only for its click. No fragment field receives it, so only this object
        // keeps a reference to it.
        view = Utils.findRequiredView(source, R.id.ok, "method 'OnClick'");
        view2131230796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyXiaoHaoFragment target = this.target;
        // A second unbind call throws instead of failing on view fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llChooseGameGreen = null;
        target.tvChooseGameGreen = null;
        target.tvLatestRelease = null;
        target.tvChooseGame = null;
        target.ivArrowDown = null;
        target.llLatestRelease = null;
        target.ivArrowRight = null;
        target.llChooseGame = null;
        target.flDataType = null;
        target.tvAllPlatForm = null;
        target.ivArrowDownPlatForm = null;
        target.llAllPlatForm = null;
        target.flPlatFormType = null;

        // Listeners are removed only after the fragment's fields are nulled. The views stay
        // reachable through these saved references until this point.
        view2131231230.setOnClickListener(null);
        view2131231230 = null;
        view2131231236.setOnClickListener(null);
        view2131231236 = null;
        view2131231229.setOnClickListener(null);
        view2131231229 = null;
        view2131231227.setOnClickListener(null);
        view2131231227 = null;
        view2131230796.setOnClickListener(null);
        view2131230796 = null;
    }
}
