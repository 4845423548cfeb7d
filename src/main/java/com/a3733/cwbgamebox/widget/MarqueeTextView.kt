package com.a3733.cwbgamebox.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text that scrolls sideways (marquee) between startScroll and stopScroll.
 */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var scrolling = false

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    fun startScroll() {
        scrolling = true
        isSelected = true
    }

    fun stopScroll() {
        scrolling = false
        isSelected = false
    }

    /** The marquee runs only while the view counts as focused. */
    override fun isFocused(): Boolean = scrolling || super.isFocused()
}
