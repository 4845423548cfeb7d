/*
 * Rebuilds its children as equal square image views, each cropped to fill and loaded from its
 * picture's url through ImageLoader.
 */
package com.a3733.cwbgamebox.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.photoviewer.PhotoItem

/**
 * A row of a comment's pictures (up to three); a tap on any of them runs the given click.
 */
class ImageGridLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setDataAndUI(activity: Activity, images: List<PhotoItem>?, onClick: () -> Unit) {
        // Clears the old images first, so binding a reused view again does not stack duplicates.
        removeAllViews()
        // 96 dp in pixels: at density 2.0 this is 192 px, with a right margin of 192 / 16 = 12 px.
        val size = (96 * resources.displayMetrics.density).toInt()
        for (item in images.orEmpty().take(3)) {
            val iv = ImageView(activity)
            iv.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(iv, LayoutParams(size, size).apply { rightMargin = size / 16 })
            ImageLoader.load(activity, item.url, iv)
            iv.setOnClickListener { onClick() }
        }
    }
}
