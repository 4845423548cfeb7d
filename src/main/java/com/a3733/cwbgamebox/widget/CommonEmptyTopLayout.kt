package com.a3733.cwbgamebox.widget

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Empty or error state shown at the top of a list: a message and one action (write the first
 * comment, or retry after an error).
 */
class CommonEmptyTopLayout(context: Context) : LinearLayout(context) {

    /** Runs when the retry action of the error state is tapped. */
    var mOnRetryListener: (() -> Unit)? = null

    private val tvMsg = TextView(context)
    private val tvAction = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        tvAction.setPadding(pad, pad / 2, pad, pad / 2)
        addView(tvMsg)
        addView(tvAction)
    }

    /** Shows the empty message; the action ("去评论") runs onComment. */
    fun showCommentEmpty(msg: String?, onComment: () -> Unit) {
        tvMsg.text = msg
        tvAction.text = "去评论"
        tvAction.setOnClickListener { onComment() }
    }

    /** Shows the error message; the action ("重试") runs mOnRetryListener. */
    fun showError(msg: String?) {
        tvMsg.text = msg
        tvAction.text = "重试"
        tvAction.setOnClickListener { mOnRetryListener?.invoke() }
    }
}
