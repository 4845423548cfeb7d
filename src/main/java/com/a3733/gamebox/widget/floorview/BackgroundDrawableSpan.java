/*
 * Draws a short label inside a drawable badge, inline in text, in place of the characters it
 * covers. Both constructors convert the fixed sizes to pixels via setup, then measure the label
 * once to fix the badge width. getSize reports that width plus side margins to the layout. draw
 * centres the badge vertically on the host line and centres the label inside it. Setters change
 * margin, color and size after construction.
 */
package com.a3733.gamebox.widget.floorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import cn.melsavio.libraries.util.ScreenUtils;

public class BackgroundDrawableSpan extends ReplacementSpan {

    private Context context;
    private Drawable drawable;
    private float spanWidth;
    private float rightMargin;
    private float leftMargin;
    private float textSize;
    private String text;
    private Paint paint = new TextPaint(); // exists for an empty label too, which draws no text
    private float verticalPadding;
    private float minWidth;

    public BackgroundDrawableSpan(Context context, int drawableId,
                                  String text) {
        setup(context, drawableId, text);
        // For null or empty text the width stays 0, so getSize returns only the two margins.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        spanWidth = measureTextWidth(text);
        initPaint();
    }

    public BackgroundDrawableSpan(Context context, Drawable drawable,
                                  String text) {
        setup(context, 0, text);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        spanWidth = measureTextWidth(text);
        initPaint();
        this.drawable = drawable;
    }

    /**
     * For two or more characters, returns the text bounds plus verticalPadding on each side; e.g.
     * 30px bounds with 6px padding gives 42px. Otherwise returns minWidth. text must be non-null.
     */
    private float measureTextWidth(String text) {
        if (text.length() > 1) {// 多个字符时按文字宽度计算，否则使用默认宽度
            Rect rect = new Rect();
            Paint paint1 = new Paint();
            paint1.setTextSize(textSize);
            paint1.getTextBounds(text, 0, text.length(), rect);
            return rect.width() + verticalPadding * 2;
        }

        // minWidth starts at 17dp from setup, but draw reassigns it, so a later setTextSize on a
        // one-character label gets the reassigned value.
        return minWidth;
    }

    private void initPaint() {
        // text paint
        paint = new TextPaint();
        paint.setColor(Color.BLACK); // 改变文字颜色
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private void setup(Context context, int drawableId, String text) {
        this.context = context.getApplicationContext();
        // A drawableId of 0 means no resource, which is what the Drawable constructor passes.
        if (drawableId != 0) {
            this.drawable = context.getResources().getDrawable(drawableId);
        }
        this.text = text;
        minWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, this.context.getResources().getDisplayMetrics());
        this.leftMargin = this.rightMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, this.context.getResources()
                        .getDisplayMetrics());
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, this.context.getResources()
                .getDisplayMetrics());
        this.verticalPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 3, this.context.getResources()
                        .getDisplayMetrics());
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float fontHeight = fm.descent - fm.ascent;
        // Badge height is the label text size plus padding above and below; minWidth doubles as
        // that height from here on.
        minWidth = this.paint.getTextSize() + verticalPadding * 2;
        // y is the baseline and ascent is negative, so y + ascent is the line's top, and half the
        // height difference centres the badge. For example, y=100, ascent=-28, descent=8 and a
        // height of 30 put the badge from 75 to 105 inside the 72 to 108 line.
        int centerY = (int) (y + (fontHeight - minWidth) / 2 + fm.ascent);
        if (drawable != null) {
            drawable.setBounds((int) (x + leftMargin), centerY,
                    (int) (x + leftMargin + spanWidth),
                    (int) (centerY + minWidth));

            drawable.draw(canvas);
        }

        if (this.text != null) {
            this.paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fmi = this.paint.getFontMetrics();
            float height = fmi.bottom - fmi.top;
            // With CENTER alignment, x is the label's midpoint. The baseline offset centres the
            // label's top-to-bottom extent inside the badge.
            canvas.drawText(this.text, x + leftMargin + spanWidth / 2,
                    centerY + (minWidth - height) / 2 - fmi.top, this.paint);
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // fm is left untouched, so the badge never changes the line's height.
        return (int) (spanWidth + rightMargin + leftMargin);
    }

    public void setRightMarginDpValue(int dp) {
        this.rightMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                        .getDisplayMetrics());
    }

    public void setTextColor(@ColorInt int color) {
        this.paint.setColor(color);
    }

    /**
     * Converts with ScreenUtils rather than the display metrics used in setup, then re-measures.
     * text must be non-null, since measuring reads its length.
     */
    public void setTextSize(int sp) {
        this.textSize = ScreenUtils.sp2px(sp);
        this.paint.setTextSize(textSize);
        this.spanWidth = measureTextWidth(this.text);
    }

}
