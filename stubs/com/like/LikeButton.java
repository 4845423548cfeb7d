// Stand-in for jd-alexander LikeButton com.like.LikeButton (not served by any Maven registry): a
// two-state heart/star icon that toggles on click and reports the change to its OnLikeListener.
package com.like;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class LikeButton extends FrameLayout implements View.OnClickListener {

    private final ImageView icon;
    private Drawable likeDrawable;
    private Drawable unLikeDrawable;
    private boolean isLiked;
    private boolean isEnabled = true;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The icons default to the platform's star drawables, and a click only swaps them; the
        // library's like button also plays its burst animation on a click.
        likeDrawable = context.getResources().getDrawable(android.R.drawable.btn_star_big_on);
        unLikeDrawable = context.getResources().getDrawable(android.R.drawable.btn_star_big_off);
        setOnClickListener(this);
        refresh();
    }

    private void refresh() {
        icon.setImageDrawable(isLiked ? likeDrawable : unLikeDrawable);
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled) return;
        isLiked = !isLiked;
        refresh();
        if (likeListener != null) {
            if (isLiked) likeListener.liked(this);
            else likeListener.unLiked(this);
        }
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(Boolean status) {
        isLiked = status != null && status;
        refresh();
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.likeListener = listener;
    }

    public void setLikeDrawable(Drawable drawable) {
        likeDrawable = drawable;
        refresh();
    }

    public void setLikeDrawableRes(int resId) {
        setLikeDrawable(getResources().getDrawable(resId));
    }

    public void setUnlikeDrawable(Drawable drawable) {
        unLikeDrawable = drawable;
        refresh();
    }

    public void setUnlikeDrawableRes(int resId) {
        setUnlikeDrawable(getResources().getDrawable(resId));
    }

    @Override
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
        super.setEnabled(enabled);
    }
}
