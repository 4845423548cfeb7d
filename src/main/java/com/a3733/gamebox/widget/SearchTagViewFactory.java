/*
 * Tag adapter that builds a RadiusTextView for each hot-search tag, styled from the padding and
 * colors given at construction.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import cn.melsavio.libraries.widget.TagViewAdapter;

import java.util.List;

class SearchTagViewFactory extends TagViewAdapter {
    final SearchTagLayout layout;
    final int padding;
    final List tags;
    final int bgColor;
    final int textColor;

    SearchTagViewFactory(SearchTagLayout layout, int padding, List tags, int bgColor, int textColor) {
        this.layout = layout;
        this.padding = padding;
        this.tags = tags;
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public View getView(String s, final int position) {
        RadiusTextView textView = new RadiusTextView(layout.getContext());
        // Horizontal padding is three times the vertical one: padding 10 gives 30 left and right
        // and 10 top and bottom. The same value sets the corner radius.
        textView.setPadding(padding * 3, padding, padding * 3, padding);
        textView.setRadius(padding);
        textView.setTextSize(17);
        // The text comes from tags at this position, not from the s argument. The raw list item is
        // cast to CharSequence, so the list must hold text.
        textView.setText((CharSequence) tags.get(position));
        textView.setBackgroundColor(bgColor);
        textView.setTextColor(textColor);
        return textView;
    }
}
