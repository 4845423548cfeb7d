/*
 * Binds MainActivity's layout views to its fields for ButterKnife and releases them again through
 * Unbinder. The constructor looks up each ID in mainView and writes the view straight into the
 * activity's package-private fields. unbind clears the same fields and may run only once per
 * binding.
 */
package com.a3733.gamebox.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity activity;

    @UiThread
    public MainActivity_ViewBinding(MainActivity activity, View mainView) {
        this.activity = activity;
        // findRequiredView and findRequiredViewAsType throw with the given field description when
        // an ID is absent, and the typed form also checks the view's class, so a layout mismatch
        // fails here at bind time.
        activity.rootView = Utils.findRequiredView(mainView, R.id.root_view, "field 'rootView'");
        activity.rlBottomBar = Utils.findRequiredViewAsType(mainView, R.id.rl_bottom_bar, "field 'rlBottomBar'", RelativeLayout.class);
        activity.rgTab = Utils.findRequiredViewAsType(mainView, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
        activity.rbTab1 = Utils.findRequiredViewAsType(mainView, R.id.rb_tab_1, "field 'rbTab1'", RadioButton.class);
        activity.rbTab2 = Utils.findRequiredViewAsType(mainView, R.id.rb_tab_2, "field 'rbTab2'", RadioButton.class);
        activity.rbTab3 = Utils.findRequiredViewAsType(mainView, R.id.rb_tab_3, "field 'rbTab3'", RadioButton.class);
        activity.rbTab4 = Utils.findRequiredViewAsType(mainView, R.id.rb_tab_4, "field 'rbTab4'", RadioButton.class);
        activity.rbTab5 = Utils.findRequiredViewAsType(mainView, R.id.rb_tab_5, "field 'rbTab5'", RadioButton.class);
        activity.ivMenu = Utils.findRequiredViewAsType(mainView, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        activity.layoutContainer = Utils.findRequiredViewAsType(mainView, R.id.layout_container, "field 'layoutContainer'", FrameLayout.class);
        activity.container = Utils.findRequiredViewAsType(mainView, R.id.container, "field 'container'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing activity before the fields are nulled makes a second unbind throw
        // IllegalStateException instead of running again.
        MainActivity mainActivity = activity;
        if (mainActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        // After this every bound field is null, so the activity must not touch these views once
        // unbound.
        mainActivity.rootView = null;
        mainActivity.rlBottomBar = null;
        mainActivity.rgTab = null;
        mainActivity.rbTab1 = null;
        mainActivity.rbTab2 = null;
        mainActivity.rbTab3 = null;
        mainActivity.rbTab4 = null;
        mainActivity.rbTab5 = null;
        mainActivity.ivMenu = null;
        mainActivity.layoutContainer = null;
        mainActivity.container = null;
    }
}
