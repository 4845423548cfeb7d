/*
 * Binds MainRankFragment's views and wires the click handling that the fragment declares with
 * @OnClick. The download badge and the search view are each given a listener that holds this
 * binder and the fragment. Both clicked views are kept so that unbind can detach their listeners
 * as well as null the fields.
 */
package com.a3733.gamebox.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;

public class MainRankFragment_ViewBinding implements Unbinder {
    private MainRankFragment target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View downloadBadge;
    private View searchButton;

    @UiThread
    public MainRankFragment_ViewBinding(MainRankFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.lineAppBar = Utils.findRequiredView(source, R.id.lineAppbar, "field 'lineAppBar'");
        // The description names both the field and the method, so a missing view gives an error
        // that covers both uses.
        View viewSource = Utils.findRequiredView(source, R.id.downloadBadgeView, "field 'downloadBadgeView' and method 'onClick'");
        target.downloadBadgeView = Utils.castView(viewSource, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
        downloadBadge = viewSource;
        viewSource.setOnClickListener(new RankViewClickListener(this, target));
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        target.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
        target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
        // tvSearch has no field in the fragment; it is looked up only to attach its click
        // listener.
        viewSource = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClick'");
        searchButton = viewSource;
        viewSource.setOnClickListener(new RankViewClickListenerSecond(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MainRankFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.lineAppBar = null;
        target.downloadBadgeView = null;
        target.ivQrCode = null;
        target.ivTopBarBg = null;
        target.topContainer = null;

        // The listeners are removed so the views stop referring to the binder and the fragment.
        downloadBadge.setOnClickListener(null);
        downloadBadge = null;
        searchButton.setOnClickListener(null);
        searchButton = null;
    }
}
