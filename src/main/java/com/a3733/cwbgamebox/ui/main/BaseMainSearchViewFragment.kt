package com.a3733.cwbgamebox.ui.main

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.melsavio.libraries.base.HMBaseFragment
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.IncludeUpHomeTabSearchNewBinding
import com.a3733.gamebox.helper.AnalyticsManager
import com.a3733.gamebox.ui.game.SearchActivity

/**
 * Base of the main tabs that have the search bar on top and pages under tabs: the layout from
 * getLayoutId() is bound as binding, its tabLayout and viewPager are found, the page background
 * comes from getBgRes(), and a tap on the search bar (getSearchViewBinding()) reports the event
 * getEventId("search") and opens the search. initView() then sets the page up; the page fills
 * pagerAdapter and calls setupViewPager().
 */
abstract class BaseMainSearchViewFragment<VB : ViewDataBinding> : HMBaseFragment() {

    lateinit var binding: VB
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    lateinit var pagerAdapter: HMFragmentPagerAdapter

    /** Background of the page. */
    abstract fun getBgRes(): Int

    /** The binding of the search bar on top. */
    abstract fun getSearchViewBinding(): IncludeUpHomeTabSearchNewBinding

    /** The analytics event id of this tab for an event name. */
    open fun getEventId(eventId: String?): String = eventId ?: ""

    /** Sets up the page once the binding, tabs and pager exist. */
    open fun initView() {}

    /** Puts the pages in the pager; pages add their page listeners here. */
    open fun setupViewPager() {
        viewPager.adapter = pagerAdapter
    }

    /** The view is inflated through its binding (the library base inflates it plainly). */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = binding.root
        initView(binding.root, container, savedInstanceState)
        return binding.root
    }

    override fun initView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        tabLayout = rootView.findViewById(R.id.tabLayout)
        viewPager = rootView.findViewById(R.id.viewPager)
        rootView.setBackgroundResource(getBgRes())
        getSearchViewBinding().llSearch.setOnClickListener {
            AnalyticsManager.getInstance().onEvent(mActivity, getEventId("search"))
            SearchActivity.start(mActivity, null)
        }
        initView()
    }
}
