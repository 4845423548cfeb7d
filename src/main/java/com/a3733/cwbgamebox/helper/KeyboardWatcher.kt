package com.a3733.cwbgamebox.helper

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Watches the activity's visible frame and reports when the soft keyboard appears (with its
 * height) or goes away. A shrink of more than a quarter of the screen counts as the keyboard.
 */
class KeyboardWatcher(activity: Activity, private val listener: OnKeyboardListener) {

    interface OnKeyboardListener {
        fun onKeyboardShow(keyboardHeight: Int)
        fun onKeyboardHide(keyBoardHeight: Int)
    }

    private var shownHeight = 0

    init {
        val root = activity.window.decorView
        root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            root.getWindowVisibleDisplayFrame(r)
            val height = root.rootView.height - r.bottom
            if (height > root.rootView.height / 4) {
                if (shownHeight != height) {
                    shownHeight = height
                    listener.onKeyboardShow(height)
                }
            } else if (shownHeight != 0) {
                val old = shownHeight
                shownHeight = 0
                listener.onKeyboardHide(old)
            }
        })
    }
}
