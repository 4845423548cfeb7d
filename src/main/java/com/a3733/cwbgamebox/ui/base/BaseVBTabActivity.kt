package com.a3733.cwbgamebox.ui.base

import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import androidx.databinding.ViewDataBinding
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import com.a3733.gamebox.R

/**
 * Base of the Kotlin screens with pages under tabs: the layout's tabLayout and viewPager, and the
 * pagerAdapter the screen fills before it calls setupTabLayout().
 */
abstract class BaseVBTabActivity<VB : ViewDataBinding> : BaseVBActivity<VB>() {

    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    lateinit var pagerAdapter: HMFragmentPagerAdapter

    override fun initViews() {
        findViewById<TabLayout>(R.id.tabLayout)?.let { tabLayout = it }
        findViewById<ViewPager>(R.id.viewPager)?.let { viewPager = it }
        super.initViews()
    }

    /** Puts the pages in the pager; screens add their page listeners here. */
    open fun setupViewPager() {
        viewPager.adapter = pagerAdapter
    }

    /** Shows the pages with one tab each. */
    fun setupTabLayout() {
        setupViewPager()
        tabLayout.setupWithViewPager(viewPager)
    }

    /** The title on the toolbar. */
    fun setTitleText(text: String) {
        toolbar?.title = text
    }
}
