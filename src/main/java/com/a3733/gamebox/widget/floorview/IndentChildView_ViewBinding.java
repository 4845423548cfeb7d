/*
 * Used by ButterKnife.bind to fill IndentChildView's color fields, resolving each color once
 * through ContextCompat. It keeps no view references, so unbind has nothing to release.
 */
package com.a3733.gamebox.widget.floorview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.a3733.gamebox.R;

public class IndentChildView_ViewBinding implements Unbinder {

    @UiThread
    public IndentChildView_ViewBinding(IndentChildView target, Context context) {
        target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        target.red_normal = ContextCompat.getColor(context, R.color.red_normal);
        target.gray50 = ContextCompat.getColor(context, R.color.gray_50);
        target.gray160 = ContextCompat.getColor(context, R.color.gray_160);
        target.gray245 = ContextCompat.getColor(context, R.color.gray_245);
    }

    @Deprecated
    @UiThread
    public IndentChildView_ViewBinding(IndentChildView target, View source) {
        // Resolves the colors with the source view's context, just as the main constructor does.
        this(target, source.getContext());
    }

    @CallSuper
    @Override
    public void unbind() {
    }
}
