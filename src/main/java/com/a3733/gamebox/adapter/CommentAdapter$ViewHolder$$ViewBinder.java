package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Writes each ViewHolder field directly, so those fields must stay non-private. findRequiredView
 * throws if the id is missing from the inflated layout, and castView converts the view to the
 * field's type.
 */
public class CommentAdapter$ViewHolder$$ViewBinder<T extends CommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // layoutTitleType is declared as a plain View, so it is assigned without castView.
        view = finder.findRequiredView(source, R.id.layoutTitleType, "field 'layoutTitleType'");
        target.layoutTitleType = view;
        view = finder.findRequiredView(source, R.id.tvTitleType, "field 'tvTitleType'");
        target.tvTitleType = finder.castView(view, R.id.tvTitleType, "field 'tvTitleType'");
        view = finder.findRequiredView(source, R.id.ivUserAvatar, "field 'ivUserAvatar'");
        target.ivUserAvatar = finder.castView(view, R.id.ivUserAvatar, "field 'ivUserAvatar'");
        view = finder.findRequiredView(source, R.id.tvUserNickname, "field 'tvUserNickname'");
        target.tvUserNickname = finder.castView(view, R.id.tvUserNickname, "field 'tvUserNickname'");
        view = finder.findRequiredView(source, R.id.tvUserHonor, "field 'tvUserHonor'");
        target.tvUserHonor = finder.castView(view, R.id.tvUserHonor, "field 'tvUserHonor'");
        view = finder.findRequiredView(source, R.id.tvFloor, "field 'tvFloor'");
        target.tvFloor = finder.castView(view, R.id.tvFloor, "field 'tvFloor'");
        view = finder.findRequiredView(source, R.id.tvCreatedAt, "field 'tvCreatedAt'");
        target.tvCreatedAt = finder.castView(view, R.id.tvCreatedAt, "field 'tvCreatedAt'");
        view = finder.findRequiredView(source, R.id.tvEquipment, "field 'tvEquipment'");
        target.tvEquipment = finder.castView(view, R.id.tvEquipment, "field 'tvEquipment'");
        view = finder.findRequiredView(source, R.id.btnPraise, "field 'btnPraise'");
        target.btnPraise = finder.castView(view, R.id.btnPraise, "field 'btnPraise'");
        view = finder.findRequiredView(source, R.id.fvCommentChild, "field 'fvCommentChild'");
        target.fvCommentChild = finder.castView(view, R.id.fvCommentChild, "field 'fvCommentChild'");
        view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    }

    /**
     * Clears every field that bind() sets. Adding a field to the holder needs a matching line here
     * and in bind().
     */
    @Override
    public void unbind(T target) {
        target.layoutTitleType = null;
        target.tvTitleType = null;
        target.ivUserAvatar = null;
        target.tvUserNickname = null;
        target.tvUserHonor = null;
        target.tvFloor = null;
        target.tvCreatedAt = null;
        target.tvEquipment = null;
        target.btnPraise = null;
        target.fvCommentChild = null;
        target.tvContent = null;
        target.imageView = null;
    }
}
