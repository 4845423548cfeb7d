package com.a3733.gamebox.ui.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Connects the three password fields and the submit click to ChangePasswordActivity.
 */
public class ChangePasswordActivity$$ViewBinder<T extends com.a3733.gamebox.ui.user.ChangePasswordActivity> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder,final T target,Object source) {
        // findRequiredView throws if the layout lacks the view, so a removed or renamed id fails
        // at bind time, not on first use.
        target.etPassword = finder.castView((View) finder.findRequiredView(source,2131493062,"field 'etPassword'"),2131493062,"field 'etPassword'");
		target.etNewPassword = finder.castView((View) finder.findRequiredView(source,2131493063,"field 'etNewPassword'"),2131493063,"field 'etNewPassword'");
		target.etReNewPassword = finder.castView((View) finder.findRequiredView(source,2131493064,"field 'etReNewPassword'"),2131493064,"field 'etReNewPassword'");
		((View) finder.findRequiredView(source,2131493065,"method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // The debouncing listener collapses rapid repeat taps, which limits duplicate submits.
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared. The click listener stays on its view.
        target.etPassword = null;
		target.etNewPassword = null;
		target.etReNewPassword = null;
    }
}
