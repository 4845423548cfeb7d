/*
 * Click handler that forwards a tag's text to an optional OnTagClickListener. The text is the
 * clicked view's tag converted with toString.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import cn.melsavio.libraries.widget.OnTagClickListener;

class SearchTagClickListener implements View.OnClickListener {
    final SearchTagLayout layout;
    final OnTagClickListener listener;

    SearchTagClickListener(SearchTagLayout layout, OnTagClickListener listener) {
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // A view without a tag throws NullPointerException here.
            listener.onTagClick(v.getTag().toString());
        }
    }
}
