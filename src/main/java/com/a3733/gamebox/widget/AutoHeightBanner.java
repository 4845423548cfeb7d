package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.youth.banner.Banner;

/**
 * Banner whose height follows its width: {@link #setHeight(int, float)} sets height = width x
 * scale, where scale is the picture's height/width ratio sent with the banner data.
 */
@SuppressWarnings("rawtypes")
public class AutoHeightBanner extends Banner {

    public AutoHeightBanner(Context context) {
        super(context);
    }

    public AutoHeightBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHeightBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sizes the banner for the given width. A width not known yet (0, before layout) is taken from
     * the laid-out banner instead; a scale of 0 or less leaves the height alone.
     */
    public void setHeight(int width, float scale) {
        if (scale <= 0) {
            return;
        }
        if (width <= 0) {
            post(() -> {
                if (getWidth() > 0) {
                    setHeight(getWidth(), scale);
                }
            });
            return;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        int height = Math.round(width * scale);
        if (lp == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else if (lp.height != height) {
            lp.height = height;
            setLayoutParams(lp);
        }
    }
}
