/*
 * Runs a game-category screen with a left category list, a row of sort tabs over a pager with one
 * page per sort, and a size filter popup. A single request fills the size list, the categories and
 * the sorts, and builds the pages from them. After that, a category pick, a tab change or a size
 * pick only updates categoryIds or selectedSort. refreshFragment then pushes those values into the
 * visible page and asks it to refresh. onCreate reads allCate, so parseIntent must have run first.
 */
package com.a3733.cwbgamebox.ui.home.classify

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import android.support.v4.view.ViewPager

import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.ScreenUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil

import com.a3733.cwbgamebox.adapter.SecondClassifyNewLeftAdapter
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.UpGameMoreData
import com.a3733.gamebox.cyan.util.StringUtil
import com.a3733.gamebox.databinding.ActivitySecondClassifyNewBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.jk.MyOnTabSelectedListener
import com.a3733.gamebox.widget.NoScrollViewPager
import com.a3733.gamebox.widget.pop.UpGameFilterPopupView
import android.support.design.widget.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

import java.util.concurrent.TimeUnit

import org.json.JSONObject

@SuppressLint("UseCompatLoadingForDrawables")
class SecondClassifyNewActivity : BaseVBTabActivity<ActivitySecondClassifyNewBinding>() {
    companion object {
        /**
         * Opens the category screen on the category childId (of the group cateId); "" or "0" opens
         * all categories. A non-empty title heads the screen instead of the category's name.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, cateId: String?, childId: String?, number: Int = 0, title: String? = "") {
            val intent = Intent(context, SecondClassifyNewActivity::class.java)
                .putExtra("cate_id", cateId)
                .putExtra("child_id", childId)
                .putExtra("number", number)
                .putExtra("title", title)
            ActivityUtils.startActivity(context, intent)
        }
    }

    private var number = 0
    private var leftAdapter: SecondClassifyNewLeftAdapter? = null
    private var leftLayoutManager: LinearLayoutManager? = null
    private var title: String? = null
    private var filterPopup: UpGameFilterPopupView? = null
    /**
     * Stays null until a size is picked in the popup; until then refreshFragment sends the first
     * size's id.
     */
    private var selectedSort: UpGameMoreData.SortBean? = null
    private val sizeList = ArrayList<UpGameMoreData.SortBean>()
    private val sortList = ArrayList<UpGameMoreData.SortBean>()
    /**
     * Mirrors the left adapter's rows: index 0 is a local "whole" entry with id 0, followed by the
     * server categories.
     */
    private val categories: ArrayList<BeanClassifyCateAll.Category> = ArrayList()
    private var childId = ""
    private var cateId: String? = ""
    /**
     * The id text handed to every page as its ids; the "whole" entry gives "".
     */
    private var categoryIds = ""
    /**
     * Read from the "boolean" extra, which start never puts, so screens opened through start keep
     * true.
     */
    private var titleEnabled = true
    private var allCate = true

    /**
     * The categories section runs before the sorts section, so categoryIds is already set when
     * setupTabs builds the pages from it.
     */
    private var responseListener = object : ResponseListener<BeanClassifyCateAll?>() {
        override fun onOk(bean: BeanClassifyCateAll?) {
            //初始化筛选区
            if (null != bean && !CollectionUtils.isEmpty(bean.data.size_list)) {
                // This branch is only entered with a non-empty size list, so both checks give
                // false and the empty layout is marked as having data and hidden.
                binding.emptyLayout.onOk(
                    CollectionUtils.isEmpty(bean.data.size_list),
                    getString(R.string.no_data)
                )
                binding.emptyLayout.visibility =
                    if (CollectionUtils.isEmpty(bean.data.size_list)) View.VISIBLE else View.GONE
                sizeList.clear()
                sizeList.addAll(bean.data.size_list)
            } else {
                // A missing size list only shows the error; the categories and sorts below are
                // still applied.
                binding.emptyLayout.onNg(true, "未获取到分类筛选项")
            }

            //初始化左边分类区
            bean?.data?.list?.let {
                categories.clear()
                // The extra entry makes positions run one ahead of the server list, and its id 0
                // is how "whole" is recognised elsewhere.
                categories.add(
                    BeanClassifyCateAll.Category(
                        0,
                        "",
                        ArrayList(),
                        "",
                        "",
                        "",
                        mActivity.resources.getString(R.string.whole)
                    )
                )
                categories.addAll(it)
                leftAdapter?.addItems(categories, true)
                // Picks the row whose id matches childId; id 0 is skipped, so "" or "0" leaves row
                // 0. Example: childId "12" and server ids [5, 12] give rows [0, 5, 12] and
                // clickPosition 2.
                var clickPosition = 0
                categories.forEachIndexed { index, category ->
                    if (category.id != 0 && childId == category.id.toString()) {
                        categoryIds = categoryIdOf(category)
                        clickPosition = index
                    }
                }
                // The value the pages receive is the raw childId from the intent.
                categoryIds = childId
                leftAdapter?.setSelectedPosition(clickPosition)
                // needLoc true also scrolls the list so the preselected row is in view.
                updateTitle(clickPosition, true)
            }

            //初始化顶部分类区
            bean?.data?.sort_list?.let {
                sortList.clear()
                sortList.addAll(it)
                setupTabs(it)
            }
        }

        // Shows the server message with the retry action that setRetryListener attaches.
        override fun onNg(errCode: Int, errMsg: String?) {
            binding.emptyLayout.onNg(true, errMsg)
        }
    }

    private fun onRetry() {
        // Re-requests everything; setupTabs sees the existing pages and only refreshes the current
        // one.
        loadData()
    }

    private fun onBackClicked() {
        finish()
    }

    private fun onFilterClicked() {
        showFilterPopup(binding.filterEntrance)
    }

    private fun onSearchClicked() {
        openSearch()
    }

    /**
     * The "unlimit" option puts back the default label but is still stored, so its id is what the
     * pages receive. Only the visible page refreshes now; other pages receive it when
     * onPageSelected shows them.
     */
    private fun onFilterSelected(y: UpGameMoreData.SortBean) {
        selectedSort = y
        if (getString(R.string.unlimit) == y.title) {
            binding.filterEntranceTv.text = getString(R.string.game_size)
        } else {
            binding.filterEntranceTv.text = y.title
        }
        refreshFragment(viewPager.currentItem)
    }

    override fun getLayoutId(): Int = R.layout.activity_second_classify_new

    /**
     * Depends on the title already on screen, so it changes after updateTitle runs.
     */
    override fun getActName(): String = if (TextUtils.isEmpty(binding.tvTitle.text)) {
        "分类页-找游戏"
    } else {
        "分类页-${binding.tvTitle.text}"
    }

    /**
     * childId falls back to cateId. The left list is shown when childId is "" or "0", or when a
     * cateId is given. Example: cateId "3" with no childId gives childId "3" and the list shown.
     * Example: cateId "" with childId "7" hides it.
     */
    override fun parseIntent() {
        intent?.run {
            cateId = getStringExtra("cate_id").toString()
            if (StringUtil.isEmpty(cateId)) {
                cateId = ""
            }
            childId = getStringExtra("child_id").toString()
            if (StringUtil.isEmpty(childId)) {
                childId = cateId ?: ""
            }
            number = getIntent().getIntExtra("number", 0)

            //页面标题
            title = getStringExtra("title")
            if (StringUtil.isEmpty(title)) {
                title = ""
            }
            titleEnabled = getBooleanExtra("boolean", true)
            allCate = if (TextUtils.isEmpty(childId) || childId == "0") {
                true
            } else {
                !cateId.isNullOrEmpty()
            }

        }
    }

    /**
     * throttleFirst drops repeat taps that come within a second of the first one.
     */
    @SuppressLint("CheckResult")
    private fun initListener() {
        RxView.clicks(binding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { onBackClicked() }
        RxView.clicks(binding.filterEntrance).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { onFilterClicked() }
        RxView.clicks(binding.ivRightSearch).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { onSearchClicked() }
    }

    /**
     * Maps the "whole" entry (id 0) to "" and any other entry to its id as text; a null item
     * yields the text "null".
     */
    private fun categoryIdOf(item: BeanClassifyCateAll.Category?): String {
        return if (item != null && item.id == 0) "" else item?.id.toString()
    }

    private fun openSearch() {
        SearchActivity.startOutWord(mActivity, getString(R.string.search_for_it))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        (viewPager as? NoScrollViewPager)?.setNoScroll(false)
        pagerAdapter = HMFragmentPagerAdapter(supportFragmentManager)
        val mMaxHeight: Int = ScreenUtils.getStatusBarHeight(resources)
        ViewUtil.setPaddingTop(binding.titleLayout, mMaxHeight)
        leftLayoutManager = LinearLayoutManager(mActivity)
        binding.leftCateRv.layoutManager = leftLayoutManager
        leftAdapter = SecondClassifyNewLeftAdapter(mActivity).apply {
            setEnableFooter(false)
        }
        // A tap only retitles, without scrolling, since the row is already visible. Then it
        // refreshes the current page with the new ids.
        leftAdapter?.setOnSelectListener { position, item ->
            categoryIds = categoryIdOf(item)
            updateTitle(position, false)
            refreshFragment(viewPager.currentItem)
        }
        binding.leftCateRv.adapter = leftAdapter

        initListener()
        setRetryListener()
        // With the list hidden, the right content takes the full row weight instead of 0.82.
        if (allCate) {
            binding.leftCateRv.visibility = View.VISIBLE
            (binding.clRightContent.layoutParams as LinearLayout.LayoutParams).weight = 0.82f
        } else {
            //隐藏左侧的栏目
            binding.leftCateRv.visibility = View.GONE
            (binding.clRightContent.layoutParams as LinearLayout.LayoutParams).weight = 1.0f
        }
        loadData()
    }


    private fun setRetryListener() {
        binding.emptyLayout.setOnRetryListener { onRetry() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the reused popup so it does not outlive the screen.
        filterPopup?.dismiss()
    }

    /**
     * Sends the intent title, with "全部" swapped for the localized all-categories text; an empty
     * title is sent as "".
     */
    override fun getSensorsProperties(): JSONObject =
        SensorsDataMagic.SenorsDataProperties().put(
            "game_categories_name",
            if (title == "全部") mActivity.resources.getString(R.string.all_cate) else title
        ).put("referrer_page_name", referrerPageName)

    override fun getPageViewEvent(): String = "game_categories_page_view"

    /**
     * Pages are built only once. Later calls, such as after a retry, just refresh the current
     * page. A single sort hides the tab row.
     */
    private fun setupTabs(sortList: List<UpGameMoreData.SortBean>?) {
        if (CollectionUtils.isEmpty(sortList)) return
        if (pagerAdapter.count > 0) {
            refreshFragment(viewPager.currentItem)
            return
        }
        // Each page starts with the first sort's id and the first size; refreshFragment later
        // assigns sortList[position] when that page is selected or refreshed.
        sortList?.forEachIndexed { index, sort ->
            pagerAdapter.addItem(
                SecondClassifyNewFragment().apply {
                    this.isAllCate = this@SecondClassifyNewActivity.allCate
                    this.ids = categoryIds
                    this.sortId = sortList[0].id
                    this.sizeId = if (CollectionUtils.isEmpty(sizeList)) "" else sizeList[0].id
                    this.vPosition = index
                }, sort.title
            )
        }
        binding.llTab.visibility =
            if (sortList?.size!! > 1) View.VISIBLE else View.GONE
        setupViewPager()

    }

    /**
     * 左侧标题组联动
     */
    private fun scrollLeftTo(pos: Int) {
        val topOffset: Int =
            resources.displayMetrics.heightPixels / 2 - ScreenUtils.dip2px(
                44f
            ) - ScreenUtils.getStatusBarHeight(resources)
        leftLayoutManager?.scrollToPositionWithOffset(pos, topOffset)
    }

    override fun setupViewPager() {
        viewPager.adapter = pagerAdapter

        // Scrolling moves the tab indicator, and settling on a page selects its tab and reloads
        // that page with the current filters.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                tabLayout.setScrollPosition(position, positionOffset, true)
            }

            override fun onPageSelected(position: Int) {
                val tab = tabLayout.getTabAt(position)
                tab?.let { tab.select() }

                // 刷新对应位置的 Fragment
                refreshFragment(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The tabs are added before the tab listener exists, so the first tab's selected style has
        // to be set by hand here.
        for (i in 0 until pagerAdapter.count) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_item_simulator_zone))
            val tabAt = tabLayout.getTabAt(i)
            val customView = tabAt?.customView
            val title = customView?.findViewById<TextView>(R.id.tvTitle)
            title?.text = pagerAdapter.getPageTitle(i)
            val style =
                if (i == 0) R.style.tab_up_game_select_style else R.style.tab_up_game_normal_style
            title?.setTextAppearance(mActivity, style)
        }
        // Tapping a tab restyles it and moves the pager, which in turn triggers onPageSelected and
        // the refresh.
        tabLayout.addOnTabSelectedListener(object : MyOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (null == tab.customView) {
                    tab.setCustomView(R.layout.tablayout_item_simulator_zone)
                }
                val view = tab.customView
                val title = view?.findViewById<TextView>(R.id.tvTitle)
                title?.setTextAppearance(mActivity, R.style.tab_up_game_select_style)
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (null == tab.customView) {
                    tab.setCustomView(R.layout.tablayout_item_simulator_zone)
                }
                val view = tab.customView
                val title = view?.findViewById<TextView>(R.id.tvTitle)
                title?.setTextAppearance(mActivity, R.style.tab_up_game_normal_style)
            }
        })
    }

    /**
     * position indexes sortList directly, so pages and sorts must stay one-to-one in the order
     * setupTabs built them.
     */
    private fun refreshFragment(position: Int) {
        // Does nothing until the sorts are loaded, so selections made before the response arrive
        // refresh no page. An empty size list sends no size.
        if (CollectionUtils.isEmpty(sortList)) return
        // 获取对应位置的 Fragment
        val fragment = pagerAdapter.getItem(position) as? SecondClassifyNewFragment
        fragment?.ids = categoryIds
        fragment?.sortId = sortList[position].id
        if (null == selectedSort) {
            fragment?.sizeId =
                if (CollectionUtils.isEmpty(sizeList)) "" else sizeList[0].id
        } else {
            fragment?.sizeId = selectedSort?.id.toString()
        }
        fragment?.refresh()
    }


    private fun loadData() {
        // Shows the loading state first; the listener's onOk or onNg replaces it.
        binding.emptyLayout.startLoading(true)
        HttpApi.getInstance().getCateAll(this, 1, responseListener)
    }

    /**
     * When needLoc is set and a title was passed, that title wins. Otherwise the title comes from
     * categories[p], with id 0 shown as the all-categories text. An empty list or a p out of range
     * falls back to the all-categories text and row 0. Example: a category tap (needLoc false) at
     * row 2 shows the title of the entry at index 2.
     */
    private fun updateTitle(p: Int, needLoc: Boolean = false) {
        if (TextUtils.isEmpty(title)) {
            title = ""
        }
        if (titleEnabled) { //启用
            if (needLoc && !TextUtils.isEmpty(title)) {
                binding.tvTitle.text = if (title.equals("全部")) {
                    mActivity.resources.getString(R.string.all_cate)
                } else {
                    title
                }
                scrollLeftTo(p)
                return
            } else if (CollectionUtils.isEmpty(categories)) {
                binding.tvTitle.text = mActivity.resources.getString(R.string.all_cate)
                if (needLoc) {
                    scrollLeftTo(0)
                }
                return
            }
            try {
                binding.tvTitle.text = if (categories[p].id == 0) {
                    mActivity.resources.getString(R.string.all_cate)
                } else {
                    categories[p].title
                }
                if (needLoc) {
                    scrollLeftTo(p)
                }
            } catch (e: Exception) {
                binding.tvTitle.text = mActivity.resources.getString(R.string.all_cate)
                if (needLoc) {
                    scrollLeftTo(0)
                }
                e.printStackTrace()
            }
        } else {
            // With titles disabled, the passed title is always shown, whichever row is picked.
            binding.tvTitle.text =
                if (title.equals("全部")) mActivity.resources.getString(R.string.all_cate) else title
            if (needLoc) scrollLeftTo(p)
        }
    }



    /**
     * Needs the size list from the response; otherwise it only shows a toast.
     */
    private fun showFilterPopup(v: View) {
        if (CollectionUtils.isEmpty(sizeList)) {
            ToastUtils.show(mActivity, "未获取到筛选数据")
            return
        }
        // The popup is built once around sizeList and reused on each later tap.
        if (null == filterPopup) {
            filterPopup = XPopup.Builder(mActivity)
                .ae(v)
                .a4(true)
                .ar(false)
                .bb(ScreenUtils.dip2px(10f))
                .setPopupCallback(object : SimpleCallback() {
                    // c swaps in the up arrow next to the filter label, and h below puts back the
                    // down arrow.
                    override fun c(popupView: BasePopupView?) {
                        super.c(popupView)
                        binding.filterEntranceTv.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            mActivity.resources.getDrawable(R.mipmap.ic_game_cate_arrow_up), null
                        )
                    }

                    override fun h(popupView: BasePopupView?) {
                        super.h(popupView)
                        binding.filterEntranceTv.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            mActivity.resources.getDrawable(R.mipmap.ic_game_cate_arrow_down), null
                        )
                    }
                })
                .asCustom(UpGameFilterPopupView(mActivity, sizeList) { y: UpGameMoreData.SortBean ->
                    onFilterSelected(y)
                }) as UpGameFilterPopupView
        }
        filterPopup?.show()
    }
}
