package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import cn.melsavio.libraries.base.HMBaseFragment
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.DateTimeUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.BeanClassifyCate
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo
import com.a3733.cwbgamebox.exts.clickWithId
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanGameSpecialZone
import com.a3733.gamebox.bean.BeanNews
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemUpHomeActivityBinding
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBinding
import com.a3733.gamebox.databinding.ItemUpIndexCategoryListBinding
import com.a3733.gamebox.magic.AppVersionMagic
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.widget.AutoHeightBanner
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

open class UpIndexItemAdapter @JvmOverloads constructor(
    activity: Activity,
    var fragment: Fragment? = null
) : BaseVBAdapter<UpHomeSelectIndex.DataBean>(activity) {

    var isCloseUpDateView = false
    var topHeight = 0
    var actionCode = 0
    var isFullScreen = false
    var appVersionMagic = AppVersionMagic(mActivity)
    var sandBoxIsUnfold = false
    var tabType = ""
    var extraId = ""
    var isHomeTab = false

    var changeMoreListener: ((UpHomeSelectIndex.DataBean) -> Unit)? = null

    var sandBoxExtSdkInfoListener: ((BeanSandboxSdkInfo.BeanInfo) -> Unit)? = null

    var getFloatData: ((BeanAction) -> Unit)? = null

    fun getSpecialZoneView(
        binding: ItemUpHomeSpecialZoneBinding,
        item: BeanGameSpecialZone,
        position: Int
    ): View {
        return binding.root.apply {
            ImageLoader.loadRoundImage(mActivity, item.icon, binding.ivIcon, 12f, R.drawable.shape_place_holder, 95)
            binding.tvName.text = item.name
            clickWithId(item.click_id) {
                SensorsDataMagic.track(
                    "game_click",
                    SensorsDataMagic.GameListProperties(
                        mActivity, item.id, item.name, item.section_name, position
                    )
                )
            }

            // The exposure key joins section id, position and item id, so the same game in two
            // sections is tracked separately.
            if (!item.isAddedExposure) {
                // 神策数据采集
                SensorsDataMagic.trackViewExposure(
                    this,
                    "game_exposure",
                    "${item.section_id}_${position}_${item.id}",
                    SensorsDataMagic.GameListProperties(
                        mActivity, item.id, item.name, item.section_name, position
                    )
                )
            }
        }
    }

    fun getActivityView(binding: ItemUpHomeActivityBinding, news: BeanNews, position: Int): View {
        return binding.root.apply {
            // The first card has no left margin, and later cards get a 10dp gap.
            if (position != 0) {
                ViewUtil.setLeftMargin(this, SizeUtils.b(10f))
            }

            binding.tvName.text = news.title
            binding.tvViews.text = String.format("%s浏览", news.onclick)
            binding.tvTime.text = DateTimeUtils.formatTime(news.newstime, DateTimeUtils.FORMAT_DATE)

            ImageLoader.loadRoundImage(mActivity, news.titlepic, binding.ivThumb, 4f, R.drawable.shape_place_holder, 95)

            // Cards take 60% of ScreenUtils.i(), for example 1080 gives 648.
            layoutParams.width = (ScreenUtils.i() * 0.6f).toInt()

            clickWithId(news.click_id) {
                WebViewActivity.start(mActivity, news.titleurl)
            }
        }
    }

    var getSearchList: ((list: MutableList<String>)->Unit)? = null

    fun getCateView(binding: ItemUpIndexCategoryListBinding, bean: BeanClassifyCate.Item): View {
        binding.tvCategory.text = bean.title
        binding.tvCategory.clickWithId(bean.click_id){
            SecondClassifyActivity.start(
                mActivity, "",
                bean.id,
                0,
                bean.title
            )
        }
        return binding.root
    }

    override fun onBindViewHolder(holder: HMBaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // 神策数据采集
        if (isSectionExposure() &&
            (getItemViewType(position) >= 0 || getItemViewType(position) == -100) &&
            getItemViewType(position) != 18
        ) {
            // Section exposure is reported only for view types that are 0 or above, or exactly
            // -100, excluding 18. The key is "<id>_<position>", so the same bean at another
            // position counts as a separate exposure.
            val bean: UpHomeSelectIndex.DataBean? = getItem(position)
            if (bean != null) {
                SensorsDataMagic.trackViewExposure(
                    holder.itemView,
                    "games_section_page_view",
                    "${bean.id}_$position",
                    SensorsDataMagic.GameSectionProperties(mActivity, bean)
                )
            }
        }
        setInFirstBg(holder.itemView, position)
    }

    var userGuideListener: ((view: View, tag: String, target: String) -> Unit)? = null

    var mGiftBagMoreAdapter: UpGiftBagCenterListAdapter? = null

    /**
     * Type 91 with more than 3 banners gets its own layout type -102. For example, 4 banners give
     * -102, while 3 banners or an empty list keep 91.
     */
    override fun getItemViewType(position: Int, item: UpHomeSelectIndex.DataBean): Int {
        // 轮播数量大于3时使用单独的布局类型
        if (item.viewType == 91
            && !item.bannerList.isNullOrEmpty()
            && item.bannerList.size > 3
        ) {
            return -102
        }
        return item.viewType
    }

    /**
     * 是否展示埋点栏目曝光
     */
    open fun isSectionExposure(): Boolean = true

    /**
     * 给容器中的ImageView依次设置序号并回调,超出列表长度的不处理
     */
    fun forEachImageView(list: List<Any?>, llView: ViewGroup, doContent: (Int, ImageView) -> Unit) {
        for (i in 0..llView.childCount) {
            val childAt = llView.getChildAt(i)
            // Only children whose index has a list entry are filled. With a list of 2, only
            // children 0 and 1 are filled, and the rest keep their old content. The tag stores the
            // index so later handlers can read which entry the view shows.
            if (childAt is ImageView && list.size >= i + 1) {
                childAt.tag = i
                doContent(i, childAt)
            }
        }
    }

    /**
     * 页面可见时上报轮播图曝光
     */
    fun trackBannerExposure(banner: AutoHeightBanner, beanBanner: JBeanIndexIndex.BannerBean?, position: Int) {
        val fragment = this.fragment
        // Banner exposure is not reported while the host fragment is not shown.
        if (fragment != null && !(fragment as HMBaseFragment).isShown()) {
            return
        }
        // Reports only when the banner is on screen and the bean is not yet marked as exposed.
        if (banner.isShown && beanBanner != null && !beanBanner.isAddedExposure) {
            SensorsDataMagic.track(
                "banner_exposure",
                SensorsDataMagic.BannerProperties(mActivity, beanBanner.bannerName, position)
            )
        }
    }

    var sandBoxUnfoldListener: ((Boolean, Int) -> Unit)? = null

}
