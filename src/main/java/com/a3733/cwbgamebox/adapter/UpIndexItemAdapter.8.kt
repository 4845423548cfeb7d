/*
 * Binds a home-list row that shows a banner carousel. FullBannerHolder reads layout settings from
 * the first banner of the row's list: transparency, corner radius, padding and indicator colors.
 * It applies them to the surrounding card and the banner view, then hands the list to an image
 * adapter from getBannerAdapter. On each page change it may recolor the content background and
 * always reports the selection to onBannerSelected. Binding changes the banner beans themselves,
 * and the holder keeps topOffset between binds.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.ScreenUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.BeanBannerIconSelect
import com.a3733.cwbgamebox.exts.clickWithTrack
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.databinding.ItemThreeGraphBinding
import com.a3733.gamebox.databinding.ItemUpBannerBinding
import com.a3733.gamebox.databinding.ItemUpHomeNewsBinding
import com.a3733.gamebox.databinding.ItemUpIndexTabBinding
import com.a3733.gamebox.databinding.ItemUpPortraitListBinding
import com.a3733.gamebox.util.ActionUtils
import com.blankj.utilcode.util.SizeUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener
import eightbitlab.com.blurview.BlurView

/**
 * FullBannerHolder depends on getItem, mActivity, isOpenColor, setBannerBg and onBannerSelected,
 * which come from this adapter or its base.
 */
open class UpIndexItemAdapter : BaseVBAdapter<UpHomeSelectIndex.DataBean>() {
    open inner class FullBannerHolder constructor(var binding: ItemUpBannerBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Twice the first banner's padding, captured only while it is still zero. A padding of 0
         * leaves it at zero, so it is captured again on the next bind.
         */
        var topOffset = 0

        override fun onBind(position: Int) {
            val bean = getItem(position)!!
            var bannerList = bean.bannerList
            // A null or empty list returns early and leaves the views as they were last bound.
            if (bannerList.isNullOrEmpty()) {
                return
            }
            binding.card.visibility = if (bannerList[0].isTransparent) View.GONE else View.VISIBLE
            val radius = bannerList[0].radius
            val padding = bannerList[0].padding
            val spRadius = SizeUtils.dp2px(radius.toFloat())
            if (topOffset == 0) {
                topOffset = padding * 2
            }
            // Each side margin is topOffset / 2 in dp, which is the original padding: a padding of
            // 8 gives topOffset 16 and margins of dp2px(8f).
            ViewUtil.setMarginLeft(binding.banner, SizeUtils.dp2px(topOffset / 2f))
            ViewUtil.setMarginRight(binding.banner, SizeUtils.dp2px(topOffset / 2f))
            // Padding and radius are cleared on the shared beans, so the card supplies the inset
            // and the rounded corners. Binding the same bean again reads 0 for both, which is why
            // topOffset is held in the holder.
            for (bannerBean in bannerList) {
                bannerBean.padding = 0
                bannerBean.radius = 0
            }
            // The top side takes topOffset as raw pixels, while the other three sides are
            // converted from dp.
            binding.card.setPadding(
                SizeUtils.dp2px(padding.toFloat()), topOffset,
                SizeUtils.dp2px(padding.toFloat()), SizeUtils.dp2px(padding.toFloat())
            )
            binding.card.radius = spRadius.toFloat()
            val adapter = getBannerAdapter(bannerList)
            // One adapter instance is passed both as the page adapter and as the click listener.
            // The lifecycle observer ties the carousel to mActivity.
            binding.banner.addBannerLifecycleObserver(mActivity)
                .setAdapter(adapter)
                .setOnBannerListener(adapter)
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(pos: Int) {
                        // llContent is recolored only when the index is valid and isOpenColor is
                        // set. onBannerSelected runs on every selection either way.
                        if (CollectionUtils.isValidIndex(bean.bannerList, pos) && isOpenColor) {
                            setBannerBg(binding.llContent, bannerList[pos].colorValue)
                        }
                        onBannerSelected(binding.banner, bannerList[pos], pos)
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
                .setDelayTime(3000)
            binding.banner.setBannerRound(spRadius.toFloat())
            val size = bannerList!!.size
            if (size > 1) {
                // Integer division picks the start page: 5 banners start at index 2, and 4 banners
                // also start at index 2.
                binding.banner.currentItem = size / 2 // 默认显示中间的位置
            }
            if (bannerList.size > 1) {
                // Indicator colors from the first banner apply to the whole carousel. They are
                // parsed with Color.parseColor, which throws on an unparseable string; a missing
                // selected color keeps the theme color.
                if (bannerList[0].indicatorColor != null) {
                    binding.banner.indicator.indicatorConfig.normalColor =
                        Color.parseColor(bannerList[0].indicatorColor)
                    binding.banner.indicator.indicatorConfig.selectedColor =
                        bannerList[0].indicatorSelectedColor?.let { Color.parseColor(it) }
                            ?: ResUtil.getColor(R.color.common_theme_color)
                } else {
                    binding.banner.indicator.indicatorConfig.selectedColor = (
                            ResUtil.getColor(R.color.common_theme_color))
                    binding.banner.indicator.indicatorConfig.normalColor = (
                            ResUtil.getColor(R.color.common_white))
                }
                // The bottom margin comes from the row's indicatorMargin in dp. It is written both
                // through setIndicatorMargins and directly on the indicator config.
                binding.banner.setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, SizeUtils.dp2px(bean.indicatorMargin.toFloat())))
                binding.banner.indicator.indicatorConfig.margins.bottom =
                    SizeUtils.dp2px(bean.indicatorMargin.toFloat())
                // Normal dots are 4×3 dp and the selected dot is 6×4 dp, all with 1 dp corners.
                binding.banner.indicator.indicatorConfig.width = SizeUtils.dp2px(4f)
                binding.banner.indicator.indicatorConfig.height = SizeUtils.dp2px(3f)
                binding.banner.indicator.indicatorConfig.radius = SizeUtils.dp2px(1f)
                binding.banner.indicator.indicatorConfig.selectedWidth = SizeUtils.dp2px(6f)
                binding.banner.indicator.indicatorConfig.selectedHeight = SizeUtils.dp2px(4f)

                binding.banner.indicator.indicatorView.visibility =
                    if (bannerList[0].isIndicatorHidden) View.GONE else View.VISIBLE
            } else {
                // With a single banner the indicator is hidden.
                binding.banner.indicator.indicatorView.visibility = View.GONE
            }
        }

        /**
         * Open so subclasses can supply a different adapter. The unchecked cast widens
         * ImageCardAdapter to the generic adapter type the banner view accepts.
         */
        @Suppress("UNCHECKED_CAST")
        open fun getBannerAdapter(list: List<JBeanIndexIndex.BannerBean>): BannerAdapter<Any, RecyclerView.ViewHolder> {
            return ImageCardAdapter(mActivity, list) as BannerAdapter<Any, RecyclerView.ViewHolder>
        }
    }
}
