package com.a3733.gamebox.ui.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds eleven fields and the click handling for MainMineFragment. Every listener calls the same
 * onClick, which branches on view id.
 */
public class MainMineFragment$$ViewBinder<T extends com.a3733.gamebox.ui.user.MainMineFragment> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder,final T target,Object source) {
        // Views that are both a field and a click target are looked up once into view, then cast
        // and given a listener.
        View view;
        // findRequiredView throws if the layout lacks the view, so a missing id fails when the
        // fragment binds.
        view = (View) finder.findRequiredView(source,2131493067,"field 'ivAvatar' and method 'onClick'");
        target.ivAvatar = finder.castView(view,2131493067,"field 'ivAvatar'");
        // DebouncingOnClickListener collapses rapid repeat taps, so a double tap does not open the
        // same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source,2131493122,"field 'tvUsername' and method 'onClick'");
        target.tvUsername = finder.castView(view,2131493122,"field 'tvUsername'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These four are fields only and get no listener.
        target.layoutTop = finder.castView((View) finder.findRequiredView(source,2131492987,"field 'layoutTop'"),2131492987,"field 'layoutTop'");
		target.toolbar = finder.castView((View) finder.findRequiredView(source,2131492992,"field 'toolbar'"),2131492992,"field 'toolbar'");
		target.collapsingToolbarLayout = finder.castView((View) finder.findRequiredView(source,2131492986,"field 'collapsingToolbarLayout'"),2131492986,"field 'collapsingToolbarLayout'");
		target.appBarLayout = finder.castView((View) finder.findRequiredView(source,2131492985,"field 'appBarLayout'"),2131492985,"field 'appBarLayout'");
		view = (View) finder.findRequiredView(source,2131493124,"field 'btnMyComments' and method 'onClick'");
        target.btnMyComments = finder.castView(view,2131493124,"field 'btnMyComments'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source,2131493125,"field 'btnMyGift' and method 'onClick'");
        target.btnMyGift = finder.castView(view,2131493125,"field 'btnMyGift'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source,2131493126,"field 'btnChangePassword' and method 'onClick'");
        target.btnChangePassword = finder.castView(view,2131493126,"field 'btnChangePassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source,2131493127,"field 'btnAppManager' and method 'onClick'");
        target.btnAppManager = finder.castView(view,2131493127,"field 'btnAppManager'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source,2131493128,"field 'btnAbout' and method 'onClick'");
        target.btnAbout = finder.castView(view,2131493128,"field 'btnAbout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source,2131493123,"method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // This is the one view that gets a click listener but no field.
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field is cleared. The listeners set in bind stay on their views.
        target.ivAvatar = null;
		target.tvUsername = null;
		target.layoutTop = null;
		target.toolbar = null;
		target.collapsingToolbarLayout = null;
		target.appBarLayout = null;
		target.btnMyComments = null;
		target.btnMyGift = null;
		target.btnChangePassword = null;
		target.btnAppManager = null;
		target.btnAbout = null;
    }
}
