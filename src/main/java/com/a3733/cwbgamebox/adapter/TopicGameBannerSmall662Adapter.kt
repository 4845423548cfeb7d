/*
 * Banner adapter for the small topic variant that pads the list for looping: one head slot comes
 * before the real items and tailCount slots come after them. getRealPosition maps every adapter
 * position back into the real range. Binding starts from the parent's work, then sizes the icon to
 * 48dp and adds a 10dp top margin to the tag row. The content block then gets a gradient from
 * transparent to the item colour, rounded by 12dp on two corners.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color

import cn.melsavio.libraries.util.ViewUtil

import com.a3733.gamebox.R
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.util.DrawableUtil
import cn.melsavio.libraries.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

class TopicGameBannerSmall662Adapter(
    activity: Activity,
    list: List<JBeanIndexIndex.BannerBean>,
    tailCount: Int = 3
) : TopicGameBannerBase662Adapter(activity, list) {

    /**
     * Kept at 1 or more, so a list with several items always has a tail.
     */
    private var tailCount = tailCount.coerceAtLeast(1)

    fun setTailCount(count: Int) {
        val fixed = count.coerceAtLeast(1)
        // Skips the full rebind when the count does not change.
        if (this.tailCount == fixed) return
        this.tailCount = fixed
        notifyDataSetChanged()
    }

    /**
     * Example: 4 real items with tailCount 3 give 4 + 1 + 3 = 8 positions, while 0 or 1 items give
     * 0 or 1.
     */
    override fun getItemCount(): Int {
        val realCount = getRealCount()
        // 单条无需 loop；多条时：头1 + 尾tailCount
        return if (realCount <= 1) realCount else realCount + 1 + tailCount
    }

    override fun getRealPosition(position: Int): Int {
        val size = getRealCount()
        // Guards against modulo by zero on an empty list.
        if (size <= 0) return 0
        // Position 0 is the head slot and maps to the last item. With size 4, positions 0..7 map
        // to 3,0,1,2,3,0,1,2. Adding size keeps the result non-negative when position - 1 is -1.
        return ((position - 1) % size + size) % size
    }

    override fun onBindView(
        holder: UpGameBannerAdapter.GameBannerViewHolder?,
        data: JBeanIndexIndex.BannerBean?,
        position: Int,
        size: Int
    ) {
        super.onBindView(holder, data, position, size)

        holder?.binding?.ivIcon?.layoutParams?.apply {
            width = SizeUtils.dp2px(48f)
            height = SizeUtils.dp2px(48f)
        }

        val scrollViewTag = holder?.binding?.scrollViewTag
        ViewUtil.setMarginTop(scrollViewTag, SizeUtils.dp2px(10f))

        holder?.binding?.llContent?.apply {
            setBackgroundDrawable(
                DrawableUtil.createCornerGradientDrawable(
                    activity.getColor(R.color.transparent),
                    data?.colorValue?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                        ?: activity.getColor(R.color.transparent),
                    0f, 0f, SizeUtils.dp2px(12f).toFloat(), SizeUtils.dp2px(12f).toFloat()
                )
            )
            // Keeps the current top padding and sets 16dp on the other three sides.
            setPadding(SizeUtils.dp2px(16f), paddingTop, SizeUtils.dp2px(16f), SizeUtils.dp2px(16f))
        }
    }
}
