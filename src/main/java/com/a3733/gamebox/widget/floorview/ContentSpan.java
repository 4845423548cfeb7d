/*
 * Click target for comment content that only logs the tap. Its empty updateDrawState keeps the
 * TextView's own color, without the link color and underline that ClickableSpan applies by
 * default.
 */
package com.a3733.gamebox.widget.floorview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.melsavio.libraries.util.LogUtil;

class ContentSpan extends ClickableSpan {
    final CommentFloorAdapter adapter;

    ContentSpan(CommentFloorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View widget) {
        LogUtil.debug(CommentFloorAdapter.TAG, "getSpannableContent -> onClick");
    }

    @Override
    public void updateDrawState(TextPaint ds) {

    }

}
