/*
 * Binds the recharge page's ivClose view. The constructor requires the view in source and sets an
 * ActivityClickListener holding this binding and the target. unbind clears the listener and both
 * references.
 */
package com.a3733.gamebox.ui.etc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * Binds the close button of the recharge page to its onClick.
 */
public class PtbWebViewActivity_ViewBinding implements Unbinder {
    private PtbWebViewActivity target;

    private View viewClose;

    @UiThread
    public PtbWebViewActivity_ViewBinding(final PtbWebViewActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
        viewClose = view;
        view.setOnClickListener(new ActivityClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
