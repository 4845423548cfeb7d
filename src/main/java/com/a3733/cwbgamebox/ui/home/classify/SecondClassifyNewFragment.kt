/*
 * Loads a paged list of games for one filter, built from sortId, sizeId and ids, into an
 * UpGameListAdapter. onRefresh and onLoadMore both go through loadGames, which requests page mPage
 * and advances it after each successful response. The last fields keep the filters of the latest
 * load so that refresh can skip reloading when nothing changed.
 */
package com.a3733.cwbgamebox.ui.home.classify

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.bean.BeanClassifyCateGames
import com.a3733.cwbgamebox.exts.handleResponse
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding

open class SecondClassifyNewFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {
    var mAdapter: UpGameListAdapter? = null
    private var lastIds: String? = null
    private var lastSortId: String? = null
    private var lastSizeId: String? = null
    var vPosition = 0
    var ids: String = ""
    var sizeId: String = ""
    var sortId: String = ""
    var isAllCate = true
    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun initListeners() {}
    override fun onViewCreated(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, container, savedInstanceState)
        // Snapshot taken here, so calling refresh with unchanged filters right after creation does
        // nothing.
        lastIds = ids
        lastSortId = sortId
        lastSizeId = sizeId
        initRecycleView()
    }

    open fun initRecycleView() {
        rootLayout.setBackgroundResource(R.color.white)
        mAdapter = UpGameListAdapter(mActivity)
        mAdapter!!.btnStatus = if (isAllCate) 1 else 0
        recyclerView.adapter = mAdapter
    }

    override fun isAutoRefreshFirstTime(): Boolean {
        // Only a fragment whose vPosition is 0 loads on its own when first shown.
        return vPosition == 0
    }

    override fun onLoadMore() {
        loadGames()
    }

    override fun onRefresh() {
        lastIds = ids
        lastSortId = sortId
        lastSizeId = sizeId
        mPage = 1
        loadGames()
    }

    fun loadGames() {
        HttpApi.gd().getClassifyCateGames(activity, sortId, sizeId, ids, mPage,
            object : ResponseListener<BeanClassifyCateGames?>() {
                override fun onOk(bean: BeanClassifyCateGames?) {
                    if (bean != null) handleResponse(bean)
                    // The second argument is true only for page 1, the first page of a load.
                    if (mAdapter != null) mAdapter!!.addItems(
                        bean?.data?.list,
                        mPage == 1
                    )
                    if (recyclerView != null) {
                        val list = bean?.data?.list
                        // A null or empty list is reported as false, for example page 3 returning
                        // no games.
                        recyclerView!!.onOk(
                            !(list == null || list.isEmpty()),
                            null
                        )
                    }
                    // Incremented only on success: after page 1 loads mPage becomes 2, and a
                    // failed request leaves it so the same page is asked for again.
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    if (recyclerView != null) recyclerView!!.onNg(errCode, errMsg)
                }
            })
    }

    // Reloads only when the filters changed since the last load
    fun refresh() {
        if (lastIds != ids || lastSortId != sortId || lastSizeId != sizeId) {
            // Both views are cleared before onRefresh resets mPage to 1. For example, changing
            // sortId from 1 to 2 differs from lastSortId, which triggers the reload, and onRefresh
            // then records 2.
            if (recyclerView != null) recyclerView!!.clear()
            if (mAdapter != null) mAdapter!!.clear()
            onRefresh()
        }
    }
}
