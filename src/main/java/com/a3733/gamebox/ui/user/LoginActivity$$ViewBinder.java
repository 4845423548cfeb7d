package com.a3733.gamebox.ui.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds four fields and six click targets. Every click goes to the single LoginActivity.onClick,
 * which branches on view id.
 */
public class LoginActivity$$ViewBinder<T extends com.a3733.gamebox.ui.user.LoginActivity> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder,final T target,Object source) {
        target.etUsername = finder.castView((View) finder.findRequiredView(source,2131493077,"field 'etUsername'"),2131493077,"field 'etUsername'");
		target.etPassword = finder.castView((View) finder.findRequiredView(source,2131493062,"field 'etPassword'"),2131493062,"field 'etPassword'");
		// layoutTPLogin is a plain View field, so no cast is needed.
		target.layoutTPLogin = (View) finder.findRequiredView(source,2131493082,"field 'layoutTPLogin'");
		// castView checks the widget type against the field type. If the layout switches to a
		// different widget class, binding fails here.
		target.cbSavePassword = finder.castView((View) finder.findRequiredView(source,2131493078,"field 'cbSavePassword'"),2131493078,"field 'cbSavePassword'");
		((View) finder.findRequiredView(source,2131493079,"method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // Each listener is debounced, so rapid repeat taps on login or register do not stack
            // requests or screens.
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
		((View) finder.findRequiredView(source,2131493080,"method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
		((View) finder.findRequiredView(source,2131493081,"method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
		((View) finder.findRequiredView(source,2131493083,"method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
		((View) finder.findRequiredView(source,2131493084,"method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
		((View) finder.findRequiredView(source,2131493085,"method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled. The listeners stay on their views.
        target.etUsername = null;
		target.etPassword = null;
		target.layoutTPLogin = null;
		target.cbSavePassword = null;
    }
}
