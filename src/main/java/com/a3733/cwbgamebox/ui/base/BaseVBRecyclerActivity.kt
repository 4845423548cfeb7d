package com.a3733.cwbgamebox.ui.base

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.widget.HMEmptyLayout
import com.a3733.cwbgamebox.widget.VBRecyclerView
import com.a3733.gamebox.R

/**
 * Base of the Kotlin list screens whose rows come from a BaseVBAdapter: the layout holds
 * R.id.recyclerView (VBRecyclerView), R.id.emptyLayout and R.id.swipeRefreshLayout, found by
 * initRecyclerLayout(). Once onCreate has finished the list loads page 1 (onRefresh); the
 * subclass loads page mPage in onRefresh() and onLoadMore() and reports with mRecyclerView.onOk/onNg.
 */
abstract class BaseVBRecyclerActivity<VB : ViewDataBinding> : BaseVBActivity<VB>() {

    lateinit var mRecyclerView: VBRecyclerView
    lateinit var mEmptyLayout: HMEmptyLayout
    lateinit var mSwipeLayout: SwipeRefreshLayout

    /** The page to request next; 1 is the first page. */
    var mPage = 1

    abstract fun onRefresh()

    abstract fun onLoadMore()

    /** Finds the list, its empty layout and its refresh layout, and wires them together. */
    fun initRecyclerLayout() {
        mRecyclerView = findViewById(R.id.recyclerView)
        mEmptyLayout = findViewById(R.id.emptyLayout)
        mSwipeLayout = findViewById(R.id.swipeRefreshLayout)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.attach(mSwipeLayout, mEmptyLayout) { onLoadMore() }
        mSwipeLayout.setOnRefreshListener { onRefresh() }
    }

    /** Runs after the subclass's onCreate, so its adapter is in place before the first load. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (::mRecyclerView.isInitialized && !isFinishing) {
            mEmptyLayout.startLoading(true)
            onRefresh()
        }
    }
}
