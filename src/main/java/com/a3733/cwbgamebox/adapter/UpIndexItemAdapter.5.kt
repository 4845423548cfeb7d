package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseFragment
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.ScreenUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.JBeanIndexIndex
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemUpBannerBinding
import com.a3733.gamebox.databinding.ItemUpGridViewpageBinding
import com.a3733.gamebox.databinding.ItemUpPortraitListBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.StatisticsMagic
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.CheckHasDialogUtil
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SizeUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils

open class UpIndexItemAdapter(activity: Activity) :
    BaseVBAdapter<UpHomeSelectIndex.DataBean>(activity) {

    var fragment: Fragment? = null
    private var infoListener: ((BeanSandboxSdkInfo.BeanInfo) -> Unit)? = null
    private var itemClickListener: ((UpHomeSelectIndex.DataBean) -> Unit)? = null
    private var actionCode = 0

    open inner class FullBannerHolder(private val binding: ItemUpBannerBinding) : HMBaseViewHolder(
        binding.root
    ) {
        private var topOffset = 0
        private var radius = 0f
        override fun onBind(position: Int) {
            val bean = getItem(position)
            val size = bean.bannerList.size
            if (size > 0) {
                radius = bean.bannerList[0].radius
                val scale = bean.bannerList[0].scale.toFloat()
                val padding = bean.bannerList[0].padding
                // topOffset of 0 means not yet computed, so it is worked out only on the first
                // bind with a nonzero padding; for example padding 8 gives dp2px(16). Padding 0
                // keeps it 0.
                if (topOffset == 0) {
                    topOffset = if (padding == 0) 0 else SizeUtils.dp2px(padding * 2.0f)
                }
                binding.banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                binding.banner.setIntercept(false)
                binding.banner.setAdapter(getBannerAdapter(bean.bannerList))
                // The banner width is the screen width minus topOffset, and scale sets its height
                // from that width.
                binding.banner.setHeight(ScreenUtils.getScreenSize(mActivity)[0] - topOffset, scale)
                binding.banner.setLoopTime(5000L)
                binding.banner.setIndicator(RectangleIndicator(mActivity))
                binding.banner.setIndicatorSelectedColor(Color.parseColor("#CCFFFFFF"))
                binding.banner.setIndicatorNormalColor(Color.parseColor("#99FFFFFF"))

                // 底部指示器
                binding.banner.setIndicatorWidth(BannerUtils.dp2px(3f), BannerUtils.dp2px(8f))
                binding.banner.setIndicatorHeight(BannerUtils.dp2px(3f))
                binding.banner.setIndicatorSpace(BannerUtils.dp2px(2f))
                binding.banner.setIndicatorGravity(2)
                binding.banner.setIndicatorMargins(
                    IndicatorConfig.Margins(
                        0, 0,
                        SizeUtils.dp2px(padding + 14f), SizeUtils.dp2px(12f)
                    )
                )

                val listener = object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // The background follows the selected page only when bgColorOpen is "1".
                        // The index check keeps a page position beyond bannerList from throwing.
                        if ("1" == bean.bgColorOpen && position < bean.bannerList.size) {
                            setBannerBg(binding.llContent, bean.bannerList[position].bgColor)
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                }
                //viewpager 滑动监听
                binding.banner.addOnPageChangeListener(listener)

                // 背景色
                if ("1" == bean.bgColorOpen) {
                    // With the per-page background on, the content is pushed down by topHeight.
                    // Otherwise padding and background are both cleared, so a recycled holder
                    // keeps neither.
                    binding.llContent.setPadding(0, topHeight, 0, 0)
                } else {
                    binding.llContent.setPadding(0, 0, 0, 0)
                    setBannerBg(binding.llContent, null)
                }
                // 布局完成后按第一页选中处理一次
                binding.banner.post { notifyFirstPageSelected(listener) }
                // Stops banner auto-play while the fragment is paused and restarts it on resume.
                // This only works when the fragment is an HMBaseFragment.
                if (fragment is HMBaseFragment) {
                    (fragment as HMBaseFragment).setFragmentOnResume(object : HMBaseFragment.FragmentOnResume {
                        override fun onPause() {
                            binding.banner.stop()
                        }

                        override fun onResume() {
                            binding.banner.start()
                        }
                    })
                }
            }
            // The first row gets a 5dp top margin and every later row gets 12dp.
            ViewUtil.setMarginTop(binding.banner, SizeUtils.dp2px((if (position == 0) 5f else 12f)))
        }

        fun getTopOffset(): Int {
            return topOffset
        }

        fun getRadius(): Float {
            return radius
        }

        fun setTopOffset(topOffset: Int) {
            this.topOffset = topOffset
        }

        fun setRadius(radius: Float) {
            this.radius = radius
        }

        private fun notifyFirstPageSelected(listener: OnPageChangeListener) {
            listener.onPageSelected(0)
        }

        /**
         * The cast is unchecked; BannerImageAdapter has to be usable as BannerAdapter<Any,
         * ViewHolder>.
         */
        @Suppress("UNCHECKED_CAST")
        open fun getBannerAdapter(list: List<JBeanIndexIndex.BannerBean>): BannerAdapter<Any, RecyclerView.ViewHolder> {
            return BannerImageAdapter(mActivity, list).setRadius(radius) as BannerAdapter<Any, RecyclerView.ViewHolder>
        }
    }

    inner class GridViewPageTabHolder(private val binding: ItemUpGridViewpageBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)
            val beanActionList = bean.tabActionList
            val size = beanActionList.size
            var columnCount = 5

            // 4~5个时每行个数取 list 的数量，其它每行5个
            if (size in 4..5) {
                columnCount = bean.list.size
            }
            // Auto-slide runs only on tab "0", only while the stored flag is on, and only when no
            // dialog is showing.
            val isSlid = tabType == "0" && SharedPreferMagic.getInstance().isGridAutoSlide() && !CheckHasDialogUtil.hasShowingDialog(
                    mActivity)

            binding.gridViewpager.setDataAllCount(beanActionList.size)
                .setColumnCount(columnCount)
                .setImageHeight(40)
                .setImageWidth(40)
                .setAutomaticSlid(isSlid)
                .setImageTextLoaderInterface { view, imageView, textView, position1 ->
                    bindGridItemImageText(beanActionList, this@UpIndexItemAdapter, position,
                        view, imageView, textView, position1)
                }
                .setGridItemClickListener { position ->
                    onGridItemClick(this@UpIndexItemAdapter, beanActionList, position)
                }
                .setAutomaticSlidingListener(AutomaticSlidingListener())
                .show()

            // 只自动滑动一次
            if (isSlid) {
                // The flag is cleared after the first slide, so later binds and launches do not
                // slide again.
                SharedPreferMagic.getInstance().setGridAutoSlide(false)
            }

            //底部分割线
            binding.line.visibility = if (isHomeTab) View.GONE else View.VISIBLE
            // On the home tab only, one to five actions get a 10dp bottom margin and any other
            // count gets 0.
            if (isHomeTab) {
                ViewUtil.setMarginBottom(binding.ll,
                    if (beanActionList.size in 1..5) SizeUtils.dp2px(10f) else 0
                )
            }
        }
    }

    inner class ImageTextOnRowAndFourColumns(private val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)
            setTopStyle(bean, binding.layoutTop)
            val adapter = GameImageTextAdapter(mActivity)
            adapter.setEnableFooter(false)
            // The old decoration is removed first, so rebinding a recycled holder does not stack
            // the 18dp spacing.
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            binding.rv.setAdapter(adapter)
            binding.rv.layoutManager = GridLayoutManager(mActivity, 4)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(18f), false))
            ViewUtil.setMarginBottom(binding.layoutTop.root, SizeUtils.dp2px(2f))
            ViewUtil.setMargins(binding.rv, SizeUtils.dp2px(18f), SizeUtils.dp2px(10f), SizeUtils.dp2px(18f),
                SizeUtils.dp2px(10f)
            )
            // Games are fetched with the row position as a string key.
            val gameList = bean.getGameList(position.toString())
            adapter.addItems(gameList, true)
        }
    }

    inner class LongitudinalListHolder(private val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)
            setTopStyle(bean, binding.layoutTop)
            val adapter = UpGameListAdapter(mActivity)
            // Button status is 1 when isShowBtn is false and 0 when it is true.
            adapter.setBtnStatus(if (!bean.isShowBtn) 1 else 0)
            adapter.setReport(true)

            if (!TextUtils.isEmpty(tabType)) {
                if (tabType == "0") {
                    adapter.setType(9)
                }
            }
            binding.layoutTop.tvTitle.text = bean.headerTitle
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            binding.rv.adapter = adapter
            adapter.setEnableFooter(false)
            val gameList = bean.getGameList(position.toString())
            adapter.addItems(gameList, true)
            // setTopStyle decides whether llTop is visible, so this must run after it. A hidden
            // header gets no bottom margin.
            if (binding.layoutTop.llTop.visibility == View.VISIBLE) {
                ViewUtil.setMarginBottom(binding.layoutTop.llTop, SizeUtils.dp2px(3f))
            } else {
                ViewUtil.setMarginBottom(binding.layoutTop.llTop, 0)
            }
        }
    }

    inner class GiftBagHolder(private val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)
            setTopStyle(bean, binding.layoutTop)
            ViewUtil.setMarginBottom(binding.root, SizeUtils.dp2px(18f))
            val adapter = UpGiftBagCenterListAdapter(mActivity)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            binding.rv.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(bean.cardList, true)
            // Only spMoreId "2001" registers this adapter for "more" loading. Any other id clears
            // it to null.
            setMGiftBagMoreAdapter(if ("2001" == bean.spMoreId) adapter else null)
        }

    }

    private fun bindGridItemImageText(beanActionList: List<BeanAction>,
                                      adapter: UpIndexItemAdapter,
                                      indexLeader: Int,
                                      view: View,
                                      lottieView: LottieAnimationView,
                                      textView: TextView?,
                                      position: Int) {
        // An empty Lottie zip falls back to the static icon. Otherwise the animation is loaded,
        // and if it fails, iconUrl is loaded through onLottieLoadFailed.
        if (TextUtils.isEmpty(beanActionList[position]?.iconLottieZip)) {
            ImageLoader.loadImage(mActivity, beanActionList[position].iconUrl, lottieView)
        } else {
            try {
                lottieView.setFailureListener { error: Throwable? ->
                    onLottieLoadFailed(
                        adapter,
                        beanActionList,
                        position,
                        lottieView,
                        error
                    )
                }
                lottieView.setAnimationFromUrl(
                    beanActionList[position]?.iconLottieZip
                )
                lottieView.playAnimation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (textView != null) {
            textView.text = beanActionList[position].text1
        }

        //避免重复曝光
        if (!beanActionList[position].isAddedExposure) {
            // The exposure key is row_position_actionCode, for example "3_2_17" for row 3, cell 2,
            // action 17. It is sent only while isAddedExposure is false.
            SensorsDataMagic.trackViewExposure(view, "icon_exposure",
                "${indexLeader}_${position}_${beanActionList[position].actionCode}",
                SensorsDataMagic.IconProperties(
                    mActivity,
                    beanActionList[position].text1,
                    position
                )
            )
        }
    }

    private fun onGridItemClick(adapter: UpIndexItemAdapter, beanActionList: List<BeanAction>,
                                position: Int) {
        // Rapid repeat taps are dropped before the action runs or any click is reported.
        if (ViewUtil.isFastClick())
            return
        ActionUtils.handleAction(adapter.mActivity, beanActionList[position])
        StatisticsMagic.getInstance().reportClick(adapter.mActivity, beanActionList[position]?.click_id)
        SensorsDataMagic.track("icon_click", SensorsDataMagic.IconProperties(
            adapter.mActivity,
            beanActionList[position].text1,
            position
        ))
    }

    private fun onLottieLoadFailed(adapter: UpIndexItemAdapter, beanActionList: List<BeanAction>,
                                   position: Int,
                                   lottieView: LottieAnimationView, error: Throwable?) {
        ImageLoader.loadImage(adapter.mActivity, beanActionList[position].iconUrl, lottieView)
        // Log.e needs a non-null message, so a failure with no message is not logged.
        if (error != null && error.message != null) {
            Log.e("LottieView", error.message!!)
        }
    }

}
