/*
 * Provides a data-binding attribute "clickNoFast" that passes clicks to the given listener. It
 * drops any click within one second of the last accepted click, and keeps that time in the view's
 * tag.
 */
package com.a3733.cwbgamebox.widget.viewbinding

import android.view.View

import androidx.databinding.BindingAdapter

import com.a3733.gamebox.R

object AnyViewBinding {
    /**
     * 防止快速重复点击：距上次点击不足 1 秒的点击被忽略
     */
    @BindingAdapter("clickNoFast")
    @JvmStatic
    fun bindClickNoFast(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener { v: View ->
            val currentTime = System.currentTimeMillis()
            val lastClickTime = view.getTag(R.id.last_click_time) as Long?
            if (lastClickTime == null || currentTime - lastClickTime > 1000) {
                // 在这里处理实际的点击事件
                listener?.onClick(v)
                // Only accepted clicks update the stored time, so ignored clicks don't extend the
                // window. A click exactly 1000 ms later is still ignored.
                view.setTag(R.id.last_click_time, currentTime)
            }
        }
    }
}
