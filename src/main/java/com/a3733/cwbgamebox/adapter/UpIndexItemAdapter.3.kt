package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ScreenUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.databinding.ItemActionRecycleviewProgressBinding
import com.a3733.gamebox.databinding.ItemUpBannerBinding
import com.a3733.gamebox.databinding.ItemUpIndexCategoryListBinding
import com.a3733.gamebox.databinding.ItemUpPortraitListBinding
import com.a3733.gamebox.databinding.ItemUpTransverseListBinding
import com.a3733.gamebox.databinding.LayoutUpIndexTopBinding
import com.a3733.gamebox.magic.AppVersionMagic
import com.a3733.gamebox.util.DrawableUtil
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils

open class UpIndexItemAdapter(activity: Activity) : BaseVBAdapter<UpHomeSelectIndex.DataBean>(activity) {

    var userGuideListener: ((View, String, String) -> Unit)? = null

    var closeUpDateView: Boolean = false

    var actionCode: Int = 0
    var isFullScreen: Boolean = false
    var homeTab: Boolean = false
    var getSearchList: ((List<String>) -> Unit)? = null

    var getFloatData: ((BeanAction) -> Unit)? = null

    var fragment: Fragment? = null

    var appVersionMagic: AppVersionMagic = AppVersionMagic(mActivity)

    var topHeight: Int = 0

    override fun onCreateOther(parent: ViewGroup?, viewType: Int): HMBaseViewHolder? {
        return null
    }

    inner class CateHolder(private val binding: ItemUpTransverseListBinding): HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean

            setTopStyle(item, binding.layoutTop)

            // 分类
            binding.ll.setPadding(SizeUtils.b(18f), SizeUtils.b(10f), SizeUtils.b(18f), 0)
            ViewUtil.setMarginBottom(binding.root, SizeUtils.b(18f))
            // Recycled holders still hold the previous item's category views, so they are cleared
            // before rebuilding.
            binding.ll.removeAllViews()
            item.cateList?.forEachIndexed { index, cate ->
                val cateBinding: ItemUpIndexCategoryListBinding = getBinding(binding.ll, R.layout.item_up_index_category_list)
                val view = getCateView(cateBinding, cate)
                // The first category sits flush and the rest are spaced 8dp apart.
                ViewUtil.setMarginLeft(view, if (index == 0) 0 else SizeUtils.b(8f))
                binding.ll.addView(view)
            }
        }
    }

    inner class CollectionHolder(private val binding: ItemUpPortraitListBinding): HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean

            setTopStyle(item, binding.layoutTop)
            // A fresh inner adapter is built on every bind, and nested scrolling is off so the
            // outer list handles scrolling.
            val adapter = UpCollectionIndexAdapter(mActivity)
            adapter.setEnableFooter(false)
            binding.rv.adapter = adapter
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            binding.rv.setHasFixedSize(true)
            adapter.addItems(item.collectList, true)
        }
    }

    var changeMoreListener: ((UpHomeSelectIndex.DataBean) -> Unit)? = null

    var mGiftBagMoreAdapter: UpGiftBagCenterListAdapter? = null

    var sandBoxUnfoldListener: ((Boolean, Int) -> Unit)? = null

    var sandBoxIsUnfold: Boolean = false

    var sandBoxExtSdkInfoListener: ((BeanSandboxSdkInfo.BeanInfo) -> Unit)? = null

    /**
     * Null or empty colour clears the background; otherwise it sets the fading gradient.
     */
    fun setBannerBg(view: View, colorStr:String?) {
        if (colorStr.isNullOrEmpty()) {
            view.background = null
            return
        }
        try {
            val color = Color.parseColor(colorStr)
            val color2 = Color.parseColor(colorStr)
            // A top-to-bottom gradient with the colour at the top and middle and transparent (0)
            // at the bottom, so the lower half fades out.
            val bgColors = intArrayOf(color, color2, 0)
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, bgColors)
            view.background = gradientDrawable
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    var tabType = ""
    var extraId = ""

    fun setIsHomeTab(isHomeTab: Boolean) {
        this.homeTab = isHomeTab
    }

    // Gives the first item a white-to-transparent background unless it already has one
    open fun setInFirstBg(itemView: View?, position: Int) {
        if (position == 0 && itemView?.background == null) {
            itemView?.setBackgroundResource(R.drawable.gradient_white_tran)
        }
    }

    /**
     * Passes this adapter's more-listener and home-tab flag along with the item.
     */
    fun setTopStyle(bean: UpHomeSelectIndex.DataBean, binding: LayoutUpIndexTopBinding) {
        Companion.setTopStyle2(mActivity, bean, binding, changeMoreListener, homeTab)
    }

    inner class BannerHolder(private val binding: ItemUpBannerBinding, viewType: Int): HMBaseViewHolder(binding.root) {
        val viewType: Int

        init {
            this.viewType = viewType
        }
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean

            if (item.bannerList.isNotEmpty()) {
                binding.banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                binding.banner.setAdapter(UpGameBannerAdapter(mActivity, item.bannerList))
                // The width is the screen width less 36dp, and the first banner's scale sets the
                // height for every page.
                binding.banner.setHeight(ScreenUtils.getScreenSize(mActivity)[0] - SizeUtils.b(36f), item.bannerList[0].scale.toFloat())
                // Only view type 49 gets the rectangle indicator styling; other types keep the
                // banner's defaults.
                if (49 == viewType) {
                    binding.banner.setIndicator(RectangleIndicator(mActivity))
                    binding.banner.setIndicatorSelectedColor(Color.parseColor("#0FB089"))
                    binding.banner.setIndicatorNormalColor(Color.parseColor("#e6ffffff"))
                    binding.banner.setIndicatorWidth(BannerUtils.dp2px(6f), BannerUtils.dp2px(10f))
                    binding.banner.setIndicatorHeight(BannerUtils.dp2px(6f))
                    binding.banner.setIndicatorSpace(BannerUtils.dp2px(6f))
                    binding.banner.setIndicatorGravity(2)
                    binding.banner.setIndicatorMargins(IndicatorConfig.Margins(0, 0, SizeUtils.b(35f), SizeUtils.b(19f)))
                }
                // The top padding and per-banner colour apply only when the item enables
                // background colour or the adapter is full screen.
                if ("1" == item.bgColorOpen || isFullScreen) {
                    binding.llContent.setPadding(0, topHeight, 0, 0)
                    // With several banners, the colour comes from the page listener instead.
                    if (item.bannerList.size == 1) {
                        setBannerBg(binding.llContent, item.bannerList[0].colorValue)
                    }
                } else {
                    // Both background and padding are reset because a recycled holder may still
                    // carry the previous item's values.
                    setBannerBg(binding.llContent, null)
                    binding.llContent.setPadding(0, 0, 0, 0)
                }
                val onPageChangeListener = object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) { }

                    override fun onPageSelected(position: Int) {
                        // Each page recolours the block with its own banner's colorValue, but only
                        // in the coloured mode.
                        if ("1" == item.bgColorOpen || isFullScreen) {
                            setBannerBg(binding.llContent, item.bannerList[position].colorValue)
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) { }
                }
                binding.banner.addOnPageChangeListener(onPageChangeListener)
                // The listener only fires on later page changes, so page 0 is applied by hand once
                // the banner has been laid out.
                binding.banner.post { onPageChangeListener.onPageSelected(0) }
                binding.banner.setBannerGalleryEffect(8, 8, 0.875f)
                binding.banner.setLoopTime(5000)
                binding.banner.setStartPosition(0)
            }

            // Applied even when the banner list is empty; the first row sits 5dp from the top,
            // later rows 12dp.
            ViewUtil.setMarginTop(binding.banner, SizeUtils.b(if (position == 0) 5f else 12f))

        }

    }

    inner class ActionRecycleViewProgressHolder(private val binding: ItemActionRecycleviewProgressBinding): HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean?
            if (item == null) return
            var list: List<BeanAction?>? = item.tabActionList
            // When the action list is empty, nothing here is set up or reset.
            if (!CollectionUtils.isEmpty(list)) {
                binding.mRecyclerView.setClipToPadding(false)
                binding.mRecyclerView.setLayoutManager(LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false))
                val adapter = ActionRecycleViewProgressAdapter(mActivity, position)
                adapter.setEnableFooter(false)
                binding.mRecyclerView.adapter = adapter
                adapter.addItems(list, true)
                binding.flIndicator.background = DrawableUtil.getRoundDrawable(mActivity.resources.getColor(R.color.color_E3E5E8), ScreenUtils.dp2px(2f))
                binding.viewIndicator.background = DrawableUtil.getRoundDrawable(mActivity.resources.getColor(R.color.color_93999f), ScreenUtils.dp2px(2f))
                val scrollPadding = ScreenUtils.dp2px(10f)
                val indicatorTravel = ScreenUtils.dp2px(14f)
                binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The track length is the content width minus the screen width plus the
                        // 10dp end padding. For example, 2000px content, a 1080px screen and 30px
                        // padding give 950px; at an offset of 475px the ratio is 0.5.
                        val scrollRange = binding.mRecyclerView.computeHorizontalScrollRange() - ScreenUtils.i() + scrollPadding
                        val scrollOffset = binding.mRecyclerView.computeHorizontalScrollOffset()
                        var ratio = scrollOffset.toFloat() / scrollRange
                        // Capped at 1 so the indicator never runs past its 14dp travel, even when
                        // the padding makes the offset exceed the range.
                        if (ratio > 1) ratio = 1f
                        // For example, 14dp at 3x density is 42px, so a ratio of 0.5 shifts the
                        // thumb 21px.
                        val indicatorOffset = indicatorTravel * ratio
                        binding.viewIndicator.translationX = indicatorOffset
                    }
                })
            }
        }

    }

}
