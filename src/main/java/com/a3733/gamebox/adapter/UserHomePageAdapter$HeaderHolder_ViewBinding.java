/*
 * Binding object that ButterKnife uses for HeaderHolder. The constructor looks up each annotated
 * view in source and stores it on the holder, and unbind releases those references. One instance
 * serves one holder, and a null target marks it as already unbound.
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

public class UserHomePageAdapter$HeaderHolder_ViewBinding implements Unbinder {
    private UserHomePageAdapter$HeaderHolder target;

    @UiThread
    public UserHomePageAdapter$HeaderHolder_ViewBinding(UserHomePageAdapter$HeaderHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted text names the field in that error.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tvFollowNum, "field 'tvFollowNum'", TextView.class);
        target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btnFollow, "field 'btnFollow'", LinearLayout.class);
        target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
        target.btnFans = Utils.findRequiredViewAsType(source, R.id.btnFans, "field 'btnFans'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserHomePageAdapter$HeaderHolder target = this.target;
        // target is cleared before the fields are nulled, so a repeated unbind is caught here and
        // throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvFollowNum = null;
        target.btnFollow = null;
        target.tvFansNum = null;
        target.btnFans = null;
    }
}
