/*
 * A FrameLayout that holds one TextView created in code. Every constructor runs initView, which
 * adds the text view and sets a LevelClickListener built with this view. setData shows "Lv."
 * followed by the number, so 5 shows "Lv.5".
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LevelView extends FrameLayout {

    private TextView levelText;

    public LevelView(@NonNull Context context) {
        super(context);

        initView(context);
    }

    public LevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public LevelView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        levelText = new TextView(context);
        addView(levelText);

        setOnClickListener(new LevelClickListener(this));
    }

    public void setData(int levelNum) {
        levelText.setText("Lv." + levelNum);
    }
}
