/*
 * A text view whose constructors all run the same init step; only the constructor used from code
 * also gives the view layout params that fill the parent's width and wrap the text's height.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class EmojiTextView extends AppCompatTextView {

    public EmojiTextView(Context context) {
        super(context);
        init();
        // A view built in code has no layout params until something sets them, so this supplies a
        // full-width, content-height default.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(layoutParams);
    }

    /**
     * Used when inflating from XML, where the layout attributes supply the layout params instead.
     */
    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int defaultTextSize = 18;
        if (defaultTextSize > this.getTextSize()) {

        }
    }
}
