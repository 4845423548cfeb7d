/*
 * Attaches SetSexDialog's two gender rows to views found in the root view, and detaches them on
 * unbind, inside the base binding's own setup and teardown.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SetSexDialog_ViewBinding extends BaseDialog_ViewBinding {
    private SetSexDialog target;

    @UiThread
    public SetSexDialog_ViewBinding(SetSexDialog target, View source) {
        super(target, source);

        this.target = target;

        target.llMale = Utils.findRequiredViewAsType(source, R.id.llMale, "field 'llMale'", LinearLayout.class);
        target.llFemale = Utils.findRequiredViewAsType(source, R.id.llFemale, "field 'llFemale'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SetSexDialog target = this.target;
        // After the first unbind, target is null, so a repeated call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMale = null;
        target.llFemale = null;

        // The base unbind runs after the subclass fields are cleared, the reverse of the
        // constructor, where super runs first.
        super.unbind();
    }
}
