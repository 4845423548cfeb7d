package com.a3733.cwbgamebox.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose own scrolling can be turned off (setCanScroll(false)); it then lets the
 * touches through to its parent.
 */
class ScrollControlRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var canScroll = true

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = canScroll && super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent): Boolean = canScroll && super.onTouchEvent(e)
}
