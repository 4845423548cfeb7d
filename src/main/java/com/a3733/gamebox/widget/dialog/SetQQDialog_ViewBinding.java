/*
 * Copies the three view references that SetQQDialog needs out of the given root view, and clears
 * them again on unbind. The base binding is built first and released last, so these fields are set
 * only between those two points.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SetQQDialog_ViewBinding extends BaseDialog_ViewBinding {
    private SetQQDialog target;

    @UiThread
    public SetQQDialog_ViewBinding(SetQQDialog target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType looks up each id inside source and casts it to the field type, so
        // a missing or wrongly typed view fails at bind time rather than at the first click.
        target.edtQQNum = Utils.findRequiredViewAsType(source, R.id.edtQQNum, "field 'edtQQNum'", EditText.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
    }

    @Override
    public void unbind() {
        SetQQDialog target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtQQNum = null;
        target.btnCancel = null;
        target.btnCommit = null;

        super.unbind();
    }
}
