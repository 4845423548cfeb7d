/*
 * Binds the views of a GameDetailActivity layout to the activity's fields and reads three theme
 * colors into it, then clears those view fields again on unbind. The constructor looks up each
 * view by id under the given source view, casting to the concrete widget type where the field
 * needs one. unbind takes the stored target, marks the binding as cleared and nulls every view
 * field it set. A binding is meant to be unbound at most once, because a second call finds the
 * target already null and throws.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.PipeImageView;

/**
 * Implements Unbinder so the activity can drop all its view references through a single unbind
 * call.
 */
public class GameDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null once unbind has run, and unbind uses that null to detect a
     * repeated call.
     */
    private GameDetailActivity target;

    @UiThread
    public GameDetailActivity_ViewBinding(GameDetailActivity target, View source) {
        this.target = target;

        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tvSubTitle1, "field 'tvSubTitle1'", TextView.class);
        target.tvSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tvSubTitle2, "field 'tvSubTitle2'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'layoutTag'", LinearLayout.class);
        // The untyped lookup returns a plain View and is used where the activity field is declared
        // as View and needs no cast.
        target.layoutTop = Utils.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.ivTopBg, "field 'ivTopBg'", PipeImageView.class);
        target.topBgMask = Utils.findRequiredView(source, R.id.top_bg_mask, "field 'topBgMask'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.layoutContainer = Utils.findRequiredView(source, R.id.layout_container, "field 'layoutContainer'");
        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
        target.fabService = Utils.findRequiredViewAsType(source, R.id.fabService, "field 'fabService'", FloatingActionButton.class);
        target.fabComment = Utils.findRequiredViewAsType(source, R.id.fabComment, "field 'fabComment'", FloatingActionButton.class);
        target.btnFavorite = Utils.findRequiredView(source, R.id.btnFavorite, "field 'btnFavorite'");
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tvCollection, "field 'tvCollection'", TextView.class);
        target.btnShare = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare'");
        target.btnComment = Utils.findRequiredViewAsType(source, R.id.btnComment, "field 'btnComment'", ImageView.class);
        target.btnUcDownload = Utils.findRequiredViewAsType(source, R.id.btnUcDownload, "field 'btnUcDownload'", Button.class);
        target.itemSpeedup = Utils.findRequiredView(source, R.id.item_speedup, "field 'itemSpeedup'");

        // The colors are resolved through the source view's context. ContextCompat.getColor picks
        // the right lookup for the running API level.
        Context context = source.getContext();
        target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        target.colorControlActivated = ContextCompat.getColor(context, R.color.colorControlActivated);
        target.colorPrimaryDark = ContextCompat.getColor(context, R.color.colorPrimaryDark);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local first so the field can be cleared before the views are
        // released.
        GameDetailActivity target = this.target;
        // A second unbind lands here because the first one left this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared here. The three color ints set in the constructor are
        // primitives and stay on the activity.
        target.ivGameIcon = null;
        target.tvSubTitle1 = null;
        target.tvSubTitle2 = null;
        target.layoutTag = null;
        target.layoutTop = null;
        target.ivTopBg = null;
        target.topBgMask = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.emptyLayout = null;
        target.layoutContainer = null;
        target.content = null;
        target.downloadButton = null;
        target.btnGmUrl = null;
        target.fabService = null;
        target.fabComment = null;
        target.btnFavorite = null;
        target.tvCollection = null;
        target.btnShare = null;
        target.btnComment = null;
        target.btnUcDownload = null;
        target.itemSpeedup = null;
    }
}
