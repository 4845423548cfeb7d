/*
 * Connects toutiaoSwitcher to the view with id toutiaoSwitcher, typed as RecentDlSwitcher, and
 * nulls it on unbind.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RecentDlSwitcher;

public class IndexAdapter$ToutiaoHolder_ViewBinding implements Unbinder {
    private IndexAdapter$ToutiaoHolder target;

    @UiThread
    public IndexAdapter$ToutiaoHolder_ViewBinding(IndexAdapter$ToutiaoHolder target, View view) {
        this.target = target;
        // Throws if the layout lacks this id or the view is not a RecentDlSwitcher.
        target.toutiaoSwitcher = Utils.findRequiredViewAsType(view, R.id.toutiaoSwitcher, "field 'toutiaoSwitcher'", RecentDlSwitcher.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexAdapter$ToutiaoHolder target = this.target;
        // Only the first unbind clears the field; later calls find target null and throw.
        if (target != null) {
            this.target = null;
            target.toutiaoSwitcher = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
