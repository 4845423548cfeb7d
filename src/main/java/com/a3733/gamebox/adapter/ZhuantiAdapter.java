/*
 * Lists cards whose icons share one aspect ratio. The screen size is read once in the constructor,
 * and addItems takes scale from the first item's info. Each holder uses both values only when it
 * is created.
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

import com.a3733.gamebox.bean.BeanZhuanti;

import java.util.ArrayList;
import java.util.List;

public class ZhuantiAdapter extends HMBaseAdapter<BeanZhuanti> {

    final int[] widths;
    /**
     * This is the default ratio until addItems replaces it. For example, a 1080 px screen width
     * gives 1080 / 2.35 = 459 px icons.
     */
    double scale = 2.35;

    public ZhuantiAdapter(Activity context) {
        super(context);
        widths = ScreenUtils.getScreenSize(context);
    }

    @Override
    protected List<Animator> getAnimators(View view, int position) {
        // The first four rows appear without animation. From position 4 on, a row fades from alpha
        // 0 to 1 while sliding up from its measured height to 0.
        if (position < 4)
            return null;

        List<Animator> animators = new ArrayList<>();
        float height = view.getMeasuredHeight();

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animators.add(animator1);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "translationY", height, 0);
        animators.add(animator2);

        return animators;
    }

    @Override
    public void addItems(List<BeanZhuanti> datas, boolean clear) {
        // Scale is read from item 0 after the base call, so it follows the list's new first item.
        // Holders already built keep the height computed with the old value.
        super.addItems(datas, clear);
        BeanZhuanti bean = getItem(0);
        if (bean != null) {
            if (bean.getInfo() != null) {
                scale = bean.getInfo().getScale();
            }
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ZhuantiAdapter$ViewHolder(this, inflate(parent, 2131427602));
    }

}
