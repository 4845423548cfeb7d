/*
 * Shows a full-screen image overlay inside an Activity. The constructor inflates the overlay
 * layout into this view and binds the image and close buttons. It then sends clicks on each button
 * to its own consumer, and both consumers receive this view. setAction stores an action and loads
 * that action's background image. It returns this, so a call to show can be chained onto it. show
 * adds the view over the whole window and fades it in, and dismiss removes it again.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.image.ImageLoader;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class InterstitialActionView extends FrameLayout {

    Activity activity;
    private ViewGroup decorView;
    BeanAction action;

    @BindView(R.id.iv_ad_image)
    ImageView ivAdImage;
    @BindView(R.id.iv_ad_close)
    ImageView ivAdClose;

    public InterstitialActionView(@NonNull Activity context) {
        super(context);

        this.activity = context;
        // The decor view is the window's top-level view, so a child added to it covers the whole
        // activity.
        this.decorView = (ViewGroup) context.getWindow().getDecorView();

        View view = View.inflate(context, R.layout.include_ad_interstitial, this);
        ButterKnife.bind(this, view);

        // throttleFirst passes only the first click in each 1000 ms window, so a double tap
        // reaches the consumer once.
        RxView.clicks(ivAdImage).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new InterstitialConfirmConsumer(this));

        RxView.clicks(ivAdClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new InterstitialDismissConsumer(this));
    }

    public void dismiss() {
        if (decorView != null) {
            decorView.removeView(this);
        }
    }

    public InterstitialActionView setAction(BeanAction action) {
        // A null action leaves the stored action and the current image unchanged.
        if (action != null) {
            this.action = action;
            ImageLoader.load(activity, action.getBgImgUrl(), ivAdImage);
        }
        return this;
    }

    public void show() {
        if (decorView != null) {
            decorView.addView(this, new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            AlphaAnimation animation = new AlphaAnimation(0, 1);
            animation.setDuration(300);
            // The fade from alpha 0 to 1 starts 1000 ms after startAnimation and lasts 300 ms.
            animation.setStartOffset(1000);
            animation.setRepeatCount(0);
            startAnimation(animation);
        }
    }
}
