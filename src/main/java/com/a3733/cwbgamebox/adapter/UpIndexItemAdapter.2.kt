package com.a3733.cwbgamebox.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.holder.SpBottomViewHolder
import com.a3733.cwbgamebox.holder.SpClassifyGridViewHolder
import com.a3733.cwbgamebox.holder.SpGameViewHolder
import com.a3733.cwbgamebox.holder.SpImageTextTabViewHolder
import com.a3733.cwbgamebox.holder.SpRecommendTopicBannerHolder
import com.a3733.cwbgamebox.holder.SpSandboxAdHolder
import com.a3733.cwbgamebox.holder.SpSingleGamePushViewHolder
import com.a3733.cwbgamebox.holder.SpTitleViewHolder
import com.a3733.cwbgamebox.holder.SpVideoGameViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemUpBannerBinding
import com.a3733.gamebox.databinding.ItemUpTransverseListBinding
import com.blankj.utilcode.util.SizeUtils
import com.youth.banner.adapter.BannerAdapter

open class UpIndexItemAdapter : BaseVBAdapter<UpHomeSelectIndex.DataBean>() {

    var homeTab: Boolean = false

    var mItemClickListener: ((UpHomeSelectIndex.DataBean) -> Unit)? = null

    var pageType: String = ""

    var extraId: String = ""

    var fragment: Fragment? = null

    // Maps each view type to the holder that renders it
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val holder = when (viewType) {
            25, 26 -> ZbgxHolder(getBinding(parent, R.layout.item_up_transverse_list))
            20 -> RmhdHolder(getBinding(parent, R.layout.item_up_transverse_list))
            21 -> CsjsHolder(getBinding(parent, R.layout.item_up_transverse_list))
            22 -> DcjxHolder(getBinding(parent, R.layout.item_up_transverse_list))
            19 -> TxzqHolder(getBinding(parent, R.layout.item_up_transverse_list))
            32 -> TtyxHolder(getBinding(parent, R.layout.item_up_transverse_list))
            33 -> CateHolder(getBinding(parent, R.layout.item_up_transverse_list))
            24 -> {
                // This is checked only when a holder is created, so setting pageType or extraId
                // later leaves existing type-24 holders unchanged. The progress holder is used
                // only when both pageType is "30" and extraId is "1".
                if ("30" == pageType && "1" == extraId) {
                    ActionRecycleViewProgressHolder(getBinding(parent, R.layout.item_action_recycleview_progress))
                } else {
                    GridViewPageTabHolder(getBinding(parent, R.layout.item_up_grid_viewpage))
                }
            }
            // Types 23 and 49 share one holder class, and the view type is passed so it can tell
            // them apart.
            23, 49 -> BannerHolder(getBinding(parent, R.layout.item_up_banner),
                viewType)
            28 -> FullBannerHolder(getBinding(parent, R.layout.item_up_banner))
            16 -> {
                // Type 16 shows an empty bare View. On each bind it only hands the item's
                // searchList to getSearchList, and nothing happens if that callback is null.
                object : HMBaseViewHolder(View(mActivity)) {
                    override fun onBind(position: Int) {
                        val dataBean = getItem(position)
                        getSearchList?.invoke(dataBean.searchList)
                    }
                }
            }
            17 -> NewsHolder(getBinding(parent, R.layout.item_up_home_news))
            31 -> GiftBagHolder(getBinding(parent, R.layout.item_up_portrait_list))
            27 -> CollectionHolder(getBinding(parent, R.layout.item_up_portrait_list))
            -100 -> {
                // mItemClickListener and homeTab are read once here, so assigning them after the
                // holder exists does not reach it.
                SpTitleViewHolder(getBinding(parent, R.layout.layout_up_index_top), mItemClickListener, homeTab, this)
            }
            18 -> SpGameViewHolder(getBinding(parent, R.layout.item_up_game_list), this)
            -101 -> SpBottomViewHolder(getBinding(parent, R.layout.layout_up_index_bottom), this)
            82 -> SpClassifyGridViewHolder(getBinding(parent, R.layout.item_up_grid_viewpage), this)
            83 -> {
                SpImageTextTabViewHolder(getBinding(parent, R.layout.item_up_transverse_list), {}, this)
            }
            81 -> SpSingleGamePushViewHolder(getBinding(parent, R.layout.item_single_game_push), this)
            84 -> SpVideoGameViewHolder(getBinding(parent, R.layout.item_sp_video_game), this)
            85 -> TopicGameBannerHolder(getBinding(parent, R.layout.item_up_banner))
            // fragment is read at creation, so a holder created before it is assigned receives
            // null.
            86 -> SpRecommendTopicBannerHolder(getBinding(parent, R.layout.item_topic_game_banner), fragment, this)
            87 -> FirstPushGameHolder(getBinding(parent, R.layout.item_sp_recommend_topic_game_banner))
            88 -> SpSandboxAdHolder(getBinding(parent, R.layout.item_sp_sandbox_ad), this)
            89 -> {
                val binding: ItemUpTransverseListBinding = getBinding(parent, R.layout.item_up_transverse_list)
                // This uses the same layout and empty callback as type 83, but as an anonymous
                // subclass.
                object : SpImageTextTabViewHolder(binding, {}, this@UpIndexItemAdapter) {}
            }
            34 -> SandBoxHolder(getBinding(parent, R.layout.item_index_sandbox))
            41 -> QQMiniGameList(getBinding(parent, R.layout.item_up_portrait_list))
            42 -> QQMiniGameRecentlyPlayed(getBinding(parent, R.layout.item_up_portrait_list))
            47 -> NetGameTabActionHolder(getBinding(parent, R.layout.item_up_portrait_list))
            48 -> NetGameRecentPlayHolder(getBinding(parent, R.layout.item_up_home_news))
            50 -> NetGameCollectionHolder(getBinding(parent, R.layout.item_up_portrait_list))
            70 -> {
                // Type 70 draws nothing either. It passes the item's floatWindow to getFloatData,
                // and a null item passes null.
                object : HMBaseViewHolder(View(mActivity)) {
                    override fun onBind(position: Int) {
                        val dataBean = getItem(position)
                        getFloatData?.invoke(dataBean?.floatWindow)
                    }
                }
            }
            71 -> SimulatorGameRecentPlayHolder(getBinding(parent, R.layout.item_up_home_news))
            72 -> SimulatorZoneNewGameHolder(getBinding(parent, R.layout.item_up_portrait_list))
            40 -> DiscountHolder(getBinding(parent, R.layout.item_up_index_horizontal_list))
            55 -> ThreeGraphHolder(getBinding(parent, R.layout.item_three_graph))
            56 -> ImageTextOnRowAndFourColumns(getBinding(parent, R.layout.item_up_portrait_list))
            -102 -> TopicBannerLarge662Holder(getBinding(parent, R.layout.item_up_banner))
            91 -> TopicBannerSmall662Holder(getBinding(parent, R.layout.item_up_banner))
            92 -> RecentlyPlay662Holder(getBinding(parent, R.layout.item_recently_play_662))
            else -> onCreateOther(parent, viewType) ?: object : HMBaseViewHolder(View(mActivity)) {
                override fun onBind(position: Int) {
                }
            }
        }
        return holder
    }

    inner class TopicGameBannerHolder(binding: ItemUpBannerBinding)
        : FullBannerHolder(binding) {

        val bannerBinding = binding

        /**
         * The unchecked cast is needed to satisfy the BannerAdapter<Any, ...> return type. Its
         * element types are not verified at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getBannerAdapter(list: List<JBeanIndexIndex.BannerBean>): BannerAdapter<Any, RecyclerView.ViewHolder> {
            return TopicGameBannerAdapter(mActivity, list) as BannerAdapter<Any, RecyclerView.ViewHolder>
        }
    }

    inner class TtyxHolder(binding: ItemUpTransverseListBinding)
        : CsjsHolder(binding) {

        val listBinding = binding

        override fun onBind(position: Int) {
            super.onBind(position)

            // The container is cleared first because a recycled holder is bound again, and without
            // this each bind would stack one more spacer view.
            listBinding.llBottom.removeAllViews()

            val view = View(mActivity)
            // A width of -1 is MATCH_PARENT, so the spacer spans the container.
            view.layoutParams = ViewGroup.MarginLayoutParams(-1, SizeUtils.b(8f))
            view.setBackgroundResource(R.color.color_f8f8f8)
            listBinding.llBottom.addView(view)

            ViewUtil.d(view, 0, SizeUtils.b(20f), 0, 0)
        }
    }

}
