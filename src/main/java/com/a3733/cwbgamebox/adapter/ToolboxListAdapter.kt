/*
 * Renders one toolbox category per row: a title, a nested list of that category's tools, and an
 * optional image carousel. Each bind gives the nested RecyclerView a new ToolboxAdapter filled
 * from the item's game_list. The carousel is shown only when the item's banner list is non-empty.
 * The first banner's scale sets the carousel's height. The holder remembers whether it has already
 * tied the carousel to the activity lifecycle, so recycled holders skip that step.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ScreenUtils

import com.a3733.cwbgamebox.bean.BeanToolbox
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter
import com.a3733.gamebox.databinding.ItemToolboxListBinding
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.util.BannerUtils
import com.blankj.utilcode.util.SizeUtils

class ToolboxListAdapter(activity: Activity) : BaseVBAdapter<BeanToolbox.BeanToolboxList>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemToolboxListBinding>(parent, R.layout.item_toolbox_list)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemToolboxListBinding) : HMBaseViewHolder(binding.getRoot()) {
        /**
         * Set after the first lifecycle registration, so rebinding this recycled holder to another
         * banner row does not register the carousel with the lifecycle again.
         */
        private var bannerObserverAdded = false

        public override fun onBind(position: Int) {
            val item = getItem(position)
            run {
                binding.tvClassify.setText(item.title)
                binding.rvTool.setItemAnimator(null)
                binding.rvTool.setLayoutManager(LinearLayoutManager(mActivity))
                binding.rvTool.setNestedScrollingEnabled(false)
                // A new adapter replaces the previous one on every bind, so the nested list shows
                // only this row's game_list and never rows from an earlier bind.
                val adapter = ToolboxAdapter(mActivity)
                adapter.setEnableFooter(false)
                binding.rvTool.setAdapter(adapter)
                adapter.addItems(item.game_list, true)

                // A null or empty banner list hides the whole banner frame and skips all carousel
                // setup below.
                if (item.banner == null || item.banner!!.isEmpty()) {
                    binding.flBanner.setVisibility(View.GONE)
                } else {
                    binding.flBanner.setVisibility(View.VISIBLE)
                    if (!bannerObserverAdded) {
                        // The cast requires the hosting activity to implement LifecycleOwner; any
                        // other activity throws a ClassCastException here.
                        binding.banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                        bannerObserverAdded = true
                    }
                    binding.banner.setAdapter(BannerImageAdapter(mActivity, item.banner))
                    // The banner width is the screen width in pixels less SizeUtils.dp2px(114F).
                    val bannerWidth = ScreenUtils.getScreenSize(mActivity)[0] - ScreenUtils.dp2px(114F)
                    // Only the first banner's scale sizes the carousel, and it is passed with the
                    // width to setHeight. For example, on a 1080 px wide screen at density 3, the
                    // width is 1080 - 342 = 738 px.
                    val scale: Double = item.banner!!.get(0).scale
                    binding.banner.setIndicator(binding.indicator, false)
                    binding.banner.setHeight(bannerWidth, scale.toFloat())
                    binding.banner.setIndicatorSelectedColor(Color.parseColor("#32B768"))
                    binding.banner.setIndicatorNormalColor(Color.parseColor("#E6FFFFFF"))
                    binding.banner.setIndicatorWidth(BannerUtils.dp2px(6.0f), BannerUtils.dp2px(10.0f))
                    binding.banner.setIndicatorHeight(BannerUtils.dp2px(6.0f))
                    binding.banner.setBannerRound(8.0f)
                    binding.banner.setIndicatorSpace(BannerUtils.dp2px(6.0f))
                    binding.banner.setLoopTime(5000).indicator.indicatorConfig
                        .setMargins(IndicatorConfig.Margins(0, 0, SizeUtils.dp2px(20F), SizeUtils.dp2px(8F)))
                    // Empty lists never reach this branch, so in practice the indicator is hidden
                    // only for a single banner.
                    binding.indicator.setVisibility(if (item.banner!!.size <= 1) View.GONE else View.VISIBLE)
                }
            }
        }
    }
}
