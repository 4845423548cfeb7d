/*
 * Fills the rating summary row from the adapter's shared rating bean: the score as text and as
 * stars, the rater count, five per-level progress bars, and click streams on three views. Every
 * value is read from adapter.rating, so setRating must have been called before this row binds; the
 * adapter only inserts this row on a first-page load when a rating is present.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

class CommentIndentAdapter$RatingViewHolder extends HMBaseViewHolder {

    final CommentIndentAdapter adapter;

    @BindView(R.id.LayoutRatting)
    View LayoutRatting;

    @BindView(R.id.iv_itemRatting)
    View itemRatting;

    @BindView(R.id.tv_noRatting)
    TextView tvNoRatting;

    @BindView(R.id.tv_score_total_num)
    TextView tvScoreTotalNum;

    @BindView(R.id.ratingBar)
    SimpleRatingBar ratingBar;

    @BindView(R.id.tv_comment_people_num)
    TextView tvCommentPeopleNum;

    @BindView(R.id.progressBar5)
    ProgressBar progressBar5;

    @BindView(R.id.progressBar4)
    ProgressBar progressBar4;

    @BindView(R.id.progressBar3)
    ProgressBar progressBar3;

    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;

    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;

    @BindView(R.id.item_post_comment)
    View itemPostComment;

    public CommentIndentAdapter$RatingViewHolder(CommentIndentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        // The fixed tag lets other code pick out the rating row among the recycled list children.
        itemView.setTag(CommentIndentAdapter.RATTING_TAG);
        tvScoreTotalNum.setText(adapter.rating.getRating() + "");
        ratingBar.setRating(adapter.rating.getRating());
        // A zero score hides the iv_itemRatting view; any other score shows it again, which
        // matters because the holder may be rebound.
        if (adapter.rating.getRating() == 0) {
            itemRatting.setVisibility(View.GONE);
        } else {
            itemRatting.setVisibility(View.VISIBLE);
        }
        tvCommentPeopleNum.setText(adapter.rating.getUser_num());
        // Each percentage is passed unscaled as that bar's progress.
        progressBar5.setProgress(adapter.rating.getPercent5());
        progressBar4.setProgress(adapter.rating.getPercent4());
        progressBar3.setProgress(adapter.rating.getPercent3());
        progressBar2.setProgress(adapter.rating.getPercent2());
        progressBar1.setProgress(adapter.rating.getPercent1());

        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // quick double tap reaches the listener once.
        RxView.clicks(itemRatting).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new OpenRatingListener(this));
        RxView.clicks(tvNoRatting).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new NoRatingListener(this));
        RxView.clicks(itemPostComment).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new PostCommentConsumer(this));
    }

}
