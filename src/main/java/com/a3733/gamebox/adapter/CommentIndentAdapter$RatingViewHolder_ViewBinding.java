/*
 * Wires the rating row holder to its layout: the constructor finds each annotated view by id under
 * the row root and stores it in the matching holder field, and unbind drops those references
 * again. The holder triggers this by calling ButterKnife.bind in its constructor, so the
 * item_layout_score layout must contain every id listed here or the row fails as soon as it is
 * created.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.R;

public class CommentIndentAdapter$RatingViewHolder_ViewBinding implements Unbinder {
    private CommentIndentAdapter$RatingViewHolder target;

    @UiThread
    public CommentIndentAdapter$RatingViewHolder_ViewBinding(CommentIndentAdapter$RatingViewHolder target, View source) {
        this.target = target;

        // A required lookup throws when the id is absent from the layout, and the field
        // description goes into the message; these two views are kept as plain View.
        target.LayoutRatting = Utils.findRequiredView(source, R.id.LayoutRatting, "field 'LayoutRatting'");
        target.itemRatting = Utils.findRequiredView(source, R.id.iv_itemRatting, "field 'itemRatting'");
        // The typed lookup also casts the found view to the given class, so a layout widget of
        // another type fails here rather than at first use.
        target.tvNoRatting = Utils.findRequiredViewAsType(source, R.id.tv_noRatting, "field 'tvNoRatting'", TextView.class);
        target.tvScoreTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_score_total_num, "field 'tvScoreTotalNum'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
        target.tvCommentPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_people_num, "field 'tvCommentPeopleNum'", TextView.class);
        target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.progressBar5, "field 'progressBar5'", ProgressBar.class);
        target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar4'", ProgressBar.class);
        target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
        target.itemPostComment = Utils.findRequiredView(source, R.id.item_post_comment, "field 'itemPostComment'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field cleared before the views are nulled, so a
        // second unbind call finds null and throws instead of running twice.
        CommentIndentAdapter$RatingViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are null, and binding data into it would fail.
        target.LayoutRatting = null;
        target.itemRatting = null;
        target.tvNoRatting = null;
        target.tvScoreTotalNum = null;
        target.ratingBar = null;
        target.tvCommentPeopleNum = null;
        target.progressBar5 = null;
        target.progressBar4 = null;
        target.progressBar3 = null;
        target.progressBar2 = null;
        target.progressBar1 = null;
        target.itemPostComment = null;
    }
}
