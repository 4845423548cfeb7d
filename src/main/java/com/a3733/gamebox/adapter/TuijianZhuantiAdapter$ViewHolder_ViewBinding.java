/*
 * Connects the topic image holder's two spacer views and its ImageView to the layout and clears
 * them on unbind. The spacers are fetched as plain Views, so only their presence is checked, while
 * the image must really be an ImageView or construction throws.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TuijianZhuantiAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TuijianZhuantiAdapter$ViewHolder target;

    @UiThread
    public TuijianZhuantiAdapter$ViewHolder_ViewBinding(TuijianZhuantiAdapter$ViewHolder target, View source) {
        this.target = target;

        target.paddingLeft = Utils.findRequiredView(source, R.id.paddingLeft, "field 'paddingLeft'");
        target.paddingRight = Utils.findRequiredView(source, R.id.paddingRight, "field 'paddingRight'");
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TuijianZhuantiAdapter$ViewHolder target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paddingLeft = null;
        target.paddingRight = null;
        target.imageView = null;
    }
}
