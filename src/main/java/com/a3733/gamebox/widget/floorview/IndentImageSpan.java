/*
 * Image link inside a reply row. A tap logs and opens PhotoViewerActivity on the child view's
 * activity, which setData must have set. It is colored colorPrimary with no underline.
 */
package com.a3733.gamebox.widget.floorview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.melsavio.libraries.util.LogUtil;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

class IndentImageSpan extends ClickableSpan {
    final IndentChildView childView;
    final String imageUrl;

    IndentImageSpan(IndentChildView childView, String imageUrl) {
        this.childView = childView;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View widget) {
        LogUtil.debug(IndentChildView.TAG, "getSpannableImage -> onClick");
        PhotoViewerActivity.start(childView.activity, null, imageUrl);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(childView.colorPrimary);
    }

}
