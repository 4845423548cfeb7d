/*
 * Connects the holder's single RecentDlSwitcher field to the view with id recentDlSwitcher and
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

public class IndexAdapter$RecentDlHolder_ViewBinding implements Unbinder {
    private IndexAdapter$RecentDlHolder target;

    @UiThread
    public IndexAdapter$RecentDlHolder_ViewBinding(IndexAdapter$RecentDlHolder target, View view) {
        this.target = target;
        // Throws if the id is missing or the view is not a RecentDlSwitcher.
        target.recentDlSwitcher = Utils.findRequiredViewAsType(view, R.id.recentDlSwitcher, "field 'recentDlSwitcher'", RecentDlSwitcher.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexAdapter$RecentDlHolder target = this.target;
        // target serves as the bound flag, so unbind succeeds once and throws afterwards.
        if (target != null) {
            this.target = null;
            target.recentDlSwitcher = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
