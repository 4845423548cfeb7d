/*
 * Shows a user's pay-level name as a label on a rounded coloured background, and hides the whole
 * view when there is no user or no level name. At level 1 or above the text is white, and the
 * background comes from the user's colour string, or from a resource colour when that string is
 * empty. Below level 1 the text is grey on a separate resource colour. An ImageView child is added
 * hidden, and setData never changes it.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;

import cn.melsavio.libraries.util.ScreenUtils;

public class RichIcon extends FrameLayout {

    private ImageView iconView;
    private TextView levelText;

    public RichIcon(Context context) {
        this(context, null);
    }

    public RichIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Added first, so it sits beneath the label; it stays hidden in setData.
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addView(iconView, params);

        levelText = new TextView(context);
        // Placeholder text until setData replaces it.
        levelText.setText("0富");
        levelText.setTextSize(14);
        levelText.setTextColor(Color.WHITE);
        levelText.setGravity(Gravity.CENTER);

        // In the layout editor the label gets no padding and no background.
        if (!isInEditMode()) {
            int padding = ScreenUtils.dp2px(8);
            levelText.setPadding(padding, 0, padding, 0);
            levelText.setBackgroundDrawable(createRoundBackground(getResources().getColor(R.color.rich_level_background)));


        params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

        params.gravity = Gravity.CENTER;
        addView(levelText, params);
}

    private ShapeDrawable createRoundBackground(int color) {
        int rx = ScreenUtils.dp2px(2);
        // Eight radii, an x and y pair for each of the four corners, all 2dp. The null inset and
        // inner radii give a filled shape with no cutout.
        float[] outerRx = new float[]{rx, rx, rx, rx, rx, rx, rx, rx};
        ShapeDrawable roundBackground = new ShapeDrawable(new RoundRectShape(outerRx, null, null));
        roundBackground.getPaint().setColor(color);
        return roundBackground;
    }

    public void setData(Activity activity, BeanUser user) {
        // A null user or an empty level name hides the view; a later call with valid data shows it
        // again through setVisibility(VISIBLE).
        if (user == null) {
            setVisibility(GONE);
            return;
        }

        String title = user.getPayLevelName();
        if (TextUtils.isEmpty(title)) {
            setVisibility(GONE);
            return;
        }

        levelText.setText(title);

        // A level below 1 still shows the name, in grey on the darker background.
        if (user.getPayLevel() < 1) {  // 无等级，显示为如下暗灰色
            levelText.setTextColor(Color.GRAY);
            levelText.setBackgroundDrawable(createRoundBackground(getResources().getColor(R.color.rich_level_background_un)));
        } else {
            levelText.setTextColor(Color.WHITE);

            String color = user.getPayLevelColor();
            if (!TextUtils.isEmpty(color)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                levelText.setBackgroundDrawable(createRoundBackground(Color.parseColor(color)));
            } else {
                levelText.setBackgroundDrawable(createRoundBackground(getResources().getColor(R.color.rich_level_background)));
            }
        }

        setVisibility(VISIBLE);
    }

    /**
     * The value is in scaled pixels, as with TextView.setTextSize(float).
     */
    public void setTextSize(float textSize) {
        levelText.setTextSize(textSize);
    }
}
