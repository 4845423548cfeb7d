/*
 * Feeds the recommendation list with BeanGame items, choosing per item between a game row and a
 * horizontal topic strip. It keeps the screen size and a cover aspect ratio that both holder types
 * read when they are built, and updates that ratio from the first item of each added batch. Items
 * past the first two animate in by fading and scaling up.
 */
package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanZhuanti;

import java.util.ArrayList;
import java.util.List;

public class TuijianAdapter extends HMBaseAdapter<BeanGame> {

    // width-to-height ratio of the cover images
    double scale = 2.25;
    /**
     * Field initializers run after super(activity) returns, so this sees whatever the base
     * constructor stored in activity.
     */
    final int[] screenSize = ScreenUtils.getScreenSize(activity);

    public TuijianAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected int getViewType(int position, BeanGame bean) {
        int viewType = bean.getViewType();
        // type 0 becomes the topic row when topics are attached, otherwise a game row
        if (viewType == 0) {
            List<BeanZhuanti.InfoBean> zhuanti = bean.getZhuanti();
            return zhuanti != null && !zhuanti.isEmpty() ? 2 : 1;
        }
        return viewType;
    }

    @Override
    protected List<Animator> getAnimators(View view, int pos) {
        // Positions 0 and 1 get null, meaning no entry animation.
        if (pos < 2) {
            return null;
        }
        List<Animator> animators = new ArrayList<>();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.f, 1.f);
        animators.add(alpha);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.f, 1.f);
        animators.add(scaleX);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.f, 1.f);
        animators.add(scaleY);
        return animators;
    }

    @Override
    public void addItems(List<BeanGame> items, boolean isRefresh) {
        super.addItems(items, isRefresh);
        if (items != null && !items.isEmpty()) {
            // The ratio comes from the first item only and is set after the base class has stored
            // the items; holders already created keep their heights.
            scale = items.get(0).getScale();
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any type other than 2, including unexpected values, gets a game row.
        if (viewType != 2) {
            return new TuijianAdapter$GameViewHolder(this, inflate(parent, 2131427578));
        }
        else {
            return new TuijianAdapter$ZhuantiViewHolder(this, inflate(parent, 2131427579));
        }
    }
}
