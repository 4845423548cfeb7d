/*
 * Clickable image link in a comment row. Tapping it logs and opens PhotoViewerActivity on the
 * adapter's activity with this URL.
 */
package com.a3733.gamebox.widget.floorview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.melsavio.libraries.util.LogUtil;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

class ImageLinkSpan extends ClickableSpan {
    final CommentFloorAdapter adapter;
    final String imageUrl;

    ImageLinkSpan(CommentFloorAdapter adapter, String imageUrl) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View widget) {
        LogUtil.debug(CommentFloorAdapter.TAG, "getSpannableImage -> onClick");
        PhotoViewerActivity.start(adapter.activity, null, imageUrl);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the color is set, so the link is drawn in imageSpanColor with no underline.
        ds.setColor(adapter.imageSpanColor);
    }

}
