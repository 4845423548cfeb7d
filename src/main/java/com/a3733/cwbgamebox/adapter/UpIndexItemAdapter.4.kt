package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo
import com.a3733.cwbgamebox.exts.setTrackedClick
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemSpRecommendTopicGameBannerBinding
import com.a3733.gamebox.databinding.ItemUpHomeSelectBinding
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBinding
import com.a3733.gamebox.databinding.ItemUpIndexHorizontalListBinding
import com.a3733.gamebox.databinding.ItemUpTransverseListBinding
import com.a3733.gamebox.databinding.LayoutUpIndexTopBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.ActionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.wxgame.WeChatGameManager
import java.util.concurrent.TimeUnit

open class UpIndexItemAdapter : BaseVBAdapter<UpHomeSelectIndex.DataBean>() {

    open inner class CsjsHolder(val binding: ItemUpTransverseListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(bean, binding.layoutTop)
            binding.ll.setPadding(SizeUtils.b(3f), 0, SizeUtils.b(3f), 0)
            // The holder is recycled, so old game views are cleared first. Without this, rows from
            // earlier binds would pile up.
            binding.ll.removeAllViews()
            WeChatGameManager.getGameInfoList(
                mActivity,
                bean.getGameList()
            )
            // j is the game's column within this row, used for the exposure key and the tracked
            // properties.
            var j = 0
            for (gameBean in bean.getGameList()) {
                val itemBinding =
                    getBinding(binding.ll, R.layout.item_up_home_special_zone) as ItemUpHomeSpecialZoneBinding
                val root: View = itemBinding.root
                itemBinding.tvName.text = gameBean.title
                ImageLoader.loadRounded(
                    mActivity,
                    gameBean.titlepic,
                    itemBinding.ivIcon,
                    12f, R.drawable.shape_place_holder, 95
                )

                // The discount view starts hidden on every bind. Nothing later in this loop makes
                // it visible.
                itemBinding.tvDiscount.visibility = View.GONE
                gameBean.discount?.let {
                    // A value containing "折" has that character stripped before formatting. For
                    // example, "3.5折" passes "3.5" into up_discount_format. Other values,
                    // including null, are shown as they are.
                    if (it.contains("折")) {
                        itemBinding.tvDiscount.text =
                            Html.fromHtml(
                                String.format(
                                    mActivity.getString(R.string.up_discount_format),
                                    it.replace("折", "")
                                )
                            )
                    } else {
                        itemBinding.tvDiscount.text = gameBean.discount
                    }
                } ?: run {
                    itemBinding.tvDiscount.text = gameBean.discount
                }

                binding.ll.addView(root)
                root.setTrackedClick(gameBean.click_id) {
                    GameDetailActivity.start(mActivity, gameBean, itemBinding.ivIcon)
                }

                WeChatGameManager.reportExposureGame(gameBean)
                // Exposure is tracked only for games not yet flagged as added. The key is
                // row_column_id, for example "4_2_1001".
                if (!gameBean.isAddedExposure) {
                    SensorsDataMagic.trackExposure(
                        root,
                        "game_exposure",
                        position.toString() + "_" + j + "_" + gameBean.id,
                        SensorsDataMagic.GameListProperties(
                            mActivity,
                            gameBean,
                            j
                        )
                    )
                }
                j++
            }
        }
    }

    inner class DcjxHolder(val binding: ItemUpTransverseListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(bean, binding.layoutTop)
            binding.ll.setPadding(SizeUtils.b(12f), SizeUtils.b(8f), SizeUtils.b(12f), SizeUtils.b(17f))
            binding.ll.removeAllViews()
            for ((index, gameBean) in bean.getGameList(position.toString()).withIndex()) {
                val itemBinding =
                    getBinding(binding.ll, R.layout.item_up_home_select) as ItemUpHomeSelectBinding
                gameBean?.videoThumb?.let {
                    ImageLoader.load(mActivity, it, itemBinding.ivThumb)
                }
                UpGameListAdapter.bindGameItem(
                    mActivity,
                    itemBinding,
                    0,
                    gameBean,
                    index,
                    56f,
                    if (!bean.isShowBtn) 1 else 0,
                    true
                )

                UpGameListAdapter.bindTags(itemBinding, gameBean)

                // Tags are created by bindTags, so this restyle must run after it. Only TextView
                // children are touched.
                for (j in 0 until itemBinding.gameView.layoutTag.childCount) {
                    val textView = itemBinding.gameView.layoutTag.getChildAt(j)
                    if (textView is TextView) {
                        textView.setBackgroundResource(R.drawable.shape_f0f1f5_co4)
                        textView.textSize = 10f
                        textView.setTextColor(Color.parseColor("#93999F"))
                    }
                }

                ViewUtil.setMargins(itemBinding.gameView.ivIcon, SizeUtils.b(10f), SizeUtils.b(12f), 0, SizeUtils.b(12f))
                ViewUtil.setMarginEnd(itemBinding.gameView.llDownload, SizeUtils.b(10f))
                // Each card is 0.728 of ScreenUtils.i() wide, so 1000 gives 728, and its height
                // wraps content (-2). This makes the next card peek in at the edge.
                binding.ll.addView(itemBinding.root, ViewGroup.LayoutParams((ScreenUtils.i() * 0.728f).toInt(), -2))
                // Only cards after the first get a start margin, so the first card lines up with
                // the row padding.
                if (index > 0) {
                    ViewUtil.setMarginStart(itemBinding.root, SizeUtils.b(10f))
                }
            }
        }
    }

    inner class DiscountHolder(val binding: ItemUpIndexHorizontalListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(bean, binding.layoutTop)
            // A spanCount of zero or below defaults to 2. The grid is laid out horizontally, since
            // orientation 0 is horizontal.
            val spanCount = if (bean.spanCount <= 0) 2 else bean.spanCount
            val adapter = UpGameListAdapter(mActivity)
            adapter.setType(5)
            adapter.setReport(true)

            adapter.setBtnStatus(if (!bean.isShowBtn) 1 else 0)
            adapter.setEnableFooter(false)
            binding.rv.setLayoutManager(GridLayoutManager(mActivity, spanCount, 0, false))
            binding.rv.setAdapter(adapter)
            adapter.addItems(bean.getGameList(position.toString()), true)

            if (bean.bottomText.isNullOrEmpty()) {
                binding.llMore.visibility = View.GONE
            } else {
                binding.llMore.visibility = View.VISIBLE
            }

            binding.llContent.setPadding(0, 0, 0, SizeUtils.b(10f))
            // This forwards to the arrow's click so the bar runs the same action and tracking.
            // Taps within 500 ms of each other are dropped.
            RxView.clicks(binding.llMore).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                binding.layoutTop.tvArrowMore.performClick()
            }
        }
    }

    inner class FirstPushGameHolder(binding: ItemSpRecommendTopicGameBannerBinding) :
        RecommendTopicBannerGameAdapter.BannerGameHolder(binding) {
        override fun onBind(position: Int) {
            val bean =
                getItem(position) as UpHomeSelectIndex.DataBean?
            if (bean == null) return
            val tabActionList =
                bean.tabActionList

            // Only the first tab action is ever rendered. With no tab actions the holder returns
            // early and keeps whatever it showed before.
            if (tabActionList == null || tabActionList.isEmpty()) return
            binding.llContent.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            // Height is ScreenUtils.i() minus SizeUtils.b(24f), times the first tab's scale. For
            // example, with 1080 and 72 and a scale of 0.5 this gives 1008 × 0.5 = 504.
            binding!!.clContent.layoutParams.height =
                ((ScreenUtils.i() - SizeUtils.b(24f)) * tabActionList[0].scale.toFloat()).toInt()

            // Only bgColorOpen "1" gets top padding of topHeight and the first tab's bgColor. Any
            // other value clears the background and uses wider side margins.
            if ("1" == bean.bgColorOpen) {
                binding!!.llContent.setPadding(0, topHeight, 0, 0)
                setBannerBg(binding!!.llContent, tabActionList[0].bgColor)
                ViewUtil.setMarginHorizontal(binding!!.clContent, SizeUtils.b(5f))
            } else {
                binding!!.llContent.setPadding(0, 0, 0, 0)
                setBannerBg(binding!!.llContent, null)
                ViewUtil.setMarginHorizontal(binding!!.clContent, SizeUtils.b(12f))
            }
            ViewUtil.setMarginStart(binding!!.tvTitle, SizeUtils.b(10f))
            ViewUtil.setMarginTop(binding!!.tvTitle, SizeUtils.b(10f))
            ViewUtil.setMarginTop(binding!!.ivThumb, SizeUtils.b(21f))
            setGameView(mActivity, tabActionList[0], 0)
        }
    }

    //region data
    var infoListener: ((BeanSandboxSdkInfo.BeanInfo) -> Unit)? = null
    var fragment: Fragment? = null
    //endregion

    //region helper
    companion object {
        fun openSectionAction(activity: Activity, bean: UpHomeSelectIndex.DataBean) {
            val action = BeanAction()

            val extractId: String?
            val spActionCode = bean.actionCode
            // Sections whose extractId is empty, "0", "3000", "2000" or "2001" fall back to the
            // section's own id, unless actionCode is 5, 12, 1041 or 1047. Those codes always pass
            // extractId through as given, even when it is empty.
            if ((TextUtils.isEmpty(bean.extractId) || "0" == bean.extractId || "3000" == bean.extractId || "2000" == bean.extractId || "2001" == bean.extractId)
                && (spActionCode != 5 && spActionCode != 12 && spActionCode != 1041 && spActionCode != 1047)
            ) {
                extractId = bean.id
            } else {
                extractId = bean.extractId
            }

            action.setExtraId(extractId)
            action.setActionCode(bean.actionCode)
            action.setText1(bean.headerTitle)
            action.setNextPageTitle(bean.nextPageTitle)
            action.setWebUrl(bean.webUrl)
            action.setCateId(bean.cateId)
            action.setTabPos(bean.tabPos)
            // cateId is used as both the category id and the class id.
            action.setClassId(bean.cateId)
            action.setIsFilter(bean.isFilter)

            action.setBasisId(bean.basisId)
            action.setTabId(bean.tabId)
            action.setHomeCateId(bean.homeCateId)

            ActionUtils.handleAction(activity, action)
            SensorsDataMagic.track(
                "games_section_button_click",
                SensorsDataMagic.GameSectionProperties(
                    activity,
                    bean
                )
            )
        }

        fun setTopStyle2(
            activity: Activity,
            bean: UpHomeSelectIndex.DataBean,
            binding: LayoutUpIndexTopBinding,
            changeMoreListener: ((UpHomeSelectIndex.DataBean) -> Unit)?,
            isHomeTab: Boolean,
        ) {
            val tvTitle = binding.root.findViewById<TextView>(R.id.tvTitle)
            val tvSubTitle = binding.root.findViewById<TextView>(R.id.tvSubTitle)
            val root = binding.root
            val tvArrowMore = binding.root.findViewById<TextView>(R.id.tvArrowMore)
            val ivSign = binding.root.findViewById<View>(R.id.ivSign)

            tvTitle?.text = bean.headerTitle
            tvSubTitle?.text = bean.subTitle
            tvArrowMore?.text = bean.moreText


            // A viewType of -100 leaves the header root's visibility exactly as it was before this
            // call.
            if (bean.viewType != -100) {
                root.visibility =
                    if (bean.headerTitle.isNullOrEmpty() && bean.actionCode == 0)
                        View.GONE else View.VISIBLE
            }

            // The arrow and the bottom text are mutually exclusive. When bottomText is set, the
            // arrow hides and the llMore bar takes over its click.
            tvArrowMore?.visibility =
                if (bean.actionCode != 0 && (bean.bottomText.isNullOrEmpty())) View.VISIBLE else View.GONE

            if (tvArrowMore != null) {
                tvArrowMore.setTrackedClick(bean.click_id) {
                    openSectionAction(activity, bean)
                }
            }
            if (isHomeTab) {
                tvTitle?.textSize = 18f
                tvTitle?.setTextColor(Color.parseColor("#111111"))
                ivSign?.visibility = View.GONE
            }

            // For spMoreId "2000" or "2001" the listener gets a fresh DataBean that copies only
            // id, isShowBtn and viewType. It never receives the original bean.
            if (("2000" == bean.spMoreId || "2001" == bean.spMoreId)) {
                changeMoreListener?.run {
                    val bean1 = UpHomeSelectIndex.DataBean().also {
                        it.id = bean.id
                        it.isShowBtn = bean.isShowBtn
                        it.viewType = bean.viewType
                    }
                    invoke(bean1)
                }
            }
        }
    }
    //endregion
}
