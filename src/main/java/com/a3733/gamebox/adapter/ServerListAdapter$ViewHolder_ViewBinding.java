/*
 * Fills each @BindView field of ServerListAdapter$ViewHolder by looking its id up in the row view,
 * and clears them again on unbind. The constructor must run before the fields are read, and unbind
 * may be called only once per binder.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.RemindMeButton;

public class ServerListAdapter$ViewHolder_ViewBinding implements Unbinder {
	private ServerListAdapter$ViewHolder target;

	@UiThread
	public ServerListAdapter$ViewHolder_ViewBinding(ServerListAdapter$ViewHolder target, View source) {
		this.target = target;

		// ButterKnife's findRequiredViewAsType throws if the id is absent from the row layout or
		// the view is not of the given class. The quoted field name only feeds that error message.
		target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
		target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
		target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
		target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
		target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
		target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
		target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
		target.btnRemindMe = Utils.findRequiredViewAsType(source, R.id.btnRemindMe, "field 'btnRemindMe'", RemindMeButton.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ServerListAdapter$ViewHolder target = this.target;
		// A second unbind fails here instead of silently nulling fields that may already belong to
		// a new binding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields, so even a partly finished unbind makes any repeat
		// call throw.
		this.target = null;

		target.ivGameIcon = null;
		target.tvGameName = null;
		target.tvInfo1 = null;
		target.layoutTag = null;
		target.tvOtherInfo = null;
		target.tvInfo2 = null;
		target.downloadButton = null;
		target.btnRemindMe = null;
	}
}
