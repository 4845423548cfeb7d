/*
 * Binds the grid row's header, tag, divider, more button and subscribe layout by id, and clears
 * those five fields on unbind.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;

public class IndexAdapter$GridGameHolder_ViewBinding implements Unbinder {
    private IndexAdapter$GridGameHolder target;

    @UiThread
    public IndexAdapter$GridGameHolder_ViewBinding(IndexAdapter$GridGameHolder target, View view) {
        this.target = target;
        // Required lookups throw if the row layout lacks any of these ids; btnMore and line are
        // kept as plain Views, so for them only the id is checked.
        target.layoutHeader = Utils.findRequiredView(view, R.id.layout_header, "field 'layoutHeader'");
        target.tvHeaderTag = Utils.findRequiredViewAsType(view, R.id.tv_header_tag, "field 'tvHeaderTag'", IndexTagView.class);
        target.line = Utils.findRequiredView(view, R.id.line, "field 'line'");
        target.btnMore = Utils.findRequiredView(view, R.id.btn_more, "field 'btnMore'");
        target.subscribeLayout = Utils.findRequiredViewAsType(view, R.id.subscribe_layout, "field 'subscribeLayout'", GameSubscribeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexAdapter$GridGameHolder target = this.target;
        // After the first unbind target is null, so any later call throws rather than silently
        // doing nothing.
        if (target != null) {
            this.target = null;
            target.layoutHeader = null;
            target.tvHeaderTag = null;
            target.line = null;
            target.btnMore = null;
            target.subscribeLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
