/*
 * Assigns the card holder's title, icon and description fields from the row by id. On unbind it
 * nulls them and its own target, so a second unbind throws.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuantiAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ZhuantiAdapter$ViewHolder target;

    @UiThread
    public ZhuantiAdapter$ViewHolder_ViewBinding(ZhuantiAdapter$ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view has the wrong type, so
        // holder creation fails at once.
        target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvInfoTitle, "field 'tvInfoTitle'", TextView.class);
        target.ivInfoIcon = Utils.findRequiredViewAsType(source, R.id.ivInfoIcon, "field 'ivInfoIcon'", ImageView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuantiAdapter$ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvInfoTitle = null;
        target.ivInfoIcon = null;
        target.tvDescribe = null;
    }
}
