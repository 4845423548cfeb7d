/*
 * Binding pair for a game-topic holder: the constructor stores the holder and assigns its title,
 * icon and list views from the row layout, and unbind clears them and drops the holder.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * Binds the three holder fields by id and throws if any id is missing from the layout. unbind()
 * clears the same three fields.
 */
public class GameZhuantiAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind; unbind uses its null to reject a second
     * call.
     */
    private GameZhuantiAdapter.ViewHolder target;

    @UiThread
    public GameZhuantiAdapter$ViewHolder_ViewBinding(GameZhuantiAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvInfoTitle, "field 'tvInfoTitle'", TextView.class);
        target.ivInfoIcon = Utils.findRequiredViewAsType(source, R.id.ivInfoIcon, "field 'ivInfoIcon'", ImageView.class);
        // The type check fails if the recyclerView id names a view that is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameZhuantiAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the holder fields, so any later unbind throws.
        this.target = null;

        target.tvInfoTitle = null;
        target.ivInfoIcon = null;
        target.recyclerView = null;
    }
}
