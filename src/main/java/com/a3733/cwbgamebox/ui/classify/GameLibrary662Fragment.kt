/*
 * Shows a game library screen with a horizontal category strip, a size filter popup, an optional
 * banner and sort tabs that page through SecondClassify662Fragment instances. initView wires the
 * listeners and calls loadData, and responseListener then fills sizeList, cateList and sortList,
 * builds the tabs while the pager is still empty, and sets up the banner. The selected category id
 * (ids), the chosen size option (selectedSort), sizeList and sortList are shared state.
 * refreshFragment reads them and pushes them into the current page, and category taps, filter
 * picks and page changes all go through it.
 */
package com.a3733.cwbgamebox.ui.classify

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import android.support.v4.view.ViewPager
import androidx.lifecycle.LifecycleOwner

import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.ScreenUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.adapter.BannerActionAdapter
import com.a3733.cwbgamebox.adapter.GameLibraryCate662Adapter
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll.Category
import com.a3733.cwbgamebox.bean.BeanGameLibraryBanner
import com.a3733.cwbgamebox.ui.home.classify.SecondClassifyNewActivity
import com.a3733.cwbgamebox.ui.home.classify.SecondClassify662Fragment
import com.a3733.cwbgamebox.ui.main.BaseMainSearchViewFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.UpGameMoreData
import com.a3733.gamebox.databinding.FragmentGameLibrary662Binding
import com.a3733.gamebox.databinding.IncludeUpHomeTabSearchNewBinding
import com.a3733.gamebox.ui.maintab.MainTabBackTopView
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.jk.MyOnTabSelectedListener
import com.a3733.gamebox.widget.NoScrollViewPager
import com.a3733.gamebox.widget.pop.UpGameFilterPopupView
import android.support.design.widget.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.youth.banner.util.BannerUtils

import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.SizeUtils

class GameLibrary662Fragment : BaseMainSearchViewFragment<FragmentGameLibrary662Binding>(),
    MainTabBackTopView {

    companion object {

        /**
         * Takes no arguments; all content is loaded later by initView through loadData.
         */
        fun newInstance(): GameLibrary662Fragment {
            val fragment = GameLibrary662Fragment()
            return fragment
        }
    }

    /**
     * Built on the first showFilterPopup call that finds size data, then reused; dismissed in
     * onDestroy.
     */
    private var filterPopup: UpGameFilterPopupView? = null
    /**
     * Holds an entry picked from sizeList in the popup, despite its name; null until the first
     * pick. Once set, refreshFragment sends its id instead of sizeList[0].
     */
    private var selectedSort: UpGameMoreData.SortBean? = null

    private var cateAdapter: GameLibraryCate662Adapter? = null
    private var cateLayoutManager: LinearLayoutManager? = null

    /**
     * sortList is filled in the same order as the pager pages, so a page position doubles as an
     * index into it.
     */
    private val sizeList = ArrayList<UpGameMoreData.SortBean>()
    private val sortList = ArrayList<UpGameMoreData.SortBean>()
    private val cateList = ArrayList<Category>()

    /**
     * Text id of the selected category, sent to each page; empty when the category id is 0.
     */
    var ids = ""

    /**
     * Maps category id 0 to an empty string and any other id to its text, e.g. 12 gives "12".
     */
    private fun getCategoryId(item: Category?): String {
        return if (item?.id == 0) "" else item?.id.toString()
    }

    /**
     * Hides both the banner and its indicator when there is no banner or its list is empty, which
     * also covers the call from onOk with a null bean.
     */
    fun setupBanner(banner: BeanGameLibraryBanner? = null) {
        if (banner?.list.isNullOrEmpty()) {
            binding.flBanner.visibility = View.GONE
            binding.llIndicator.visibility = View.GONE
            return
        }
        binding.apply {
            // banner is non-null here, because a null banner gives a null list and returns above.
            // The indicator row shows only for two or more entries.
            llIndicator.visibility = if (banner!!.list.size > 1) View.VISIBLE else View.GONE
            flBanner.visibility = View.VISIBLE
            this.banner.apply {
                this.setAdapter(BannerActionAdapter(mActivity, banner.list))
                this.addBannerLifecycleObserver(mActivity as? LifecycleOwner)
                // A scale of 0 from the server is replaced by 0.2 so the banner never gets a zero
                // ratio.
                this.setHeight(
                    this.width,
                    (banner.scale.takeIf { it != 0.0f } ?: 0.2f)
                )
                this.setBannerRound(SizeUtils.dp2px(12f).toFloat())
                this.setLoopTime(5000)
                this.setIndicator(this@GameLibrary662Fragment.binding.indicator, false)
                this.setIndicatorSelectedColor(Color.parseColor("#e6ffffff"))
                this.setIndicatorNormalColor(Color.parseColor("#99ffffff"))
                this.setIndicatorWidth(BannerUtils.dp2px(3f), BannerUtils.dp2px(8f))
                this.setIndicatorHeight(BannerUtils.dp2px(3f))
                this.setIndicatorSpace(BannerUtils.dp2px(3f))
            }
        }
    }

    /**
     * Forwards the call only when the page under the selected tab implements MainTabBackTopView;
     * other pages are left alone.
     */
    override fun backToTop() {
        val item = pagerAdapter?.getItem(tabLayout.selectedTabPosition)
        if (item is MainTabBackTopView) {
            item.backToTop()
        }
    }

    override fun getBgRes(): Int {
        return R.drawable.shape_gradation_e3f8e1_caf4e5
    }

    override fun getSearchViewBinding(): IncludeUpHomeTabSearchNewBinding {
        return binding.llTop
    }

    /**
     * Prefixes event ids, e.g. "click" becomes "M9_click".
     */
    override fun getEventId(eventId: String?): String {
        return "M9_$eventId"
    }

    override fun getLayoutId(): Int = R.layout.fragment_game_library_662


    @SuppressLint("CheckResult")
    private fun initListener() {
        // throttleFirst drops repeat taps within 1000 ms, so a double tap opens the popup only
        // once.
        RxView.clicks(binding.filterEntrance).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                showFilterPopup(binding.filterEntrance)
            }
        RxView.clicks(binding.tvAll).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                SecondClassifyNewActivity.start(mActivity, "", "0")
            }
    }


    /**
     * pagerAdapter must exist before loadData, because the response adds one fragment per sort
     * option to it.
     */
    override fun initView() {
        ActivityUtils.setStatusBarLightMode(mActivity, true)
        binding.apply {

            llTop.llSearch.setBackgroundResource(R.drawable.shape_191b1f_white_str2_co30)
        }
        (viewPager as? NoScrollViewPager)?.setNoScroll(false)
        pagerAdapter = HMFragmentPagerAdapter(childFragmentManager)
        initListener()
        initCateRv()
        initEmptyLayout()
        loadData()
    }

    private fun initCateRv() {
        cateLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.cateRv.layoutManager = cateLayoutManager
        cateAdapter = GameLibraryCate662Adapter(mActivity).apply {
            setEnableFooter(false)
            // A tap stores the new category id, centres the tapped chip and reloads only the page
            // now showing. Other pages keep their old ids until they are selected.
            onSelectListener = { pos, item ->
                ids = getCategoryId(item)
                scrollCateTo(pos)
                refreshFragment(viewPager.currentItem)
            }
        }
        binding.cateRv.adapter = cateAdapter
    }

    private fun initEmptyLayout() {
        // Retry repeats the full request, including the category, size and sort lists.
        binding.emptyLayout.setOnRetryListener {
            loadData()
        }
    }

    /**
     * Builds one page per sort entry. Every page starts with the first sort's id and the first
     * size id (or "" with no sizes). refreshFragment later assigns each page the sortId matching
     * its position.
     */
    private fun setupSortTabs(sortList: List<UpGameMoreData.SortBean>?) {
        if (sortList.isNullOrEmpty().not()) {
            sortList?.forEachIndexed { index, sortBean ->

                val fragment = SecondClassify662Fragment().apply {
                    this.view?.setBackgroundResource(R.color.color_F7F8FA)
                    this.ids = this@GameLibrary662Fragment.ids
                    this.sortId = sortList[0].id
                    this.sizeId = if (CollectionUtils.isEmpty(this@GameLibrary662Fragment.sizeList)) {
                    "" }else {
                    this@GameLibrary662Fragment.sizeList[0].id
                }
                    this.vPosition = index
                }

                pagerAdapter.addItem(fragment, sortBean.title)
            }
            // With a single sort option the tab row is hidden, but its page is still added.
            binding.llTab.visibility = if (sortList!!.size > 1) View.VISIBLE else View.GONE
            setupViewPager()
        }
    }

    /**
     * Posts the work so the strip has laid out first. If the chip at pos is off screen, it jumps
     * there, then posts again so the chip has a view before centring it.
     */
    private fun scrollCateTo(pos: Int) {
        val recyclerView = binding.cateRv
        val layoutManager = cateLayoutManager ?: return
        recyclerView.post {
            val targetView = layoutManager.findViewByPosition(pos)
            if (targetView == null) {
                recyclerView.scrollToPosition(pos)
                recyclerView.post {
                    val view = layoutManager.findViewByPosition(pos)
                    centerCateView(view)
                }
            } else {
                centerCateView(targetView)
            }
        }
    }

    private fun refreshFragment(position: Int) {
        // Nothing is refreshed until the sort options have loaded; an empty size list sends no
        // size.
        if (sortList.isNullOrEmpty()) {
            return
        }
        // A page of another type gives null, so the assignments and the refresh are skipped.
        val fragment = pagerAdapter.getItem(position) as? SecondClassify662Fragment

        fragment?.ids = ids
        fragment?.sortId = sortList[position].id
        // Size id precedence: the popup choice first, then the first size option, then "".
        if (selectedSort == null) {
            if (CollectionUtils.isEmpty(sizeList)) {
                fragment?.sizeId = ""
            } else {
                fragment?.sizeId = sizeList[0].id
            }
        } else {

        fragment?.sizeId = selectedSort!!.id.toString()
        }

        fragment?.refresh()
    }

    /**
     * Shows the loading state, then requests categories, sizes, sorts and banner in one call; the
     * result goes to responseListener.
     */
    private fun loadData() {
        binding.emptyLayout.startLoading(true)
        HttpApi.getInstance().getClassifyCateAll(activity, 0, responseListener)
    }

    /**
     * Offset is the chip's left minus half the free width. E.g. with a 1080 px strip, a 200 px
     * chip at left 600 gives 600 - 440 = 160, so the strip scrolls 160 px and the chip ends up
     * centred. An offset of 0 skips the scroll.
     */
    private fun centerCateView(targetView: View?) {
        if (targetView == null) return
        val recyclerView = binding.cateRv
        val targetCenter = targetView.left - (recyclerView.width - targetView.width) / 2
        if (targetCenter != 0) {
            recyclerView.smoothScrollBy(targetCenter, 0)
        }
    }

    private fun showFilterPopup(v: View) {
        // Without size data there is nothing to filter, so only a toast is shown and no popup is
        // built.
        if (CollectionUtils.isEmpty(sizeList)) {
            ToastUtils.show(mActivity, "未获取到筛选数据")
            return
        }
        if (filterPopup == null) {
            val xPopup = XPopup.Builder(mActivity)
                .ae(v)
                .a4(true)
                .ar(false)
                .bb(ScreenUtils.dp2px(10f))
                .setPopupCallback(object : SimpleCallback() {
                    // Switches the entry's arrow to the up icon.
                    override fun c(popupView: BasePopupView?) {
                        super.c(popupView)
                        binding.filterEntranceTv.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            mActivity.resources.getDrawable(R.mipmap.ic_game_cate_arrow_up),
                            null
                        )
                    }

                    // Switches the entry's arrow back to the down icon.
                    override fun h(popupView: BasePopupView?) {
                        super.h(popupView)
                        binding.filterEntranceTv.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            mActivity.resources.getDrawable(R.mipmap.ic_game_cate_arrow_down),
                            null
                        )
                    }
                })
                .asCustom(UpGameFilterPopupView(mActivity, sizeList) {
                    // Picking the "unlimit" option puts the generic size label back; any other
                    // pick shows its own title. Either way the current page reloads with the new
                    // size id.
                    selectedSort = it
                    if (getString(R.string.unlimit) == it.title) {
                        binding.filterEntranceTv.text = getString(R.string.game_size)
                    } else {
                        binding.filterEntranceTv.text = it.title
                    }
                    refreshFragment(viewPager.currentItem)
                })
            // Kept so later taps reuse the same popup and its last selection.
            filterPopup = xPopup as UpGameFilterPopupView
        }
        filterPopup?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        filterPopup?.dismiss()
    }

    /**
     * Handles the result of loadData.
     */
    private val responseListener = object : ResponseListener<BeanClassifyCateAll>() {

        override fun onOk(bean: BeanClassifyCateAll?) {
            // A null bean or empty size list shows the error state, yet any category list, sort
            // list and banner in a non-null bean are still applied below.
            if (bean == null || CollectionUtils.isEmpty(bean.data.size_list)) {
                binding.emptyLayout.onNg(true, "未获取到分类筛选项")
            } else {
                // size_list is non-empty in this branch, so the empty flag is false and the empty
                // layout is hidden.
                binding.emptyLayout.onOk(
                    CollectionUtils.isEmpty(bean.data.size_list),
                    getString(R.string.no_data)
                )
                binding.emptyLayout.visibility =
                    if (CollectionUtils.isEmpty(bean.data.size_list)) View.VISIBLE else View.GONE
                sizeList.clear()
                sizeList.addAll(bean.data.size_list)
            }
            // Each response replaces the categories, resets ids to the first category and scrolls
            // the strip back to the start.
            bean?.data?.let {
                // Setup category list
                it.list?.let { list ->
                    binding.clCate.visibility = View.VISIBLE
                    cateList.clear()
                    cateList.addAll(list)
                    cateAdapter?.addItems(cateList, true)
                    ids = if (list.isNotEmpty()) {
                        getCategoryId(list[0])
                    } else ""
                    scrollCateTo(0)
                }

                // Sort tabs are built only while the pager is empty, so a retry after success adds
                // no duplicate pages.
                it.sort_list?.takeIf { pagerAdapter.count == 0 }?.let { sortLists ->
                    sortList.clear()
                    sortList.addAll(sortLists)
                    setupSortTabs(sortLists)
                }
            }
            setupBanner(bean?.data?.banner)
        }

        override fun onNg(errCode: Int, errMsg: String?) {
            binding.emptyLayout.onNg(true, errMsg)
        }
    }

    /**
     * Tabs are added by hand rather than linked to the pager. The page listener and the tab
     * listener keep each other in step, and the page listener triggers refreshFragment.
     */
    override fun setupViewPager() {
        // Set Adapter
        viewPager.adapter = pagerAdapter

        // Set listener
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab in step with a swipe and reloads the page now showing with the
                // current filters.
                tabLayout.getTabAt(position)?.select()
                refreshFragment(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Adds one tab per page with the custom title view, styling the first one as selected to
        // match page 0.
        val count = pagerAdapter.count
        for (i in 0 until count) {
            tabLayout.addTab(
                tabLayout.newTab().setCustomView(R.layout.tablayout_item_simulator_zone)
            )
            val tab = tabLayout.getTabAt(i)
            val itemView = tab?.customView
            val tvTitle = tab?.takeIf { itemView != null }?.let {
                itemView?.findViewById<TextView>(R.id.tvTitle)
            }
            tvTitle?.text = pagerAdapter.getPageTitle(i)
            when (i) {
                0 -> tvTitle?.setTextAppearance(mActivity, R.style.tab_up_game_select_style)
                else -> tvTitle?.setTextAppearance(mActivity, R.style.tab_up_game_normal_style)
            }
        }
        // Restyles the tab titles and moves the pager, which in turn fires onPageSelected and the
        // refresh.
        tabLayout.addOnTabSelectedListener(object : MyOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 抹平tab哪怕没有自定义布局导致的一些不可控情况
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_simulator_zone)
                }
                tab.customView?.findViewById<TextView>(R.id.tvTitle)
                    ?.setTextAppearance(mActivity, R.style.tab_up_game_select_style)
                viewPager.setCurrentItem(tab.position, true)


            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 抹平tab哪怕没有自定义布局导致的一些不可控情况
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_simulator_zone)
                }
                tab.customView?.findViewById<TextView>(R.id.tvTitle)
                    ?.setTextAppearance(mActivity, R.style.tab_up_game_normal_style)
            }
        })
    }
}
