package com.a3733.cwbgamebox.widget

import android.content.Context
import android.support.v4.widget.SwipeRefreshLayout
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.widget.HMEmptyLayout

/**
 * The paged list of BaseVBRecyclerActivity (an androidx RecyclerView, as its adapters are):
 * onOk/onNg end a load, show the empty layout while the list has no rows, and scrolling to the
 * last row asks for the next page while more may follow.
 */
class VBRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var swipeLayout: SwipeRefreshLayout? = null
    private var emptyLayout: HMEmptyLayout? = null
    private var loadMore: (() -> Unit)? = null
    private var loading = false
    private var loadMoreEnabled = false

    fun attach(swipe: SwipeRefreshLayout?, empty: HMEmptyLayout?, onLoadMore: () -> Unit) {
        swipeLayout = swipe
        emptyLayout = empty
        loadMore = onLoadMore
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = layoutManager as? LinearLayoutManager ?: return
                if (dy > 0 && !loading && loadMoreEnabled && lm.findLastVisibleItemPosition() >= lm.itemCount - 1) {
                    loading = true
                    loadMore?.invoke()
                }
            }
        })
    }

    /** A load succeeded; loadMoreEnabled says whether a next page may follow. */
    fun onOk(loadMoreEnabled: Boolean, emptyMessage: String?) {
        this.loadMoreEnabled = loadMoreEnabled
        finishLoading()
        val empty = (adapter?.itemCount ?: 0) == 0
        emptyLayout?.visibility = if (empty) View.VISIBLE else View.GONE
        emptyLayout?.onOk(empty, emptyMessage)
    }

    /** A load failed; the error shows in the empty layout while the list has no rows. */
    fun onNg(code: Int, message: String?) {
        finishLoading()
        val empty = (adapter?.itemCount ?: 0) == 0
        emptyLayout?.visibility = if (empty) View.VISIBLE else View.GONE
        emptyLayout?.onNg(empty, message)
    }

    private var autoScrollToTop = true
    private var backToTopVisible = false

    /** Whether a pull-to-refresh first scrolls the list back to its top (the default). */
    fun setAutoScrollToTop(autoScrollToTop: Boolean) {
        this.autoScrollToTop = autoScrollToTop
    }

    /** Called by the refresh of the list's screen before it reloads page 1. */
    fun scrollToTopOnRefresh() {
        if (autoScrollToTop) {
            scrollToPosition(0)
        }
    }

    /** Whether the list is scrolled more than its own height down, where a back-to-top button shows. */
    val isBackToTopVisible: Boolean
        get() = computeVerticalScrollOffset() > height

    /** Tells the listener each time isBackToTopVisible changes while the list scrolls. */
    fun setOnScrollToTopVisibleListener(listener: (Boolean) -> Unit) {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visible = isBackToTopVisible
                if (visible != backToTopVisible) {
                    backToTopVisible = visible
                    listener(visible)
                }
            }
        })
    }

    fun backToTop() {
        scrollToPosition(0)
    }

    /** Before a reload from page 1: no next page is asked for and the empty layout shows loading. */
    fun clear() {
        loadMoreEnabled = false
        emptyLayout?.visibility = View.VISIBLE
        emptyLayout?.startLoading(true)
    }

    private fun finishLoading() {
        loading = false
        swipeLayout?.isRefreshing = false
    }
}
