package com.a3733.gamebox.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.a3733.gamebox.R;

/**
 * Drop-down filter of the sub-account trade list: a dim mask with a radio list of options on
 * top. Each option's tag is the value handed to the subclass's callback. Starts hidden; the host
 * opens and closes it with {@link #show()} and {@link #hide()}.
 */
abstract class XiaoHaoTradeDropdown extends FrameLayout {

    RadioGroup rgType;
    View mask;
    View tvReset;

    /** Set while {@link #setRgType()} checks the default, so no selection is reported. */
    boolean resetting;

    XiaoHaoTradeDropdown(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, getLayoutId(), this);
        rgType = findViewById(R.id.rgType);
        mask = findViewById(R.id.vMask);
        tvReset = findViewById(R.id.tvReset);
        setVisibility(GONE);
        bindListeners();
    }

    @LayoutRes
    abstract int getLayoutId();

    /** Attaches the subclass's own listeners to {@link #rgType}, {@link #mask} and the reset button. */
    abstract void bindListeners();

    /** Listener that sets the view GONE once the hide animation ends. */
    abstract Animation.AnimationListener createHideListener();

    public void show() {
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.show_mask));
    }

    public void hide() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.hide_mask);
        animation.setAnimationListener(createHideListener());
        startAnimation(animation);
    }

    /**
     * Checks the first option again (the default filter) without reporting it.
     */
    public void setRgType() {
        if (rgType == null || rgType.getChildCount() == 0) {
            return;
        }
        View first = rgType.getChildAt(0);
        if (first instanceof RadioButton && !((RadioButton) first).isChecked()) {
            resetting = true;
            rgType.check(first.getId());
            resetting = false;
        }
    }

    /**
     * Value of the checked option, i.e. its tag; "" when the option carries none.
     */
    String valueOf(RadioGroup group, int checkedId) {
        View button = group.findViewById(checkedId);
        return button == null || button.getTag() == null ? "" : button.getTag().toString();
    }
}
