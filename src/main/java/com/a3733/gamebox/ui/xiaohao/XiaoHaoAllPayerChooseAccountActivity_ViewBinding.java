/*
 * Binds the account chooser's search view to its etSearch field, failing at binding if the layout
 * has no such view. unbind clears that reference and throws when called a second time.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoAllPayerChooseAccountActivity_ViewBinding implements Unbinder {
    private XiaoHaoAllPayerChooseAccountActivity target;

    @UiThread
    public XiaoHaoAllPayerChooseAccountActivity_ViewBinding(XiaoHaoAllPayerChooseAccountActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XiaoHaoAllPayerChooseAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only one view is bound, so there are no listeners to remove here.
        target.etSearch = null;
    }
}
