/*
 * Replaces Banner's page callback, converting adapter positions to real positions before
 * forwarding scroll, state and selection events to the Banner's private listener, read by
 * reflection, and to its indicator. Selections are forwarded and remembered only while a drag or
 * settle is in progress, which the state callback tracks; on idle, a selected loop copy is jumped
 * to its real page without animation.
 */
package com.a3733.cwbgamebox.exts

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import java.lang.reflect.Field

/**
 * 替换 Banner 默认的页面回调：只在用户滑动期间分发 onPageSelected，
 * 并在滑动停止后处理无限循环首尾副本的跳转。
 */
internal class StackPageChangeCallback<T, BA : BannerAdapter<T, out RecyclerView.ViewHolder>>(
    private val banner: Banner<T, BA>
) : ViewPager2.OnPageChangeCallback() {

    /**
     * True from DRAGGING or SETTLING until IDLE; selections arriving while false are not
     * forwarded.
     */
    private var userInteracting = false
    /**
     * Last adapter position selected during interaction, cleared on every idle.
     */
    private var pendingPosition = NO_POSITION

    @delegate:Suppress("DiscouragedPrivateApi")
    private val pageChangeListenerField: Field? by lazy {
        runCatching {
            Banner::class.java.getDeclaredField("mOnPageChangeListener").apply {
                isAccessible = true
            }
        }.getOrNull()
    }

    /**
     * Example with realCount 5: position 0 gives 4, 1 gives 0, 6 gives 0; a count of 0 or less
     * returns the position unchanged.
     */
    private fun toRealPosition(position: Int, realCount: Int): Int {
        if (realCount <= 0) return position
        return ((position - 1) % realCount + realCount) % realCount
    }

    private fun bannerListener(): OnPageChangeListener? =
        runCatching { pageChangeListenerField?.get(banner) }.getOrNull() as? OnPageChangeListener

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                userInteracting = false
                // With realCount 5: pending 0 calls setCurrentItem(5, false), pending 6 calls
                // setCurrentItem(1, false); counts of 1 or less never jump.
                if (pendingPosition != NO_POSITION && banner.isInfiniteLoop) {
                    val rc = banner.realCount
                    if (rc > 1) {
                        when {
                            pendingPosition == 0 -> banner.setCurrentItem(rc, false)
                            pendingPosition >= rc + 1 -> banner.setCurrentItem(pendingPosition - rc, false)
                        }
                    }
                }
                pendingPosition = NO_POSITION
            }
            ViewPager2.SCROLL_STATE_DRAGGING,
            ViewPager2.SCROLL_STATE_SETTLING -> userInteracting = true
        }
        // Every state change is forwarded, whether or not a jump happened.
        bannerListener()?.onPageScrollStateChanged(state)
        banner.indicator?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val realCount = banner.realCount
        if (realCount <= 0) return
        val c = toRealPosition(position, realCount)
        // Only the offset for the converted position equal to banner.currentItem minus 1 is
        // forwarded; others are dropped.
        if (c == banner.currentItem - 1) {
            bannerListener()?.onPageScrolled(c, positionOffset, positionOffsetPixels)
            banner.indicator?.onPageScrolled(c, positionOffset, positionOffsetPixels)
        }
    }

    override fun onPageSelected(position: Int) {
        // Returns before touching pendingPosition, so an idle jump only follows interactive
        // selections.
        if (!userInteracting) {
            return
        }
        // Stored before the realCount check so the idle jump still sees it.
        pendingPosition = position
        val realCount = banner.realCount
        if (realCount <= 0) return
        val c = toRealPosition(position, realCount)
        bannerListener()?.onPageSelected(c)
        banner.indicator?.onPageSelected(c)
    }

    companion object {
        private const val NO_POSITION = -1
    }
}
