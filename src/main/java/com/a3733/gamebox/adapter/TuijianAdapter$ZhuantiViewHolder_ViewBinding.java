/*
 * Connects the topic strip holder's RecyclerView and "more" button to the layout views and
 * releases them on unbind. A missing id makes construction throw, and calling unbind twice throws.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TuijianAdapter$ZhuantiViewHolder_ViewBinding implements Unbinder {
    private TuijianAdapter$ZhuantiViewHolder target;

    @UiThread
    public TuijianAdapter$ZhuantiViewHolder_ViewBinding(TuijianAdapter$ZhuantiViewHolder target, View source) {
        this.target = target;

        // btnMore is fetched as a plain View, so only its presence is checked, not its class.
        target.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TuijianAdapter$ZhuantiViewHolder target = this.target;
        // A second call sees target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnMore = null;
        target.recyclerView = null;
    }
}
