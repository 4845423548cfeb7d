package com.a3733.cwbgamebox.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a list: space after every item but the last, and edge before the first.
 * horizontal puts the gaps on the left/right, else on the top/bottom.
 */
class RecycleViewItemDecoration(
    private val space: Int,
    private val edge: Int,
    private val horizontal: Boolean
) : RecyclerView.ItemDecoration() {

    constructor(space: Int, horizontal: Boolean) : this(space, 0, horizontal)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val before = if (position == 0) edge else 0
        val after = if (position in 0 until count - 1) space else 0
        if (horizontal) {
            outRect.set(before, 0, after, 0)
        } else {
            outRect.set(0, before, 0, after)
        }
    }
}
