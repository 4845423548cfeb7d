/*
 * Dialog that shows a star rating bar for one comment and sends the chosen rating to the server.
 * The constructor inflates and binds the layout right away, so ratingBar exists before setRating
 * is called. Changes to the bar go to a listener given this dialog, and submitRating shows a
 * progress dialog before it calls GameBoxApi.submitRating with the stored comment id and a
 * RatingCallback.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.cy.JBeanCommentList;

public class RatingDialog extends Dialog {

    Activity activity;
    JBeanCommentList.DataBean.RatingBean rating;

    @BindView(R.id.tv_rating)
    TextView tvRating;

    @BindView(R.id.ratingBar)
    SimpleRatingBar ratingBar;

    private String commentId;

    public RatingDialog(@NonNull Context context, String commentId) {
        super(context);
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        activity = (Activity) context;
        this.commentId = commentId;
        initView();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getContext(), R.layout.dialog_rating, null);
        // Fixes the dialog width at 320dp converted to pixels; the height wraps its content.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ScreenUtils.dpToPx(320f), ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view, lp);
        ButterKnife.bind(this, view);

        // 默认5星，之后由 setRating 按已有评分覆盖
        ratingBar.setRating(5); // 默认5星
        ratingBar.setOnRatingBarChangeListener(new RatingBarChangeListener(this));
    }

    final void submitRating(int ratingInt) {
        ProgressDialogUtils.show(activity);
        // The activity is passed along with the callback, and the progress dialog opened on the
        // line above stays up until something else closes it.
        GameBoxApi.getInstance().submitRating(ratingInt, commentId, activity, new RatingCallback(this));
    }

    public RatingDialog setRating(JBeanCommentList.DataBean.RatingBean rating) {
        this.rating = rating;
        // A stored rating of 0 means not yet rated and shows 5 stars; for example 3 shows 3. The
        // rating argument must not be null.
        float rate = this.rating.getMyRating() == 0 ? 5 : this.rating.getMyRating();
        ratingBar.setRating(rate); // 未评分时默认5星
        return this;
    }

}
