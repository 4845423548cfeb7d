/*
 * Draws one centred line of text twice: first in full in textColor, then clipped to the left share
 * progress/maxProgress of the width in progressTextColor. The result is text that changes colour
 * at the progress edge. The view paints no fill of its own. Each setter stores its value and calls
 * invalidate(), and onDraw reads the stored values on the next pass.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import cn.melsavio.libraries.util.ScreenUtils;

public class ProgressTextView extends View {

    private int textColor = 0xff000000;
    private int progressTextColor = 0xffffffff;
    private TextPaint textPaint;
    private String text = "";
    private float textSize;
    private Rect textBounds = new Rect();

    private float progress = 0;
    private float maxProgress = 100;
    private Rect progressBounds = new Rect();

    public ProgressTextView(Context context) {
        super(context);
        initPaint();
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textSize = ScreenUtils.sp2px(12);
        textPaint.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();


        textPaint.setColor(textColor);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Centres the font box vertically. Example: with top=-28 and bottom=8 on a 100px view,
        // (100-8-28)/2 = 32, and subtracting top adds 28, giving a baseline of 60.
        int baseline = (getMeasuredHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
        // Horizontal centring uses the measured glyph bounds, so the start x is (width -
        // textBounds.width()) / 2.
        canvas.drawText(text, (width - textBounds.width()) / 2, baseline, textPaint);

        progressBounds.left = 0;
        progressBounds.top = 0;
        // Example: progress 30 of 100 on a 200px view gives right = 60. A progress above
        // maxProgress gives a clip wider than the view, so all of the text takes the second
        // colour.
        progressBounds.right = (int) (progress / maxProgress * width);
        progressBounds.bottom = height;

        canvas.save();
        canvas.clipRect(progressBounds);

        // Same text at the same position, so only the part inside the clip shows in the second
        // colour.
        textPaint.setColor(progressTextColor);
        canvas.drawText(text, (width - textBounds.width()) / 2, baseline, textPaint);

        canvas.restore();

    }

    /**
     * Changes only the scale; the stored progress is kept, so the visible share changes with it.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgress(int cur, int max) {
        // A zero cur or max returns early and keeps the previous progress; setProgress(int) is the
        // overload that can set 0.
        if (cur == 0 || max == 0) return;

        // Rescales onto maxProgress and truncates: cur 1 and max 3 with maxProgress 100 give 33.
        progress = (int) (cur * maxProgress / max);
        invalidate();
    }

    public void setProgressTextColor(int color) {
        progressTextColor = color;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setTextSize(float size) {
        textSize = ScreenUtils.dp2px(size);
        textPaint.setTextSize(textSize);
        invalidate();
    }
}
