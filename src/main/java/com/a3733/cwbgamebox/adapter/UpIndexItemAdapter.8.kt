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

open class UpIndexItemAdapter : BaseVBAdapter<UpHomeSelectIndex.DataBean>() {

    inner class TabHolder constructor(val binding: ItemUpIndexTabBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)!!
            binding.tabActionLayout.init(mActivity, bean.tabActionList)
            // The divider is hidden on the home tab only.
            binding.line.visibility = if (isHomeTab()) View.GONE else View.VISIBLE
            if (isHomeTab()) {
                val size = bean.tabActionList.size
                // Only 1 to 5 tab actions pull the next item up by 16dp; an empty list or more
                // than 5 keeps the normal spacing.
                if (size in 1..5) {
                    ViewUtil.setMarginBottom(binding.tabActionLayout, -SizeUtils.b(16f))
                }
                ViewUtil.setMarginTop(binding.tabActionLayout, SizeUtils.b(5f))
            }
        }
    }

    open inner class FullBannerHolder constructor(var binding: ItemUpBannerBinding) :
        HMBaseViewHolder(binding.root) {

        var topOffset = 0

        override fun onBind(position: Int) {
            val bean = getItem(position)!!
            var bannerList = bean.bannerList
            if (bannerList.isNullOrEmpty()) {
                bannerList = ArrayList()
            }
            binding.card.visibility = if (bannerList[0].isTransparent) View.GONE else View.VISIBLE
            val radius = bannerList[0].radius
            val padding = bannerList[0].padding
            val spRadius = SizeUtils.b(radius.toFloat())
            // Computed only once per holder, so the padding seen on the first bind is kept on
            // rebinds. It is halved and converted from dp for the side margins, but used as raw
            // pixels for the card's top padding: padding 6 gives margins of 6dp and a top padding
            // of 12px.
            if (topOffset == 0) {
                topOffset = padding * 2
            }
            ViewUtil.setMarginLeft(binding.banner, SizeUtils.b(topOffset / 2f))
            ViewUtil.setMarginRight(binding.banner, SizeUtils.b(topOffset / 2f))
            // Padding and radius are cleared on every bean after the first bean's values are read,
            // so the card's padding and round corners frame the pages instead of each page adding
            // its own.
            for (bannerBean in bannerList) {
                bannerBean.padding = 0
                bannerBean.radius = 0
            }
            binding.card.setPadding(
                SizeUtils.b(padding.toFloat()), topOffset,
                SizeUtils.b(padding.toFloat()), SizeUtils.b(padding.toFloat())
            )
            binding.card.radius = spRadius.toFloat()
            val adapter = getBannerAdapter(bannerList)
            // Ties the carousel to the activity's lifecycle; pages advance every 3000 ms.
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
                        // Background tinting follows the page only when isOpenColor is on;
                        // onBannerSelected is reported for every page change.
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
                // For example, 4 banners start on item 2.
                binding.banner.currentItem = size / 2 // 默认显示中间的位置
            }
            if (bannerList.size > 1) {
                // Indicator colors from the first banner apply to the whole carousel. They are
                // parsed with Color.parseColor, which throws on an unparseable string.
                if (bannerList[0].indicatorColor != null) {
                    binding.banner.indicator.indicatorConfig.normalColor =
                        Color.parseColor(bannerList[0].indicatorColor)
                    binding.banner.indicator.indicatorConfig.selectedColor =
                        Color.parseColor(bannerList[0].indicatorSelectedColor)
                } else {
                    binding.banner.indicator.indicatorConfig.selectedColor = (
                            ResUtil.getColor(R.color.common_theme_color))
                    binding.banner.indicator.indicatorConfig.normalColor = (
                            ResUtil.getColor(R.color.common_white))
                }
                binding.banner.setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, SizeUtils.b(bean.indicatorMargin.toFloat())))
                binding.banner.indicator.indicatorConfig.margins.bottom =
                    SizeUtils.b(bean.indicatorMargin.toFloat())
                binding.banner.indicator.indicatorConfig.width = SizeUtils.b(4f)
                binding.banner.indicator.indicatorConfig.height = SizeUtils.b(3f)
                binding.banner.indicator.indicatorConfig.radius = SizeUtils.b(1f)
                binding.banner.indicator.indicatorConfig.selectedWidth = SizeUtils.b(6f)
                binding.banner.indicator.indicatorConfig.selectedHeight = SizeUtils.b(4f)

                binding.banner.indicator.indicatorView.visibility =
                    if (bannerList[0].isIndicatorHidden) View.GONE else View.VISIBLE
            } else {
                binding.banner.indicator.indicatorView.visibility = View.GONE
            }
        }

        @Suppress("UNCHECKED_CAST")
        open fun getBannerAdapter(list: List<JBeanIndexIndex.BannerBean>): BannerAdapter<Any, RecyclerView.ViewHolder> {
            // The unchecked cast lets subclasses return adapters with other item types through the
            // same signature.
            return ImageCardAdapter(mActivity) as BannerAdapter<Any, RecyclerView.ViewHolder>
        }
    }

    inner class TopicBannerLarge662Holder constructor(binding2: ItemUpBannerBinding) :
        FullBannerHolder(binding2) {

        // set when a page change comes from tapping an icon, so the icon selection isn't re-applied
        var ignoreNextPageSelect = false

        override fun onBind(position: Int) {
            val item = getItem(position) ?: return

            val list = item.bannerList
            if (list.isNullOrEmpty())
                return

            // Set before super.onBind so its topOffset == 0 check is skipped and the value comes
            // from the padding read before zeroing, e.g. padding 6 gives topOffset 12.
            if (topOffset == 0) {
                topOffset = list[0].padding * 2
            }
            val spRadius = SizeUtils.b(list[0].radius.toFloat()).toFloat()
            ViewUtil.setMarginLeft(binding.banner, SizeUtils.b(topOffset / 2f))
            ViewUtil.setMarginRight(binding.banner, SizeUtils.b(topOffset / 2f))
            for (bannerBean in list) {
                bannerBean.padding = 0
                bannerBean.radius = 0
            }

            // super.onBind runs after the beans were zeroed, so it rounds the banner with a radius
            // of 0 and keeps the topOffset set above; the real radius is applied again on the next
            // line.
            super.onBind(position)
            binding.banner.setBannerRound(spRadius)
            binding.banner.indicator.indicatorView.visibility = View.GONE

            binding.rflBlurView.setRadius(0f, 0f, spRadius, spRadius)
            binding.rflBlurView.visibility = View.VISIBLE
            // Blur setup is posted to the view's queue instead of running inside the bind call.
            // Its source is the banner's ViewPager2, so the pages behind the blur area are
            // blurred.
            binding.blurView.post { setupBlur(binding.blurView, this@TopicBannerLarge662Holder) }

            val iconBeans = ArrayList<BeanBannerIconSelect>(list.size)
            for (i in list.indices) {
                val bean = list[i]
                // Falls back to the game's title picture when no icon is set; the result is null
                // if both are missing.
                val strIcon =
                    if (bean.icon.isNullOrEmpty()) bean.game?.titlepic else bean.icon
                val beanBannerIconSelect = BeanBannerIconSelect(strIcon)
                // The first icon starts selected to match the first banner page.
                if (i == 0) {
                    beanBannerIconSelect.isSelected = true
                }
                iconBeans.add(beanBannerIconSelect)
            }
            // More than 5 icons scroll horizontally with 6dp spacing. With 5 or fewer, a grid with
            // one column per banner spreads them across the row.
            val moreThanFive = iconBeans.size > 5

            val adapter = TopicBannerIcon662Adapter(mActivity)
            adapter.addItems(iconBeans, true)
            adapter.enableFooter = false
            adapter.setOnSelectListener { pos1: Int? -> onIconSelected(this@TopicBannerLarge662Holder, pos1) }

            binding.rvIcon.apply {
                // The holder is recycled, so the previous decoration is removed first; otherwise
                // each bind would add another and widen the spacing.
                if (itemDecorationCount > 0)
                    removeItemDecorationAt(0)
                val layoutManager = if (moreThanFive) {
                    val decoration = SizeUtils.b(6f)
                    addItemDecoration(RecycleViewItemDecoration(0, decoration, true))
                    LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                } else {
                    GridLayoutManager(mActivity, list.size)
                }
                setLayoutManager(layoutManager)
                setAdapter(adapter)
            }

            binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(pos: Int) {
                    if (!ignoreNextPageSelect) {
                        adapter.selectManager?.select(pos, true)
                    } else {
                        ignoreNextPageSelect = false
                    }
                    // Guards list[pos] against positions outside the banner list.
                    if (CollectionUtils.isValidIndex(item.bannerList, pos)) {
                        onBannerSelected(binding.banner, list[pos], pos)
                        // "1" enables tinting the content background with the selected banner's
                        // color.
                        if ("1" == item.bgColorOpen) {
                            val colorValue = list[pos].colorValue
                            setBannerBg(binding.llContent, colorValue)
                        }
                    }
                }
            })

        }

        @Suppress("UNCHECKED_CAST")
        override fun getBannerAdapter(list: List<JBeanIndexIndex.BannerBean>): BannerAdapter<Any, RecyclerView.ViewHolder> {
            return TopicGameBannerLarge662Adapter(mActivity, list) as BannerAdapter<Any, RecyclerView.ViewHolder>
        }

        private fun setupBlur(blurView: BlurView, holder: TopicBannerLarge662Holder) {
            val viewGroup: ViewGroup = holder.binding.banner.viewPager2
            blurView.setupWith(viewGroup)
            blurView.setBlurAutoUpdate(true)
            blurView.setBlurEnabled(true)
            blurView.setBlurRadius(3f)
        }

        private fun onIconSelected(holder: TopicBannerLarge662Holder, pos: Int?) {
            try {
                // Raised before the page change so the resulting onPageSelected does not push the
                // selection back to the icon list.
                holder.ignoreNextPageSelect = true
                // Icon index i is passed to the banner as item i + 1. A null pos throws here and
                // is swallowed with any other exception, so a tap never crashes.
                holder.binding.banner.setCurrentItem(pos!! + 1, true)
            } catch (e: Exception) {
            }
        }
    }

    inner class SimulatorGameRecentPlayHolder(val binding: ItemUpHomeNewsBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val bean = getItem(position) ?: return

            val recentGames = bean.getGameList()

            binding.clRecentlyPlay.setBackgroundResource(R.drawable.bg_fc_zone_recent)
            ViewUtil.setMarginTop(
                binding.clTop, ScreenUtils.dp2px(
                    10f
                )
            )
            ViewUtil.setMarginBottom(binding.clTop, -ScreenUtils.dp2px(5f))
            ViewUtil.setMarginTop(binding.ivRecentlyPlay, ScreenUtils.dp2px(8f))
            binding.divideLine.setBackgroundResource(R.color.transparent)
            binding.llOther.visibility = View.GONE
            binding.ivMore.visibility = View.GONE
            // INVISIBLE, not GONE, so the icon still reserves its space for the title's layout.
            binding.ivRecentlyPlay.visibility = View.INVISIBLE
            binding.tvRecentlyPlay.visibility = View.VISIBLE

            // With no recent games and the update area hidden, the item collapses to height 0 so
            // it takes no space in the list; otherwise it wraps its content.
            itemView.layoutParams.height = if (recentGames.isNullOrEmpty()
                && binding.clUpdate.visibility == View.GONE
            ) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            binding.clTop.visibility = if (recentGames.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding.recentlyPlayRv.setPadding(SizeUtils.b(5f), SizeUtils.b(2f), SizeUtils.b(5f), SizeUtils.b(8f))
            binding.recentlyPlayRv.apply {
                // Lets the horizontal list scroll into the padding set above instead of being
                // clipped at it.
                clipToPadding = false
                layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                val adapter = SimulatorGameRecentPlayAdapter(mActivity)
                adapter.enableFooter = false
                setAdapter(adapter)
                adapter.addItems(recentGames, true)
            }

        }
    }

    inner class SimulatorZoneNewGameHolder(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val bean = getItem(position)!!
            setTopStyle(bean, binding.layoutTop)

            ViewUtil.setMarginTop(binding.layoutTop.root, SizeUtils.b(5f))
            ViewUtil.setMarginBottom(binding.layoutTop.root, SizeUtils.b(0f))
            binding.layoutTop.ivSign.visibility = View.GONE
            binding.layoutTop.tvTitle.setTextColor(mActivity.resources.getColor(R.color.black))
            binding.layoutTop.tvTitle.setTextSize(16f)
            binding.layoutTop.tvTitle.setTypeface(null, Typeface.BOLD)
            if (TextUtils.isEmpty(bean.subTitle)) {
                binding.layoutTop.tvSubTitle.visibility = View.GONE
            } else {
                binding.layoutTop.tvSubTitle.visibility = View.VISIBLE
            }
            val layoutParams = binding.layoutTop.tvTitle.layoutParams as LinearLayout.LayoutParams
            // Weight 1 lets the title take the remaining width of the row.
            layoutParams.weight = 1f

            val adapter = SimulatorZoneNewGameAdapter(mActivity)
            adapter.enableFooter = false
            // Removes the decoration from an earlier bind before a new one is added below.
            if (binding.rv.itemDecorationCount > 0)  binding.rv.removeItemDecorationAt(0)
            binding.rv.adapter = adapter
            binding.rv.layoutManager = GridLayoutManager(mActivity, 3)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.b(10f), false))
            ViewUtil.setMargins(binding.rv, SizeUtils.b(18f), SizeUtils.b(5f), SizeUtils.b(18f), SizeUtils.b(10f))
            adapter.addItems(bean.getGameList(position.toString()), true)
        }
    }

    inner class ThreeGraphHolder(val binding: ItemThreeGraphBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val beanIndex = getItem(position)!!
            // The padded layout, with topHeight as the top inset, is used only when the background
            // color is on or the page is full screen.
            if ("1" == beanIndex.bgColorOpen || isFullScreen()) {
                binding.clContent.setPadding(SizeUtils.b(18f), topHeight, SizeUtils.b(18f), SizeUtils.b(15f))
            }
            val actionList = beanIndex.topList
            if (actionList != null) {
                for (i in actionList.indices) {
                    val action = actionList[i]
                    var ivAppIcon: ImageView? = null
                    // Only the first three actions have an image view; any further entries are
                    // skipped. The first action also sets the background color.
                    when (i) {
                        0 -> {
                            setBannerBg(binding.clContent, action.bgColor)
                            ivAppIcon = binding.ivAction
                        }
                        1 ->ivAppIcon = binding.ivAction1
                        2 ->ivAppIcon = binding.ivAction2
                    }
                    if (ivAppIcon != null) {
                        ImageLoader.loadImage(
                            mActivity,
                            action.iconUrl,
                            ivAppIcon,
                            R.drawable.shape_place_holder
                        )
                        ivAppIcon.clickWithTrack(beanIndex.click_id) { ActionUtils.onClick(mActivity, action) }
                    }
                }
            }


        }
    }

}
