package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the three holder fields by id and throws if any id is missing from the layout. unbind()
 * clears the same three fields.
 */
public class GameZhuantiAdapter$ViewHolder$$ViewBinder<T extends GameZhuantiAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvInfoTitle, "field 'tvInfoTitle'");
        target.tvInfoTitle = finder.castView(view, R.id.tvInfoTitle, "field 'tvInfoTitle'");
        view = finder.findRequiredView(source, R.id.ivInfoIcon, "field 'ivInfoIcon'");
        target.ivInfoIcon = finder.castView(view, R.id.ivInfoIcon, "field 'ivInfoIcon'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.tvInfoTitle = null;
        target.ivInfoIcon = null;
        target.recyclerView = null;
    }
}
