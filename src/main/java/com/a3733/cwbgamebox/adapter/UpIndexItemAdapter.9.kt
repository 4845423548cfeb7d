package com.a3733.cwbgamebox.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.exts.clickWithTrack
import com.a3733.cwbgamebox.exts.configureClipping
import com.a3733.cwbgamebox.exts.installStackLayout
import com.a3733.cwbgamebox.exts.replacePageChangeCallback
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.cwbgamebox.widget.transformer.StackRotateYTransformer
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemUpBannerBinding
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBinding
import com.a3733.gamebox.databinding.ItemUpHomeUpdateBinding
import com.a3733.gamebox.databinding.ItemUpTransverseListBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.blankj.utilcode.util.SizeUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.util.BannerUtils

open class UpIndexItemAdapter : BaseVBAdapter<UpHomeSelectIndex.DataBean>() {
    /**
     * JvmField exposes this as a plain field to Java callers.
     */
    @JvmField
    var name: String = ""

    @JvmField
    var fragment: Fragment? = null

    inner class TxzqHolder(binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.root) {
        val listBinding: ItemUpTransverseListBinding = binding

        override fun onBind(position: Int) {
            val bean: UpHomeSelectIndex.DataBean = getItem(position)
            setTopStyle(bean, listBinding.layoutTop)
            listBinding.ll.setPadding(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)
            ViewUtil.setMarginBottom(listBinding.root, SizeUtils.dp2px(18f))
            // The holder is recycled, so old zone views are cleared first. Without this, rows
            // would pile up on every rebind.
            listBinding.ll.removeAllViews()
            for ((index, specialZone) in bean.txzqList.withIndex()) {
                specialZone.section_name = bean.headerTitle
                // The section id is this row's adapter position, as a string.
                specialZone.section_id = position.toString()
                val binding: ItemUpHomeSpecialZoneBinding = getBinding(
                    listBinding.ll,
                    R.layout.item_up_home_special_zone
                )
                val view = getSpecialZoneView(binding, specialZone, index)
                listBinding.ll.addView(view)
            }
        }
    }

    inner class ZbgxHolder(binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.root) {
        val listBinding: ItemUpTransverseListBinding = binding

        override fun onBind(position: Int) {
            val bean: UpHomeSelectIndex.DataBean = getItem(position)
            setTopStyle(bean, listBinding.layoutTop)
            // The vertical padding applies only when the list has entries, so an empty or null
            // list collapses to no padding.
            listBinding.ll.setPadding(
                0,
                if (bean.bigUpdateList?.isNotEmpty() == true) SizeUtils.dp2px(10f) else 0,
                0,
                if (bean.bigUpdateList?.isNotEmpty() == true) SizeUtils.dp2px(16f) else 0
            )
            listBinding.ll.removeAllViews()
            for ((index, item) in bean.bigUpdateList.withIndex()) {
                // Each game carries the section title for tracking.
                item?.game?.section_name = bean.headerTitle
                val binding: ItemUpHomeUpdateBinding = getBinding(
                    listBinding.ll,
                    R.layout.item_up_home_update
                )
                val root: View = binding.root
                // The first entry gets extra top padding and the last gets extra bottom padding. A
                // single entry gets both.
                if (index == 0) {
                    ViewUtil.setPaddingTop(binding.llIcon, SizeUtils.dp2px(11f))
                }
                if (index == bean.bigUpdateList.size - 1) {
                    ViewUtil.setPaddingBottom(binding.llIcon, SizeUtils.dp2px(11f))
                }
                ImageLoader.loadRoundImage(
                    mActivity, item?.game?.titlepic, binding.ivIcon,
                    12f, R.drawable.shape_place_holder, 95
                )
                binding.tvName.text = item?.game?.title
                binding.tvTime.text = item?.dateText
                binding.tvUpdateText.text = item?.updateText
                binding.tvUpdateText.visibility =
                    if (item?.updateText.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.downloadButton.init(mActivity, item.game)
                binding.llDownload.visibility = if (bean.isShowBtn) View.VISIBLE else View.GONE
                listBinding.ll.addView(root)
                root.clickWithTrack(item.click_id) {
                    GameDetailActivity.start(mActivity, item.game, binding.ivIcon)
                }
                // Exposure is tracked only once per item. The key has the form
                // "position_index_gameId", for example "3_0_57".
                if (!item.isAddedExposure) {
                    SensorsDataMagic.trackViewExposure(
                        root,
                        "game_exposure",
                        "${position}_${index}_${item.game?.id}",
                        SensorsDataMagic.GameListProperties(
                            mActivity, item.game,
                            index
                        )
                    )
                }
            }
        }
    }

    inner class TtyxHolder(binding: ItemUpTransverseListBinding) :
        CsjsHolder(binding) {
        val listBinding: ItemUpTransverseListBinding = binding

        override fun onBind(position: Int) {
            super.onBind(position)
            // The bottom area is cleared before one divider is added, so rebinding never stacks
            // dividers.
            listBinding.llBottom.removeAllViews()
            val divider = View(mActivity)
            // A width of -1 is MATCH_PARENT. MarginLayoutParams are needed so the top margin set
            // below can apply.
            divider.setLayoutParams(ViewGroup.MarginLayoutParams(-1, SizeUtils.dp2px(8f)))
            divider.setBackgroundResource(R.color.color_f8f8f8)
            listBinding.llBottom.addView(divider)
            ViewUtil.setMargins(divider, 0, SizeUtils.dp2px(20f), 0, 0)
        }
    }

    inner class TopicGameBannerHolder(binding: ItemUpBannerBinding) :
        FullBannerHolder(binding) {
        val bannerBinding: ItemUpBannerBinding = binding

        /**
         * The cast is unchecked because the base holder expects a BannerAdapter typed on Any.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getBannerAdapter(list: List<JBeanIndexIndex.BannerBean>): BannerAdapter<Any, RecyclerView.ViewHolder> {
            return TopicGameBannerAdapter(mActivity, list) as BannerAdapter<Any, RecyclerView.ViewHolder>
        }
    }

    inner class TopicBannerSmall662Holder(binding: ItemUpBannerBinding) :
        FullBannerHolder(binding) {
        var bannerLastIndex = 0
        val bannerBinding: ItemUpBannerBinding = binding

        @Suppress("UNCHECKED_CAST")
        override fun getBannerAdapter(list: List<JBeanIndexIndex.BannerBean>): BannerAdapter<Any, RecyclerView.ViewHolder> {
            return TopicGameBannerSmall662Adapter(mActivity, list) as BannerAdapter<Any, RecyclerView.ViewHolder>
        }

        override fun onBind(position: Int) {
            // Blur is turned off and clipping is set before the base bind runs, so the base bind
            // starts from this state.
            bannerBinding.rflBlurView.visibility = View.GONE
            bannerBinding.blurView.setBlurEnabled(false)
            configureClipping(bannerBinding.banner)
            super.onBind(position)
            val banner = bannerBinding.banner
            val bannerList: List<JBeanIndexIndex.BannerBean> = getItem(position).bannerList
            // Banner最后一项的下标，限制在0到2之间
            bannerLastIndex = (bannerList.size - 1).coerceIn(0, 2)

            bannerBinding.banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFFFF"))
            // An alpha of 0x66 makes unselected dots about 40% opaque white.
            bannerBinding.banner.setIndicatorNormalColor(Color.parseColor("#66FFFFFF"))
            // The normal dot is 4 dp wide and the selected one stretches to 10 dp.
            bannerBinding.banner.setIndicatorWidth(
                BannerUtils.dp2px(4f), BannerUtils.dp2px(
                    10f
                )
            )
            bannerBinding.banner.setIndicatorHeight(BannerUtils.dp2px(4f))
            bannerBinding.banner.setIndicatorSpace(BannerUtils.dp2px(4f))
            bannerBinding.banner.setIndicatorMargins(
                IndicatorConfig.Margins(
                    0, 0, SizeUtils.dp2px(bannerList[0].padding + 16f),
                    SizeUtils.dp2px(20f)
                )
            )

            // Holders are reused, so the page-change callback is replaced on each bind rather than
            // added again.
            banner.replacePageChangeCallback()

            val rotateYTransformer: StackRotateYTransformer = StackRotateYTransformer(
                0f,
                0f,
                3f,
                bannerLastIndex
            )
            bannerBinding.banner.setPageTransformer(rotateYTransformer.attach(bannerBinding.banner))

            banner.installStackLayout(bannerLastIndex)
        }
    }
}
