/*
 * Binds the fragment's etSearch field to the R.id.etSearch view and sets it back to null on
 * unbind.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TabZhuanyouGameFragment_ViewBinding implements Unbinder {
	private TabZhuanyouGameFragment target;

	@UiThread
	public TabZhuanyouGameFragment_ViewBinding(TabZhuanyouGameFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the view is missing or is not an EditText, so the
		// layout must contain one with this id.
		target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TabZhuanyouGameFragment target = this.target;
		// A second unbind fails here because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etSearch = null;
	}
}
