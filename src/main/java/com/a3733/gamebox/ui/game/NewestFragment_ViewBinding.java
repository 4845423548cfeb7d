/*
 * Looks up the date label and its container in the fragment's root view and stores them on the
 * fragment. unbind clears both and throws if called again.
 */
package com.a3733.gamebox.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class NewestFragment_ViewBinding implements Unbinder {
    private NewestFragment target;

    @UiThread
    public NewestFragment_ViewBinding(NewestFragment target, View source) {
        this.target = target;

        target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
        // Taken as a plain View, so any view type with this id satisfies the lookup. tvAddDate
        // above must be a TextView or the cast throws.
        target.layoutAddDate = Utils.findRequiredView(source, R.id.layoutAddDate, "field 'layoutAddDate'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NewestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddDate = null;
        target.layoutAddDate = null;
    }
}
