/*
 * Hosts the "my game" screen as six tabbed pages (played games, updates, downloads, appointments,
 * favourites, footprint) with custom tab views whose titles grow and turn bold when selected.
 * onCreate fills the pager adapter, calls setupTabLayout, then gives each tab its custom view,
 * style and badge listener, and finally jumps to the page given by the "index" extra. onNewIntent
 * re-reads that extra so an activity that is already open can switch pages. setTabNumber drives a
 * count badge on the second tab, kept beside its title by a layout listener, with clipping
 * disabled so the shifted badge can still draw.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.ui.manage.DownloadFragment
import com.a3733.gamebox.ui.manage.UpdateFragment
import com.a3733.gamebox.ui.user.DownloadedGameListFragment
import com.a3733.gamebox.ui.user.MySubscribeGameFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ActivityNewAppManagerBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.ui.user.FavoriteGameFragment
import com.blankj.utilcode.util.SizeUtils
import android.support.design.widget.TabLayout

class NewAppManagerActivity : BaseVBTabActivity<ActivityNewAppManagerBinding>() {

    /**
     * Page to open, read from the "index" extra; it is used only when it is below the page count.
     */
    var index = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_new_app_manager
    }

    override fun parseIntent() {
        // Without the extra the default of 2 opens the third page, the download tab.
        index = intent.getIntExtra("index", 2)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText(getString(R.string.my_game))
        setToolbarLineViewVisibility(View.GONE)
        setupStatusBar()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent must be stored first, because parseIntent reads the activity's intent.
        setIntent(intent)
        parseIntent()
        if (pagerAdapter.count > index) {
            viewPager?.setCurrentItem(index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (SharedPreferMagic.getInstance().shouldMarkAppManager()) {
            SharedPreferMagic.getInstance().setAppManagerMarked(true)
        }

        // Added before the tabs exist, so any later selection change, including setCurrentItem
        // below, restyles both the old and the new tab.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        pagerAdapter = HMFragmentPagerAdapter(true, supportFragmentManager)

        // The first and the last page are both DownloadedGameListFragment instances, told apart
        // only by their titles.
        pagerAdapter.addItem(DownloadedGameListFragment(), getString(R.string.regular_play_selection))
        // The update page is the app manager's UpdateFragment, which reports no count, so the
        // badge on tab 1 (setTabNumber) stays hidden.
        pagerAdapter.addItem(UpdateFragment(), getString(R.string.to_update))
        pagerAdapter.addItem(DownloadFragment(), getString(R.string.download))
        pagerAdapter.addItem(MySubscribeGameFragment(), getString(R.string.make_an_appointment))
        pagerAdapter.addItem(FavoriteGameFragment(), getString(R.string.collection))
        pagerAdapter.addItem(DownloadedGameListFragment(), getString(R.string.footprint))

        // Tabs exist only after this call, so the custom views must be set afterwards.
        setupTabLayout()

        val count = pagerAdapter.count
        for (i in 0 until count) {
            val tab = tabLayout.getTabAt(i)
            tab?.setCustomView(R.layout.item_tab_app_manager)
            val customView = tab?.customView
            customView?.findViewById<TextView>(R.id.tabTitle)?.text = (pagerAdapter.getItems()[i] as HMFragmentPagerAdapter.PagerItem).getTitle()
            // Tab 0 is the one selected right after setup, so only it starts with the bold style.
            setTabStyle(tab, i == 0)
            // This must follow setCustomView, since the listener returns early when the tab has no
            // custom view.
            attachBadgeLayoutListener(tab)
        }

        // The badge is moved with translationX and can land outside its parents' bounds, so
        // clipping is turned off so it stays visible.
        disableClipping()

        // For an index of 6 or more the pager stays on page 0.
        if (pagerAdapter.count > index) {
            viewPager.setCurrentItem(index)
        }

    }

    // Keeps the number badge just past the right edge of the tab title
    private fun positionBadge(
        badge: TextView,
        anchor: TextView,
        v: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Both edges are in the shared custom view's coordinates, so their difference is how far
        // the badge must shift.
        val anchorRight = anchor.right
        val badgeLeft = badge.left

        // For example, with a title right edge of 120, a badge left of 100 and a SizeUtils.dp2px(5F)
        // of 15, translationX is 5.
        badge.translationX = (anchorRight - badgeLeft - SizeUtils.dp2px(5F)).toFloat()
    }

    fun attachBadgeLayoutListener(tab: TabLayout.Tab?) {
        val customView = tab?.customView ?: return
        val textView = customView.findViewById<TextView>(R.id.tabTitle)
        val badgeView = customView.findViewById<TextView>(R.id.tvNumber)

        // Runs after every relayout of the title, for example when the selected style changes its
        // size and weight, so the badge follows the new right edge.
        textView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            positionBadge(badgeView, textView, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
    }

    fun setTabNumber(number: Int) {
        val tabCount = tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = tabLayout.getTabAt(i)
            // Only the second tab, the update page, ever gets a badge; every other index is
            // skipped.
            if (i != 1) {
                continue
            }
            val customView = tab?.customView
            val badgeView = customView?.findViewById<TextView>(R.id.tvNumber)
            // Counts above 99 are capped, so 150 shows "99+" and 42 shows "42".
            badgeView?.text = "${if (number > 99) "99+" else number}"
            // INVISIBLE rather than GONE keeps the badge's space, so the title does not shift when
            // the count falls to 0 or below.
            badgeView?.visibility = if (number > 0) { View.VISIBLE } else { View.INVISIBLE }
            break
        }
    }

    // Turns off clipping up the parent chain, on the tab strip and on each tab
    fun disableClipping() {
        var group: ViewGroup? = tabLayout
        while (group != null) {
            group.clipChildren = false
            group.clipToPadding = false
            group = group.parent as? ViewGroup
        }
        // The tab strip is the TabLayout's first child, and each tab view is one of its children.
        val tabStrip = tabLayout.getChildAt(0) as? ViewGroup ?: return
        tabStrip.clipChildren = false
        tabStrip.clipToPadding = false

        for (i in 0 until tabStrip.childCount) {
            (tabStrip.getChildAt(i) as? ViewGroup)?.let {
                it.clipChildren = false
                it.clipToPadding = false
            }
        }
    }

    fun setTabStyle(tab: TabLayout.Tab?, isSelect: Boolean) {
        val customView = tab?.customView
        val tvTitle = customView?.findViewById<TextView>(R.id.tabTitle)
        // A selected tab uses 16sp bold in color_111111, and an unselected one uses 15sp normal in
        // color_7c.
        tvTitle?.textSize = if (isSelect) 16f else 15f
        tvTitle?.typeface = Typeface.defaultFromStyle(if (isSelect) Typeface.BOLD else Typeface.NORMAL)
        tvTitle?.setTextColor(activity.getColor(if (isSelect) R.color.color_111111 else R.color.color_7c))
    }

}
