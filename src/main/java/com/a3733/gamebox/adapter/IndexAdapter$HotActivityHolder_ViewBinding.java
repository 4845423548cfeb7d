/*
 * Fills the hot activity holder's banner and text fields from its layout by id and clears them
 * again on unbind.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class IndexAdapter$HotActivityHolder_ViewBinding implements Unbinder {
    private IndexAdapter$HotActivityHolder target;

    @UiThread
    public IndexAdapter$HotActivityHolder_ViewBinding(IndexAdapter$HotActivityHolder target, View view) {
        this.target = target;
        // Both lookups are required and typed: a missing id or a view of another class throws,
        // naming the field.
        target.convenientBanner = Utils.findRequiredViewAsType(view, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        target.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexAdapter$HotActivityHolder target = this.target;
        // unbind works once; the null check on target makes any second call throw
        // IllegalStateException.
        if (target != null) {
            this.target = null;
            target.convenientBanner = null;
            target.textView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
