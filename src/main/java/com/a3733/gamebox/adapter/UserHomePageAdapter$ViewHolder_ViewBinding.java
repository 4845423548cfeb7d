/*
 * Binding object for the dynamic-row holder. It assigns tvContent, ivImg and tvTime from source on
 * construction and sets them back to null on unbind.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiTextView;

public class UserHomePageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserHomePageAdapter$ViewHolder target;

    @UiThread
    public UserHomePageAdapter$ViewHolder_ViewBinding(UserHomePageAdapter$ViewHolder target, View source) {
        this.target = target;

        // tvContent must be an EmojiTextView in the layout, not a plain TextView, or the type
        // check here throws.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserHomePageAdapter$ViewHolder target = this.target;
        // Unbinding twice throws, because the first call nulls target and this check catches any
        // later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.ivImg = null;
        target.tvTime = null;
    }
}
