/*
 * Binds MainGameFragment's top bar views to its fields and wires the search and download badge
 * clicks to its onClick. The two click targets are kept in fields so unbind can detach their
 * listeners after nulling the fragment's fields. Like the activity binding, unbind throws if
 * called a second time.
 */
package com.a3733.gamebox.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;

public class MainGameFragment_ViewBinding implements Unbinder {
    private MainGameFragment fragment;

    private View downloadBadgeClickTarget;
    private View searchClickTarget;

    @UiThread
    public MainGameFragment_ViewBinding(MainGameFragment mainGameFragment, View mainView) {
        this.fragment = mainGameFragment;
        mainGameFragment.rootLayout = Utils.findRequiredViewAsType(mainView, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
        mainGameFragment.tabLayout = Utils.findRequiredViewAsType(mainView, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        mainGameFragment.lineAppBar = Utils.findRequiredView(mainView, R.id.line_app_bar, "field 'lineAppBar'");
        // The download badge is both a field and a click target. It is looked up once, cast to
        // DownloadBadgeView for the field, and the untyped view keeps the listener so unbind can
        // remove it later.
        View downloadBadgeView = Utils.findRequiredView(mainView, R.id.download_badge_view, "field 'downloadBadgeView' and method 'onClick'");
        mainGameFragment.downloadBadgeView = Utils.castView(downloadBadgeView, R.id.download_badge_view, "field 'downloadBadgeView'", DownloadBadgeView.class);
        downloadBadgeClickTarget = downloadBadgeView;
        downloadBadgeView.setOnClickListener(new MainGameDownloadBadgeClickListener(this, mainGameFragment));

        // Same pattern for search: one lookup serves the TextView field and the click target kept
        // for unbind.
        View btnSearch = Utils.findRequiredView(mainView, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
        mainGameFragment.btnSearch = Utils.castView(btnSearch, R.id.btn_search, "field 'btnSearch'", TextView.class);
        searchClickTarget = btnSearch;
        btnSearch.setOnClickListener(new MainGameSearchClickListener(this, mainGameFragment));

        mainGameFragment.ivQrCode = Utils.findRequiredViewAsType(mainView, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        mainGameFragment.ivTopBarBg = Utils.findRequiredViewAsType(mainView, R.id.iv_top_bar_bg, "field 'ivTopBarBg'", ImageView.class);
        mainGameFragment.topContainer = Utils.findRequiredViewAsType(mainView, R.id.top_container, "field 'topContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing fragment first makes a repeated unbind throw instead of detaching listeners
        // twice.
        MainGameFragment mainGameFragment = fragment;
        if (mainGameFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;

        mainGameFragment.rootLayout = null;
        mainGameFragment.tabLayout = null;
        mainGameFragment.lineAppBar = null;
        mainGameFragment.downloadBadgeView = null;
        mainGameFragment.btnSearch = null;
        mainGameFragment.ivQrCode = null;
        mainGameFragment.ivTopBarBg = null;
        mainGameFragment.topContainer = null;

        // Removing the listeners drops the views' references to this binding and, through the
        // listeners, to the fragment.
        downloadBadgeClickTarget.setOnClickListener(null);
        downloadBadgeClickTarget = null;

        searchClickTarget.setOnClickListener(null);
        searchClickTarget = null;
    }
}
