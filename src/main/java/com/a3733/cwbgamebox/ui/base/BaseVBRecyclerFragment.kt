package com.a3733.cwbgamebox.ui.base

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.base.HMBaseFragment
import cn.melsavio.libraries.widget.HMEmptyLayout
import com.a3733.cwbgamebox.widget.VBRecyclerView
import com.a3733.gamebox.R

/**
 * Fragment counterpart of BaseVBRecyclerActivity: a page whose layout holds R.id.recyclerView
 * (VBRecyclerView), R.id.emptyLayout and R.id.swipeRefreshLayout. onViewCreated(view, container,
 * savedInstanceState) runs once the view and its binding exist; the first time the page is shown
 * the list loads page 1 (onRefresh) when isAutoRefreshFirstTime(). The subclass loads page mPage in
 * onRefresh() and onLoadMore() and reports with recyclerView.onOk/onNg.
 */
abstract class BaseVBRecyclerFragment<VB : ViewDataBinding> : HMBaseFragment() {

    lateinit var binding: VB
    lateinit var rootLayout: View
    lateinit var recyclerView: VBRecyclerView
    var emptyLayout: HMEmptyLayout? = null
    var swipeLayout: SwipeRefreshLayout? = null

    /** The page to request next; 1 is the first page. */
    var mPage = 1

    abstract fun onRefresh()

    abstract fun onLoadMore()

    /** Background of the list; 0 keeps the layout's. */
    open fun getBgRes(): Int = 0

    /** Whether the list loads by itself the first time the page is shown. */
    open fun isAutoRefreshFirstTime(): Boolean = true

    /** Sets up the page's listeners, after onViewCreated. */
    open fun initListeners() {}

    /** Runs once the view, its binding and the list exist. */
    open fun onViewCreated(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {}

    /** The view is inflated through its binding (the library base inflates it plainly). */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = binding.root
        initView(binding.root, container, savedInstanceState)
        return binding.root
    }

    override fun initView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootLayout = rootView
        recyclerView = rootView.findViewById(R.id.recyclerView)
        emptyLayout = rootView.findViewById(R.id.emptyLayout)
        swipeLayout = rootView.findViewById(R.id.swipeRefreshLayout)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        if (getBgRes() != 0) {
            recyclerView.setBackgroundResource(getBgRes())
        }
        recyclerView.attach(swipeLayout, emptyLayout) { onLoadMore() }
        swipeLayout?.setOnRefreshListener {
            recyclerView.scrollToTopOnRefresh()
            onRefresh()
        }
        onViewCreated(rootView, container, savedInstanceState)
        initListeners()
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        if (isShown && isFirstShown && isAutoRefreshFirstTime() && ::recyclerView.isInitialized) {
            emptyLayout?.startLoading(true)
            onRefresh()
        }
    }
}
