/*
 * Finds SpeedupTipDialog's close image in the root view and stores it in the dialog's field.
 * unbind nulls that field and drops the reference to the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SpeedupTipDialog_ViewBinding implements Unbinder {
    private SpeedupTipDialog target;

    @UiThread
    public SpeedupTipDialog_ViewBinding(SpeedupTipDialog target, View source) {
        this.target = target;

        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SpeedupTipDialog target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
    }
}
