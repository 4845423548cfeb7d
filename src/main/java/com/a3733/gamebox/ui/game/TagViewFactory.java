/*
 * Builds the tag views for GameDetailFragment: each tag becomes a RadiusTextView with white
 * 13-size text, a background colour chosen by position from ThemeColors.COLORS, and padding
 * derived from 8 dp.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.widget.TagAdapter;

import com.a3733.gamebox.app.ThemeColors;
import com.a3733.gamebox.widget.RadiusTextView;

class TagViewFactory extends TagAdapter {

    final GameDetailFragment fragment;

    /**
     * Converted once per factory; vertical padding is a third of it by integer division, so 24 px
     * gives 8 px top and bottom.
     */
    int padding = ScreenUtils.dp2px(8.0F);

    TagViewFactory(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View getView(String item, int position) {
        RadiusTextView textView = new RadiusTextView(fragment.context);
        textView.setTextColor(0xFFFFFFFF);
        // The modulo wraps around the colour list: with 5 colours, position 7 takes index 2.
        textView.setBackgroundColor(ThemeColors.COLORS[position % ThemeColors.COLORS.length]);
        textView.setText(item);
        textView.setTextSize(13);
        textView.setPadding(padding, padding / 3, padding, padding / 3);
        return textView;
    }
}
