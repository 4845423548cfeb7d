/*
 * Shows a user's experience level as white text on a rounded, colored badge. The constructor
 * builds the label and an ImageView that starts GONE. setData fills the label from a BeanUser and
 * hides the whole view when there is no user or no level name.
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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanUser;

import cn.melsavio.libraries.util.ScreenUtils;

public class ExpIcon extends FrameLayout {

    private ImageView icon;
    private TextView levelText;

    public ExpIcon(Context context) {
        this(context, null);
    }

    public ExpIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        icon = new ImageView(context);
        // Hidden from the start, and nothing in this class makes it visible.
        icon.setVisibility(View.GONE);
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addView(icon, params);

        levelText = new TextView(context);
        // Default level text (青铜III), shown until setData runs and in the layout editor.
        levelText.setText("青铜III");
        levelText.setTextSize(14);
        levelText.setTextColor(Color.WHITE);
        levelText.setGravity(Gravity.CENTER);
        // In the layout editor preview, the padding, background and fresh params are skipped, so
        // the label reuses the icon's params object.
        if (!isInEditMode()) {
            int padding = ScreenUtils.dp2px(8.0f);
            levelText.setPadding(padding, 0, padding, 0);

            levelText.setBackgroundDrawable(createRoundedBackground(
                    getResources().getColor(2131034341)));

            params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        params.gravity = Gravity.CENTER;
        addView(levelText, params);
    }

    /**
     * Eight radii give an x/y pair for each corner, in the order top-left, top-right,
     * bottom-right, bottom-left, all 2 dp. The null inset and inner radii give a filled shape.
     */
    private ShapeDrawable createRoundedBackground(int color) {
        ShapeDrawable drawable;
        int radius = ScreenUtils.dp2px(2.0f);
        float[] outerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        drawable = new ShapeDrawable(new RoundRectShape(outerRadii, null, null));
        drawable.getPaint().setColor(color);
        return drawable;
    }

    public void setData(Activity act, BeanUser user) {
        if (user == null) {
            setVisibility(GONE);
            return;
        }
        String levelName = user.getExpLevelName();
        if (TextUtils.isEmpty(levelName)) {
            setVisibility(GONE);
            return;
        }

        levelText.setText(levelName);

        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else. With no color, the last background stays,
        // which at first is the resource color.
        String levelColor = user.getExpLevelColor();
        if (!TextUtils.isEmpty(levelColor)) {
            levelText.setBackgroundDrawable(createRoundedBackground(Color.parseColor(levelColor)));
        }

        setVisibility(VISIBLE);
    }

    /**
     * The size is in sp, the unit TextView.setTextSize(float) uses.
     */
    public void setTextSize(float textSize) {
        levelText.setTextSize(textSize);
    }
}
