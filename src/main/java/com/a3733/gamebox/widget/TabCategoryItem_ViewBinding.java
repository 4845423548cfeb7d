/*
 * Assigns the five view fields of a TabCategoryItem from its inflated layout and clears them again
 * on unbind. Every lookup is required, so a layout lacking one of the ids fails when the item is
 * built. unbind works once and throws on a second call.
 */
package com.a3733.gamebox.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TabCategoryItem_ViewBinding implements Unbinder {
    private TabCategoryItem target;

    @UiThread
    public TabCategoryItem_ViewBinding(TabCategoryItem target, View source) {
        this.target = target;

        target.tvTitleGame = Utils.findRequiredViewAsType(source, R.id.tvTitleGame, "field 'tvTitleGame'", TextView.class);
        // btnMore and layoutGame are plain View fields, so no cast is needed.
        target.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
        target.layoutGame = Utils.findRequiredView(source, R.id.layout_game, "field 'layoutGame'");
        target.layoutGameContainer = Utils.findRequiredViewAsType(source, R.id.layout_gameContainer, "field 'layoutGameContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabCategoryItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first is what makes a repeated unbind throw.
        this.target = null;

        target.tvTitleGame = null;
        target.btnMore = null;
        target.tvMore = null;
        target.layoutGame = null;
        target.layoutGameContainer = null;
    }
}
