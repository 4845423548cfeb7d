/*
 * Binds MainGiftFragment's views and click handlers for ButterKnife. It keeps the badge and search
 * views in fields so unbind can remove their listeners after nulling the fragment's fields; a
 * second unbind throws.
 */
package com.a3733.gamebox.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;

public class MainGiftFragment_ViewBinding implements Unbinder {
    private MainGiftFragment fragment;

    private View downloadBadgeClickTarget;
    private View searchClickTarget;

    @UiThread
    public MainGiftFragment_ViewBinding(MainGiftFragment mainGiftFragment, View mainView) {
        this.fragment = mainGiftFragment;
        mainGiftFragment.tabLayout = Utils.findRequiredViewAsType(mainView, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        mainGiftFragment.lineAppBar = Utils.findRequiredView(mainView, R.id.line_app_bar, "field 'lineAppBar'");
        View downloadBadgeView = Utils.findRequiredView(mainView, R.id.download_badge_view, "field 'downloadBadgeView' and method 'onClick'");
        mainGiftFragment.downloadBadgeView = Utils.castView(downloadBadgeView, R.id.download_badge_view, "field 'downloadBadgeView'", DownloadBadgeView.class);
        downloadBadgeClickTarget = downloadBadgeView;
        downloadBadgeView.setOnClickListener(new MainGiftDownloadBadgeClickListener(this, mainGiftFragment));

        mainGiftFragment.ivQrCode = Utils.findRequiredViewAsType(mainView, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        // btn_search is bound only for clicks. The fragment has no field for it, so the lookup
        // description names just the method.
        View btnSearch = Utils.findRequiredView(mainView, R.id.btn_search, "method 'onClick'");
        searchClickTarget = btnSearch;
        btnSearch.setOnClickListener(new MainGiftSearchClickListener(this, mainGiftFragment));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing fragment first makes a repeated unbind throw IllegalStateException.
        MainGiftFragment mainGiftFragment = fragment;
        if (mainGiftFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;

        mainGiftFragment.tabLayout = null;
        mainGiftFragment.lineAppBar = null;
        mainGiftFragment.downloadBadgeView = null;
        mainGiftFragment.ivQrCode = null;

        // Detaching both listeners drops the views' references to this binding and the fragment.
        downloadBadgeClickTarget.setOnClickListener(null);
        downloadBadgeClickTarget = null;

        searchClickTarget.setOnClickListener(null);
        searchClickTarget = null;
    }
}
