/*
 * Wires ZhuanyouChooseSchemeActivity's view fields and click handlers. The constructor looks up
 * each required view, stores the three clickable views in fields, and gives each its own listener.
 * unbind clears the activity's fields and detaches those listeners; it may run only once.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuanyouChooseSchemeActivity_ViewBinding implements Unbinder {
	private ZhuanyouChooseSchemeActivity target;

	/**
	 * Kept so that unbind can remove the click listeners set in the constructor.
	 */
	private View detailView;
	private View gameDetailView;
	private View actionView;

	@UiThread
	public ZhuanyouChooseSchemeActivity_ViewBinding(ZhuanyouChooseSchemeActivity target, View source) {
		this.target = target;

		View view;
		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
		// Looked up first as a plain View because it serves as both a field and a click source;
		// castView then checks its type.
		view = Utils.findRequiredView(source, R.id.tvDetail, "field 'tvDetail' and method 'OnClick'");
		target.tvDetail = Utils.castView(view, R.id.tvDetail, "field 'tvDetail'", TextView.class);
		detailView = view;
		view.setOnClickListener(new TvDetailClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.tvGameDetail, "field 'tvGameDetail' and method 'OnClick'");
		target.tvGameDetail = Utils.castView(view, R.id.tvGameDetail, "field 'tvGameDetail'", TextView.class);
		gameDetailView = view;
		view.setOnClickListener(new TvGameDetailClickListener(this, target));
		// The action view has no field in the activity; it is kept here only to hold its listener.
		view = Utils.findRequiredView(source, R.id.action, "method 'OnClick'");
		actionView = view;
		view.setOnClickListener(new ActionClickListener(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		ZhuanyouChooseSchemeActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivIcon = null;
		target.tvTitle = null;
		target.tvSubTitle = null;
		target.tvDetail = null;
		target.tvGameDetail = null;

		detailView.setOnClickListener(null);
		detailView = null;
		gameDetailView.setOnClickListener(null);
		gameDetailView = null;
		actionView.setOnClickListener(null);
		actionView = null;
	}
}
