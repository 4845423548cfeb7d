/*
 * A RadioGroup that grows the checked child to 1.1 times its size and shrinks the previously
 * checked one back to 1.0, each over 200 ms. The group listens to itself and passes each change on
 * to the listener a caller sets.
 */
package com.a3733.gamebox.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class ScaleAnimRadioGroup extends RadioGroup implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup.OnCheckedChangeListener checkedChangeListener;

    private View checkedView;

    public ScaleAnimRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calls the superclass setter, because the override below only stores the caller's
        // listener.
        super.setOnCheckedChangeListener(this);
    }

    private void animateScale(View view, float from, float to) {
        ValueAnimator scale = ValueAnimator.ofFloat(from, to);
        scale.setDuration(200);
        scale.addUpdateListener(new ScaleAnimUpdateListener(this, view));
        scale.start();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (checkedView != null) {
            animateScale(checkedView, 1.1f, 1.0f);
        }
        View view = findViewById(checkedId);
        // If no child has the id, checkedView keeps the previous view.
        if (view != null) {
            animateScale(view, 1.0f, 1.1f);
            checkedView = view;
        }

        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(group, checkedId);
        }
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }
}
