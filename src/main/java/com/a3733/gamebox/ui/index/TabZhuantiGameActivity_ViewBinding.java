/*
 * Binds TabZhuantiGameActivity's root, header, toolbar, shadow and line views from the source view
 * by id using Butter Knife, and clears those fields again in unbind.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class TabZhuantiGameActivity_ViewBinding implements Unbinder {
    private TabZhuantiGameActivity target;

    @UiThread
    public TabZhuantiGameActivity_ViewBinding(TabZhuantiGameActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout, and the field name
        // appears in the message. The AsType variant also casts the view to the given class.
        target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
        target.ivHeaderPic = Utils.findRequiredViewAsType(source, R.id.ivHeaderPic, "field 'ivHeaderPic'", ImageView.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
        target.tvHeaderSubTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderSubTitle, "field 'tvHeaderSubTitle'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.vHeaderShadow = Utils.findRequiredView(source, R.id.vHeaderShadow, "field 'vHeaderShadow'");
        target.lineHeader = Utils.findRequiredView(source, R.id.lineHeader, "field 'lineHeader'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TabZhuantiGameActivity target = this.target;
        // unbind works only once. The target is cleared before the fields, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is nulled so the activity no longer holds references to its views after
        // unbinding.
        target.layoutRoot = null;
        target.ivHeaderPic = null;
        target.tvHeaderTitle = null;
        target.tvHeaderSubTitle = null;
        target.header = null;
        target.toolbar = null;
        target.vHeaderShadow = null;
        target.lineHeader = null;
    }
}
