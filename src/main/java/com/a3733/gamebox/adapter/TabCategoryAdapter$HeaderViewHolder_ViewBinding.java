/*
 * Fills the tagGroup field of TabCategoryAdapter$HeaderViewHolder from the header view in the
 * constructor, and clears it on unbind. unbind may be called only once.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

public class TabCategoryAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
	private TabCategoryAdapter$HeaderViewHolder target;

	@UiThread
	public TabCategoryAdapter$HeaderViewHolder_ViewBinding(TabCategoryAdapter$HeaderViewHolder target, View source) {
		this.target = target;

		// Throws if the header layout lacks tagGroup or that view is not a TagGroup.
		target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TabCategoryAdapter$HeaderViewHolder target = this.target;
		// A repeat unbind throws, because target is nulled before the field is cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tagGroup = null;
	}
}
