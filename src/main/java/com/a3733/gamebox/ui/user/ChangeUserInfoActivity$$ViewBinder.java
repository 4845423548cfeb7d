package com.a3733.gamebox.ui.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class ChangeUserInfoActivity$$ViewBinder<T extends com.a3733.gamebox.ui.user.ChangeUserInfoActivity> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder,final T target,Object source) {
        // findRequiredView throws if the layout has no such view.
        target.etNickname = finder.castView((View) finder.findRequiredView(source,2131493066,"field 'etNickname'"),2131493066,"field 'etNickname'");
		((View) finder.findRequiredView(source,2131493065,"method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // Debounced, so rapid repeat taps on submit collapse.
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared. The submit listener stays attached.
        target.etNickname = null;
    }
}
