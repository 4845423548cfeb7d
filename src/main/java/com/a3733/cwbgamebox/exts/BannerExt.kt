/*
 * Extensions that give an AutoHeightBanner's ViewPager2 a stacked look where neighboring pages
 * stay attached and visible. installStackLayout swaps the inner RecyclerView's layout manager for
 * StackLayoutManager and uses reflection to repoint ViewPager2's private helpers at it, then hooks
 * child-attach and page callbacks so page transforms are re-requested. configureClipping lets
 * cards draw outside their bounds, and replacePageChangeCallback swaps the Banner's callback for
 * StackPageChangeCallback. The reflective steps catch Throwable and only print it, so a failure
 * part way through can leave some fields swapped and others not.
 */
package com.a3733.cwbgamebox.exts

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.a3733.gamebox.R
import com.a3733.gamebox.widget.AutoHeightBanner
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/**
 * Debug helper: joins the adapter positions of the attached children with commas, skipping
 * children whose params are not RecyclerView.LayoutParams.
 */
fun describeChildPositions(rv: RecyclerView?): String {
    if (rv == null) return "no-rv"
    val positions = mutableListOf<Int>()
    for (i in 0 until rv.childCount) {
        val child = rv.getChildAt(i)
        val lp = child.layoutParams
        if (lp is RecyclerView.LayoutParams) {
            positions.add(lp.viewAdapterPosition)
        }
    }
    return positions.joinToString(",")
}

/**
 * 用 StackLayoutManager 替换 ViewPager2 内部 RecyclerView 的 LayoutManager，
 * 使其在当前页两侧额外布局 extraPages 页。
 */
fun AutoHeightBanner.installStackLayout(extraPages: Int) {
    // The pager's first child is taken as its internal RecyclerView; anything else aborts
    // silently.
    val rv = viewPager2.getChildAt(0) as? RecyclerView ?: return
    // Reinstalling with the same extraPages is skipped, so repeated calls on rebind do nothing.
    if (rv.layoutManager is StackLayoutManager &&
        (rv.layoutManager as StackLayoutManager).extraPages == extraPages
    ) return
    // Only a LinearLayoutManager can be wrapped; any other manager aborts before changes.
    val oldLm = rv.layoutManager as? LinearLayoutManager ?: return
    try {
        val stackLm = StackLayoutManager(this, oldLm, extraPages)
        rv.layoutManager = stackLm
        // 无限循环时设为 1（页0=末尾副本，页1=真实起始）
        val total = rv.adapter?.itemCount ?: 0
        // With an infinite loop the adapter holds more items than realCount, e.g. 7 for realCount
        // 5, so position 1 is shown; otherwise position 0.
        stackLm.scrollToPosition(if (total > realCount) 1 else 0)

        // ViewPager2 keeps its own private layout-manager reference; it is repointed so pager code
        // reading that field uses the same instance as the RecyclerView.
        val lmField = ViewPager2::class.java.getDeclaredField("mLayoutManager")
        lmField.isAccessible = true
        lmField.set(viewPager2, stackLm)

        // 同步更新 mPageTransformerAdapter 持有的 LayoutManager
        val pageTransformerAdapterField = ViewPager2::class.java.getDeclaredField("mPageTransformerAdapter")
        pageTransformerAdapterField.isAccessible = true
        val pageTransformerAdapter = pageTransformerAdapterField.get(viewPager2)
        // The transformer adapter holds its own layout-manager reference; it is updated the same
        // way, and a null adapter is skipped.
        if (pageTransformerAdapter != null) {
            val ptaLmField = pageTransformerAdapter.javaClass.getDeclaredField("mLayoutManager")
            ptaLmField.isAccessible = true
            ptaLmField.set(pageTransformerAdapter, stackLm)
        }

        val seaField = ViewPager2::class.java.getDeclaredField("mScrollEventAdapter")
        seaField.isAccessible = true
        val sea = seaField.get(viewPager2)
        // The scroll event adapter's layout-manager reference is repointed too; a null adapter is
        // skipped.
        if (sea != null) {
            val seaLmField = sea.javaClass.getDeclaredField("mLayoutManager")
            seaLmField.isAccessible = true
            seaLmField.set(sea, stackLm)
        }

        val pager = viewPager2
        fun logInstall() {
            Log.d("StackDbg", "[install] pages=$extraPages cur=${pager.currentItem} " +
                "children=${rv.childCount} pos=${describeChildPositions(rv)} w=${rv.width}")
        }

        // Each newly attached child requests a transform so pages laid out into the extra space
        // get positioned at once.
        rv.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                pager.requestTransform()
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })

        val rvRef = rv
        val stackPager = pager

        // 停止滑动后检查后续页是否已布局，缺失时重新布局再刷新 transform
        fun recheckPages(rv: RecyclerView, pager: ViewPager2, extraPages: Int) {
            val attached = mutableListOf<Int>()
            for (i in 0 until rv.childCount) {
                val lp = rv.getChildAt(i).layoutParams
                if (lp is RecyclerView.LayoutParams) attached.add(lp.viewAdapterPosition)
            }
            val total = rv.adapter?.itemCount ?: 0
            val cur = pager.currentItem
            val missing = (cur + 1..minOf(cur + extraPages, total - 1)).any { it !in attached }
            Log.d("StackDbg", "[idle] cur=$cur children=${rv.childCount} pos=${attached.joinToString(",")} missing=$missing")
            if (missing) {
                // Relayout first, then transform on a later main-loop pass so the new children
                // exist when the transform runs.
                rv.requestLayout()
                rv.post { pager.requestTransform() }
            } else {
                pager.requestTransform()
            }
        }

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                Log.d("StackDbg", "[state] cur=${stackPager.currentItem} state=$state")
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Posted so the check runs after the current idle work finishes.
                    rvRef.post { recheckPages(rvRef, stackPager, extraPages) }
                }
            }

            override fun onPageSelected(position: Int) {
                stackPager.requestTransform()
                Log.d("StackDbg", "[selected] cur=${stackPager.currentItem} sel=$position")
            }
        })

        rv.post { logInstall() }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * 将 banner 库注册在 ViewPager2 上的 mPageChangeCallback 替换为 [StackPageChangeCallback]。
 */
fun <T, BA : BannerAdapter<T, out RecyclerView.ViewHolder>> Banner<T, BA>.replacePageChangeCallback() {
    try {
        val f = Banner::class.java.getDeclaredField("mPageChangeCallback")
        f.isAccessible = true
        val old = f.get(this)
        // A null or unexpected field value leaves the Banner untouched.
        if (old !is ViewPager2.OnPageChangeCallback) return
        // The old callback is unregistered first so it does not also dispatch alongside the
        // replacement.
        viewPager2.unregisterOnPageChangeCallback(old)
        val stack = StackPageChangeCallback(this)
        viewPager2.registerOnPageChangeCallback(stack)
        // Written back so the Banner's field refers to the registered replacement.
        f.set(this, stack)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * 关闭 banner、ViewPager2 及其父容器的 clipChildren/clipToPadding，使相邻页面卡片可以超出边界显示。
 */
fun AutoHeightBanner.configureClipping() {
    clipChildren = false
    clipToPadding = false
    viewPager2.apply {
        clipChildren = false
        clipToPadding = false
        // Deferred to the next main-loop pass; also turns off overscroll on the inner
        // RecyclerView.
        post(Runnable { disableRecyclerClipping(this) })
        // 布局更新后刷新 transform，只绑一次。
        if (getTag(R.id.banner) == null) {
            setTag(R.id.banner, true)
            viewTreeObserver.addOnGlobalLayoutListener { refreshPageTransform(this) }
        }
    }
    // 沿父链设置，直到遇到父 RecyclerView 为止。
    var p: ViewParent? = parent
    // Walks up until a non-ViewGroup parent or the first RecyclerView ancestor, which is still
    // changed before stopping.
    while (p is ViewGroup) {
        p.clipChildren = false
        p.clipToPadding = false
        if (p is RecyclerView) break
        p = p.parent
    }
}

/**
 * Does nothing if the pager's first child is not a RecyclerView.
 */
internal fun disableRecyclerClipping(pager: ViewPager2) {
    (pager.getChildAt(0) as? RecyclerView)?.apply {
        clipChildren = false
        clipToPadding = false
        overScrollMode = View.OVER_SCROLL_NEVER
    }
}

private fun refreshPageTransform(pager: ViewPager2) {
    pager.requestTransform()
}
