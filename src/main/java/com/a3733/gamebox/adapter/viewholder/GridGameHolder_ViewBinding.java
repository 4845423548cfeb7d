/*
 * Looks up the header layout, header tag, divider line, "more" button and game strip of a
 * GridGameHolder from its item view, and sets them back to null on unbind. The required-view
 * helpers throw when an id is missing or a view has the wrong type, so the layout must keep all
 * five ids.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;

public class GridGameHolder_ViewBinding implements Unbinder {
    private GridGameHolder target;

    @UiThread
    public GridGameHolder_ViewBinding(GridGameHolder target, View source) {
        this.target = target;

        target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
        target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
        target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GridGameHolder target = this.target;
        // Unbinding twice throws, since the first call nulls the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutHeader = null;
        target.tvHeaderTag = null;
        target.line = null;
        target.btnMore = null;
        target.subscribeLayout = null;
    }
}
