package com.a3733.gamebox.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;

/**
 * Binds MainGMFragment's tab bar, status-bar spacer and app-bar line, plus three click targets.
 */
public class MainGMFragment_ViewBinding implements Unbinder {
    private MainGMFragment target;

    /**
     * Saved only for unbind, which detaches listeners after the target's fields are already null.
     */
    private View downloadBadgeClickView;
    private View btnBBSView;
    private View btnSearchView;

    @UiThread
    public MainGMFragment_ViewBinding(MainGMFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        target.lineAppBar = Utils.findRequiredView(source, R.id.lineAppBar, "field 'lineAppBar'");
        // Looked up once for both field and click. castView fails unless the view is a
        // DownloadBadgeView.
        view = Utils.findRequiredView(source, R.id.downloadBadgeView, "field 'downloadBadgeView' and method 'onClick'");
        target.downloadBadgeView = Utils.castView(view, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
        downloadBadgeClickView = view;
        view.setOnClickListener(new MainGMDownloadBadgeClickListener(this, target));
        // btnBBS and btnSearch get only a listener, no target field.
        view = Utils.findRequiredView(source, R.id.btnBBS, "method 'onClick'");
        btnBBSView = view;
        view.setOnClickListener(new MainGMBbsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onClick'");
        btnSearchView = view;
        view.setOnClickListener(new MainGMSearchClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MainGMFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewStatusBar = null;
        target.lineAppBar = null;
        target.downloadBadgeView = null;

        // Uses the saved views, since target.downloadBadgeView was nulled above and the other two
        // never had a field.
        downloadBadgeClickView.setOnClickListener(null);
        downloadBadgeClickView = null;
        btnBBSView.setOnClickListener(null);
        btnBBSView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
    }
}
