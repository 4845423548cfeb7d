/*
 * Renders a home feed of section beans (UpHomeSelectIndex.DataBean) in a RecyclerView, turning
 * each bean's viewType into a holder that lays out banners, game rows, grids, news cards or the
 * sandbox panel. getItemViewType picks the type, onCreate builds the holder from an inflated
 * binding, and each holder's onBind reads getItem(position) and fills the views, often by building
 * a fresh nested adapter or rebuilding child views. Adapter fields such as topHeight,
 * isFullScreen, tabType, pageType, extraId, sandBoxIsUnfold and isCloseUpDateView are read by
 * holders at bind time, so callers should set them before items bind. Callback fields pass data
 * outward when particular holders bind, for example search words, float-window actions, sandbox
 * SDK info and guide targets. The companion object's setTopStyle2 and openSectionAction give every
 * section one shared header style and one "more" navigation path.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.support.v4.app.Fragment
import cn.melsavio.libraries.base.HMBaseFragment
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.DateTimeUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.BeanClassifyCate
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo
import com.a3733.cwbgamebox.exts.clickWithId
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.classify.SecondClassifyNewActivity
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
import cn.melsavio.libraries.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import androidx.recyclerview.widget.RecyclerView
import com.a3733.cwbgamebox.holder.SpBottomViewHolder
import com.a3733.cwbgamebox.holder.SpClassifyGridViewHolder
import com.a3733.cwbgamebox.holder.SpGameViewHolder
import com.a3733.cwbgamebox.holder.SpImageTextTabViewHolder
import com.a3733.cwbgamebox.holder.SpRecommendTopicBannerHolder
import com.a3733.cwbgamebox.holder.SpSandboxAdHolder
import com.a3733.cwbgamebox.holder.SpSingleGamePushViewHolder
import com.a3733.cwbgamebox.holder.SpTitleViewHolder
import com.a3733.cwbgamebox.holder.SpVideoGameViewHolder
import com.a3733.gamebox.databinding.ItemUpBannerBinding
import com.a3733.gamebox.databinding.ItemUpTransverseListBinding
import com.youth.banner.adapter.BannerAdapter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.databinding.ItemActionRecycleviewProgressBinding
import com.a3733.gamebox.databinding.ItemUpPortraitListBinding
import com.a3733.gamebox.databinding.LayoutUpIndexTopBinding
import com.a3733.gamebox.util.DrawableUtil
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import android.text.Html
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.a3733.cwbgamebox.exts.setTrackedClick
import com.a3733.gamebox.databinding.ItemSpRecommendTopicGameBannerBinding
import com.a3733.gamebox.databinding.ItemUpHomeSelectBinding
import com.a3733.gamebox.databinding.ItemUpIndexHorizontalListBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.ActionUtils
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.wxgame.WeChatGameManager
import java.util.concurrent.TimeUnit
import android.util.Log
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter
import com.a3733.gamebox.databinding.ItemUpGridViewpageBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.StatisticsMagic
import com.a3733.gamebox.util.CheckHasDialogUtil
import com.airbnb.lottie.LottieAnimationView
import android.annotation.SuppressLint
import com.a3733.cwbgamebox.utils.AppInfoUtils
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.databinding.ItemUpHomeNewsBinding
import cn.melsavio.libraries.util.AppInfo
import com.a3733.sandbox.SandBoxOld
import com.tencent.qqminisdk.adapter.QQMiniGameListAdapter
import com.tencent.qqminisdk.adapter.QQMiniGameRecentlyPlayedAdapter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import cn.melsavio.libraries.magic.EventBus
import cn.melsavio.libraries.util.PackageUtils
import com.a3733.cwbgamebox.event.GuideViewEvent
import com.a3733.gamebox.ui.manage.AppManagerActivity
import com.a3733.gamebox.ui.user.UserFeedbackActivity
import com.a3733.gamebox.bean.UpHomeSelectIndex.DataBean
import com.a3733.gamebox.databinding.ItemIndexSandboxBinding
import com.a3733.gamebox.databinding.ItemRecentlyPlay662Binding
import com.a3733.gamebox.widget.dialog.CommonDialog
import android.graphics.Typeface
import com.a3733.cwbgamebox.bean.BeanBannerIconSelect
import com.a3733.cwbgamebox.exts.clickWithTrack
import com.a3733.gamebox.databinding.ItemThreeGraphBinding
import com.a3733.gamebox.databinding.ItemUpIndexTabBinding
import eightbitlab.com.blurview.BlurView
import com.a3733.cwbgamebox.exts.configureClipping
import com.a3733.cwbgamebox.exts.installStackLayout
import com.a3733.cwbgamebox.exts.replacePageChangeCallback
import com.a3733.cwbgamebox.widget.transformer.StackRotateYTransformer
import com.a3733.gamebox.databinding.ItemUpHomeUpdateBinding
import com.a3733.gamebox.util.jk.OnListener

open class UpIndexItemAdapter @JvmOverloads constructor(
    activity: Activity,
    var fragment: Fragment? = null
) : BaseVBAdapter<UpHomeSelectIndex.DataBean>(activity) {

    /**
     * Set to true when the user closes the update card in NewsHolder. Every later NewsHolder bind
     * reads it and keeps the card hidden for as long as this adapter instance lives.
     */
    var isCloseUpDateView = false

    /**
     * Pixel value used as top padding on banner, first-push and three-graph content whenever their
     * background-color mode is on, so the content starts that far below the item's top edge.
     */
    var topHeight = 0

    var actionCode = 0

    /**
     * When true, BannerHolder and ThreeGraphHolder use the colored-background layout with
     * topHeight padding even if the section's bgColorOpen is not "1".
     */
    var isFullScreen = false

    /**
     * Created once from mActivity. NewsHolder's download button calls downloadUpdate on it with
     * the bound update info.
     */
    var appVersionMagic = AppVersionMagic(mActivity)

    /**
     * Adapter-level fold state of the sandbox panel. It lives here rather than in SandBoxHolder so
     * it survives recycling. The holder writes it from its adapter's unfold callback, and
     * applyUnfoldState reads it to size the panel.
     */
    var sandBoxIsUnfold = false

    /**
     * Only the value "0" is checked. It allows one-time grid auto sliding in GridViewPageTabHolder
     * and sets list type 9 in LongitudinalListHolder.
     */
    var tabType = ""

    /**
     * Together with pageType, it decides at holder creation whether view type 24 becomes the
     * progress-bar action list ("30" and "1") or the grid pager.
     */
    var extraId = ""

    /**
     * Read by GridViewPageTabHolder and TabHolder for divider and margin choices. It is separate
     * from homeTab, which setIsHomeTab writes and which feeds the header style.
     */
    var isHomeTab = false

    /**
     * Called from setTopStyle2 on every header bind whose spMoreId is "2000" or "2001". It
     * receives a new DataBean holding only id, isShowBtn and viewType, so it can fire again each
     * time that section rebinds.
     */
    var changeMoreListener: ((UpHomeSelectIndex.DataBean) -> Unit)? = null

    /**
     * Given the bean's sandboxSdkInfo by SandBoxHolder. That block runs only on a holder's first
     * bind, because later binds refresh the adapter and return early.
     */
    var sandBoxExtSdkInfoListener: ((BeanSandboxSdkInfo.BeanInfo) -> Unit)? = null

    /**
     * Receives the bound bean's floatWindow action from the invisible view-type-70 holder. It
     * receives null when the item is null.
     */
    var getFloatData: ((BeanAction?) -> Unit)? = null

    /**
     * Fills one special-zone card and returns the binding's root. The click handler records a
     * game_click event. An exposure is registered only while the zone's isAddedExposure is false,
     * keyed as section_id, position and id, so section "3", index 1 and id "77" give "3_1_77".
     * TxzqHolder sets section_id and section_name just before calling this.
     */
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

    /**
     * Builds one horizontally scrolling activity card from a news bean. Every card except index 0
     * gets a 10dp left margin, so cards are spaced but the first sits flush with the row padding.
     */
    fun getActivityView(binding: ItemUpHomeActivityBinding, news: BeanNews, position: Int): View {
        return binding.root.apply {
            if (position != 0) {
                ViewUtil.setLeftMargin(this, SizeUtils.dp2px(10f))
            }

            binding.tvName.text = news.title
            // Shows the view count from onclick followed by the "浏览" suffix, so an onclick of
            // "120" reads "120浏览".
            binding.tvViews.text = String.format("%s浏览", news.onclick)
            // newstime is formatted with the date-only pattern from DateTimeUtils.
            binding.tvTime.text = DateTimeUtils.formatTime(news.newstime, DateTimeUtils.FORMAT_DATE)

            ImageLoader.loadRoundImage(mActivity, news.titlepic, binding.ivThumb, 4f, R.drawable.shape_place_holder, 95)

            // Cards take 60% of com.blankj.utilcode.util.ScreenUtils.getScreenWidth(), for example 1080 gives 648.
            layoutParams.width = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 0.6f).toInt()

            // Tapping the card opens the news titleurl in WebViewActivity under the card's click
            // id.
            clickWithId(news.click_id) {
                WebViewActivity.start(mActivity, news.titleurl)
            }
        }
    }

    /**
     * Invoked by the view-type-16 holder with the bound bean's searchList, which passes search
     * words outward without drawing anything.
     */
    var getSearchList: ((list: MutableList<String>)->Unit)? = null

    /**
     * Fills one category chip. A tap opens SecondClassifyNewActivity with an empty first string,
     * the category id, 0 and the category title, under the chip's click id.
     */
    fun getCateView(binding: ItemUpIndexCategoryListBinding, bean: BeanClassifyCate.Item): View {
        binding.tvCategory.text = bean.title
        binding.tvCategory.clickWithId(bean.click_id){
            SecondClassifyNewActivity.start(
                mActivity, "",
                bean.id,
                0,
                bean.title
            )
        }
        return binding.root
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base class binds the holder first. The exposure tracking and first-item background
        // below then run on views that already hold their data.
        super.onBindViewHolder(holder, position)

        // 神策数据采集
        if (isSectionExposure() &&
            (getItemViewType(position) >= 0 || getItemViewType(position) == -100) &&
            getItemViewType(position) != 18
        ) {
            // Section exposure covers view types 0 and above plus the -100 title type, except 18.
            // So -101, -102 and other negative types are never reported here. The key is the bean
            // id and adapter position, for example "55_3".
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
        // Applied after every bind, so position 0 gets its gradient only when the holder left the
        // root without a background.
        setInFirstBg(holder.itemView, position)
    }

    /**
     * Called from the sandbox guide button with that view, the guide image string and the thumb
     * URL, or an empty string when the thumb URL is empty.
     */
    var userGuideListener: ((view: View, tag: String, target: String) -> Unit)? = null

    /**
     * Points at the gift-bag list adapter from the last GiftBagHolder bind whose spMoreId is
     * "2001". Any other gift-bag bind sets it to null.
     */
    var mGiftBagMoreAdapter: UpGiftBagCenterListAdapter? = null

    override fun getItemViewType(position: Int, item: UpHomeSelectIndex.DataBean?): Int {
        // A null item maps to type 0. onCreate has no branch for 0, so it goes to onCreateOther or
        // an empty holder.
        item ?: return 0
        // 轮播数量大于3时使用单独的布局类型
        if (item.viewType == 91
            && !item.bannerList.isNullOrEmpty()
            && item.bannerList.size > 3
        ) {
            // View type 91 with more than three banners is routed to -102, the large icon-row
            // banner. For example, four banners use TopicBannerLarge662Holder and three stay on
            // 91, TopicBannerSmall662Holder.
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
        // The range includes childCount. getChildAt returns null for that last index, which fails
        // the ImageView check. The index counts every child, not only ImageViews: with children
        // [TextView, ImageView, ImageView] and a list of size 2, only index 1 is tagged and passed
        // on, because index 2 needs a list of at least 3.
        for (i in 0..llView.childCount) {
            val childAt = llView.getChildAt(i)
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
        // Local copy so the null check and cast work on one stable value.
        val fragment = this.fragment
        // Nothing is reported while the host fragment is not shown. A null fragment skips this
        // check.
        if (fragment != null && !(fragment as HMBaseFragment).isShown()) {
            return
        }
        // Reports only when the banner view is currently shown and the bean has not already been
        // marked exposed. The position passed in is the banner page index.
        if (banner.isShown && beanBanner != null && !beanBanner.isAddedExposure) {
            SensorsDataMagic.track(
                "banner_exposure",
                SensorsDataMagic.BannerProperties(mActivity, beanBanner.bannerName, position)
            )
        }
    }

    var sandBoxUnfoldListener: ((Boolean, Int) -> Unit)? = null

    /**
     * Kotlin gives both isHomeTab and homeTab the Java setter name setHomeTab. This rename removes
     * the clash and leaves setHomeTab for isHomeTab.
     */
    @set:JvmName("setHomeTabValue")
    var homeTab: Boolean = false

    /**
     * Handed to SpTitleViewHolder when a -100 holder is created.
     */
    var mItemClickListener: ((UpHomeSelectIndex.DataBean) -> Unit)? = null

    /**
     * Compared with "30" when view type 24 is created. See extraId.
     */
    var pageType: String = ""

    // Maps each view type to the holder that renders it
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // Several types share one layout file and differ only in the holder class that fills it.
        // Types with no branch, including 0, go to onCreateOther first. If that returns null, they
        // get a holder around a blank View whose bind does nothing, so unknown types draw nothing
        // instead of failing.
        val holder = when (viewType) {
            25, 26 -> ZbgxHolder(getBinding(parent, R.layout.item_up_transverse_list))
            20 -> RmhdHolder(getBinding(parent, R.layout.item_up_transverse_list))
            21 -> CsjsHolder(getBinding(parent, R.layout.item_up_transverse_list))
            22 -> DcjxHolder(getBinding(parent, R.layout.item_up_transverse_list))
            19 -> TxzqHolder(getBinding(parent, R.layout.item_up_transverse_list))
            32 -> TtyxHolder(getBinding(parent, R.layout.item_up_transverse_list))
            33 -> CateHolder(getBinding(parent, R.layout.item_up_transverse_list))
            24 -> {
                // The holder class is chosen once, at creation. Holders already created keep their
                // class even if pageType or extraId change later.
                if ("30" == pageType && "1" == extraId) {
                    ActionRecycleViewProgressHolder(getBinding(parent, R.layout.item_action_recycleview_progress))
                } else {
                    GridViewPageTabHolder(getBinding(parent, R.layout.item_up_grid_viewpage))
                }
            }
            // The view type is passed in so BannerHolder can apply the rectangle-indicator styling
            // only for type 49.
            23, 49 -> BannerHolder(getBinding(parent, R.layout.item_up_banner),
                viewType)
            28 -> FullBannerHolder(getBinding(parent, R.layout.item_up_banner))
            16 -> {
                // Type 16 has no visible content. Its bind only forwards the bean's search list to
                // getSearchList.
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
                // homeTab is passed by value at creation, so a holder made earlier does not see a
                // later setIsHomeTab call.
                SpTitleViewHolder(getBinding(parent, R.layout.layout_up_index_top), mItemClickListener, homeTab, this)
            }
            18 -> SpGameViewHolder(getBinding(parent, R.layout.item_up_game_list), this)
            -101 -> SpBottomViewHolder(getBinding(parent, R.layout.layout_up_index_bottom), this)
            82 -> SpClassifyGridViewHolder(getBinding(parent, R.layout.item_up_grid_viewpage), this)
            83 -> {
                // Types 83 and 89 both use SpImageTextTabViewHolder with an empty callback. Type
                // 89 uses an anonymous subclass, so the two get distinct holder classes.
                SpImageTextTabViewHolder(getBinding(parent, R.layout.item_up_transverse_list), {}, this)
            }
            81 -> SpSingleGamePushViewHolder(getBinding(parent, R.layout.item_single_game_push), this)
            84 -> SpVideoGameViewHolder(getBinding(parent, R.layout.item_sp_video_game), this)
            85 -> TopicGameBannerHolder(getBinding(parent, R.layout.item_up_banner))
            86 -> SpRecommendTopicBannerHolder(getBinding(parent, R.layout.item_topic_game_banner), fragment, this)
            87 -> FirstPushGameHolder(getBinding(parent, R.layout.item_sp_recommend_topic_game_banner))
            88 -> SpSandboxAdHolder(getBinding(parent, R.layout.item_sp_sandbox_ad), this)
            89 -> {
                val binding: ItemUpTransverseListBinding = getBinding(parent, R.layout.item_up_transverse_list)
                object : SpImageTextTabViewHolder(binding, {}, this@UpIndexItemAdapter) {}
            }
            34 -> SandBoxHolder(getBinding(parent, R.layout.item_index_sandbox))
            41 -> QQMiniGameList(getBinding(parent, R.layout.item_up_portrait_list))
            42 -> QQMiniGameRecentlyPlayed(getBinding(parent, R.layout.item_up_portrait_list))
            47 -> NetGameTabActionHolder(getBinding(parent, R.layout.item_up_portrait_list))
            48 -> NetGameRecentPlayHolder(getBinding(parent, R.layout.item_up_home_news))
            50 -> NetGameCollectionHolder(getBinding(parent, R.layout.item_up_portrait_list))
            70 -> {
                // Like type 16, this holder has no visible content. It only hands the bean's
                // floatWindow to getFloatData.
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
            // -102 never comes from the data itself. Only the banner-count check in
            // getItemViewType produces it.
            91 -> TopicBannerSmall662Holder(getBinding(parent, R.layout.item_up_banner))
            92 -> RecentlyPlay662Holder(getBinding(parent, R.layout.item_recently_play_662))
            else -> onCreateOther(parent, viewType) ?: object : HMBaseViewHolder(View(mActivity)) {
                override fun onBind(position: Int) {
                }
            }
        }
        return holder
    }

    /**
     * Renamed for the same reason as homeTab: isCloseUpDateView already takes the Java setter name
     * setCloseUpDateView.
     */
    @set:JvmName("setCloseUpDateViewValue")
    var closeUpDateView: Boolean = false

    /**
     * Subclasses return a holder for extra view types. null means "not handled" and gives the
     * empty fallback holder.
     */
    open fun onCreateOther(parent: ViewGroup?, viewType: Int): HMBaseViewHolder? {
        return null
    }

    /**
     * The row is rebuilt on every bind: all old chips are removed, then one chip is inflated per
     * category. A null cateList leaves the row empty.
     */
    inner class CateHolder(private val binding: ItemUpTransverseListBinding): HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean

            setTopStyle(item, binding.layoutTop)

            // 分类
            binding.ll.setPadding(SizeUtils.dp2px(18f), SizeUtils.dp2px(10f), SizeUtils.dp2px(18f), 0)
            // Category rows get 18dp side padding, 10dp top padding and an 18dp bottom margin on
            // the whole item.
            ViewUtil.setMarginBottom(binding.root, SizeUtils.dp2px(18f))
            binding.ll.removeAllViews()
            item.cateList?.forEachIndexed { index, cate ->
                val cateBinding: ItemUpIndexCategoryListBinding = getBinding(binding.ll, R.layout.item_up_index_category_list)
                val view = getCateView(cateBinding, cate)
                // Only the first chip sits flush. Each later chip is pushed 8dp from its
                // neighbour.
                ViewUtil.setMarginLeft(view, if (index == 0) 0 else SizeUtils.dp2px(8f))
                binding.ll.addView(view)
            }
        }
    }

    /**
     * Builds a new vertical UpCollectionIndexAdapter with the footer off on every bind, then loads
     * collectList into it.
     */
    inner class CollectionHolder(private val binding: ItemUpPortraitListBinding): HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean

            setTopStyle(item, binding.layoutTop)
            val adapter = UpCollectionIndexAdapter(mActivity)
            adapter.setEnableFooter(false)
            binding.rv.adapter = adapter
            // Nested scrolling is off, so the inner list does not scroll apart from the outer
            // feed.
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            binding.rv.setHasFixedSize(true)
            adapter.addItems(item.collectList, true)
        }
    }

    /**
     * A null or empty color clears the background. Otherwise the string is parsed by
     * Color.parseColor, which throws on text it cannot read. That is caught here and leaves the
     * existing background unchanged.
     */
    fun setBannerBg(view: View, colorStr:String?) {
        if (colorStr.isNullOrEmpty()) {
            view.background = null
            return
        }
        try {
            val color = Color.parseColor(colorStr)
            val color2 = Color.parseColor(colorStr)
            // The stops run top to bottom as [color, color, 0], and 0 is fully transparent. The
            // upper half is therefore solid and the lower half fades out: "#FF8800" is solid
            // orange at the top and middle and clear at the bottom.
            val bgColors = intArrayOf(color, color2, 0)
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, bgColors)
            view.background = gradientDrawable
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Writes homeTab, the value setTopStyle passes to setTopStyle2, not isHomeTab.
     */
    fun setIsHomeTab(isHomeTab: Boolean) {
        this.homeTab = isHomeTab
    }

    // Gives the first item a white-to-transparent background unless it already has one
    open fun setInFirstBg(itemView: View?, position: Int) {
        // The null-background check keeps any background the holder set on its root during bind.
        if (position == 0 && itemView?.background == null) {
            itemView?.setBackgroundResource(R.drawable.gradient_white_tran)
        }
    }

    /**
     * Passes this adapter's changeMoreListener and homeTab to the shared header styling.
     */
    fun setTopStyle(bean: UpHomeSelectIndex.DataBean, binding: LayoutUpIndexTopBinding) {
        Companion.setTopStyle2(mActivity, bean, binding, changeMoreListener, homeTab)
    }

    inner class BannerHolder(private val binding: ItemUpBannerBinding, viewType: Int): HMBaseViewHolder(binding.root) {
        val viewType: Int
        /**
         * Keeps the banner's lifecycle observer from being added twice when the same holder is
         * rebound. mActivity must implement LifecycleOwner for the cast below.
         */
        private var bannerObserverAdded = false

        init {
            this.viewType = viewType
        }
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean

            if (item.bannerList.isNotEmpty()) {
                if (!bannerObserverAdded) {
                    binding.banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                    bannerObserverAdded = true
                }
                // A new UpGameBannerAdapter over bannerList is set on every bind.
                binding.banner.setAdapter(UpGameBannerAdapter(mActivity, item.bannerList))
                // The width passed is the screen width minus 36dp, together with the first
                // banner's scale. On a 1080px screen at 3x density that is 1080 - 108 = 972.
                binding.banner.setHeight(ScreenUtils.getScreenSize(mActivity)[0] - SizeUtils.dp2px(36f), item.bannerList[0].scale.toFloat())
                // Only type 49 gets the rectangle indicator with custom colors, sizes, spacing,
                // gravity and margins. Type 23 keeps the banner defaults.
                if (49 == viewType) {
                    binding.banner.setIndicator(RectangleIndicator(mActivity))
                    binding.banner.setIndicatorSelectedColor(Color.parseColor("#0FB089"))
                    binding.banner.setIndicatorNormalColor(Color.parseColor("#e6ffffff"))
                    binding.banner.setIndicatorWidth(BannerUtils.dp2px(6f), BannerUtils.dp2px(10f))
                    binding.banner.setIndicatorHeight(BannerUtils.dp2px(6f))
                    binding.banner.setIndicatorSpace(BannerUtils.dp2px(6f))
                    binding.banner.setIndicatorGravity(2)
                    binding.banner.setIndicatorMargins(IndicatorConfig.Margins(0, 0, SizeUtils.dp2px(35f), SizeUtils.dp2px(19f)))
                }
                // In colored mode the content is padded down by topHeight. A single banner gets
                // its color here. With several banners, each color comes from onPageSelected
                // instead.
                if ("1" == item.bgColorOpen || isFullScreen) {
                    binding.llContent.setPadding(0, topHeight, 0, 0)
                    if (item.bannerList.size == 1) {
                        setBannerBg(binding.llContent, item.bannerList[0].colorValue)
                    }
                } else {
                    // Outside colored mode any earlier gradient is cleared and the padding reset,
                    // because a recycled holder may still carry them.
                    setBannerBg(binding.llContent, null)
                    binding.llContent.setPadding(0, 0, 0, 0)
                }
                val onPageChangeListener = object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) { }

                    // Uses the page index to pick that banner's colorValue, only while colored
                    // mode is on.
                    override fun onPageSelected(position: Int) {
                        if ("1" == item.bgColorOpen || isFullScreen) {
                            setBannerBg(binding.llContent, item.bannerList[position].colorValue)
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) { }
                }
                // Page changes after this point recolor the background to match the visible
                // banner.
                binding.banner.addOnPageChangeListener(onPageChangeListener)
                // Posted so it runs after layout. It applies page 0's color once, since the banner
                // may not report an initial selection itself.
                binding.banner.post { onPageChangeListener.onPageSelected(0) }
                binding.banner.setBannerGalleryEffect(8, 8, 0.875f)
                // Pages advance every 5000 ms, starting from page 0.
                binding.banner.setLoopTime(5000)
                binding.banner.setStartPosition(0)
            }

            // The first feed item gets a 5dp top gap and all others 12dp.
            ViewUtil.setMarginTop(binding.banner, SizeUtils.dp2px(if (position == 0) 5f else 12f))

        }

    }

    inner class ActionRecycleViewProgressHolder(private val binding: ItemActionRecycleviewProgressBinding): HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean?
            if (item == null) return
            var list: List<BeanAction?>? = item.tabActionList
            // An empty or null tabActionList leaves the holder as it was. Everything below runs
            // only when there are actions.
            if (!CollectionUtils.isEmpty(list)) {
                binding.mRecyclerView.setClipToPadding(false)
                binding.mRecyclerView.setLayoutManager(LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false))
                // The adapter receives the holder's feed position as well as the context.
                val adapter = ActionRecycleViewProgressAdapter(mActivity, position)
                adapter.setEnableFooter(false)
                binding.mRecyclerView.adapter = adapter
                adapter.addItems(list, true)
                binding.flIndicator.background = DrawableUtil.getRoundDrawable(mActivity.resources.getColor(R.color.color_E3E5E8), ScreenUtils.dp2px(2f))
                binding.viewIndicator.background = DrawableUtil.getRoundDrawable(mActivity.resources.getColor(R.color.color_93999f), ScreenUtils.dp2px(2f))
                val scrollPadding = ScreenUtils.dp2px(10f)
                val indicatorTravel = ScreenUtils.dp2px(14f)
                // Old scroll listeners are removed first, so rebinding does not stack several
                // listeners moving the same indicator.
                binding.mRecyclerView.clearOnScrollListeners()
                binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The scroll range is the content width minus the screen width, plus the
                        // 10dp padding. The ratio of offset to that range, capped at 1, moves the
                        // indicator up to 14dp. For example, range 2000 - 1080 + 30 = 950 and
                        // offset 475 give 0.5, so the indicator shifts 0.5 × 42 = 21px at 3x
                        // density.
                        val scrollRange = binding.mRecyclerView.computeHorizontalScrollRange() - com.blankj.utilcode.util.ScreenUtils.getScreenWidth() + scrollPadding
                        val scrollOffset = binding.mRecyclerView.computeHorizontalScrollOffset()
                        var ratio = scrollOffset.toFloat() / scrollRange
                        if (ratio > 1) ratio = 1f
                        val indicatorOffset = indicatorTravel * ratio
                        binding.viewIndicator.translationX = indicatorOffset
                    }
                })
            }
        }

    }

    /**
     * Open so TtyxHolder can reuse this card row and add a divider. Each bind clears the row and
     * inflates one special-zone card per game from getGameList().
     * WeChatGameManager.getGameInfoList is given the same list before the cards are built.
     */
    open inner class CsjsHolder(val binding: ItemUpTransverseListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(bean, binding.layoutTop)
            binding.ll.setPadding(SizeUtils.dp2px(3f), 0, SizeUtils.dp2px(3f), 0)
            binding.ll.removeAllViews()
            WeChatGameManager.getGameInfoList(
                mActivity,
                bean.getGameList()
            )
            // j is the card index inside this row, used in the exposure key and properties.
            var j = 0
            for (gameBean in bean.getGameList()) {
                val itemBinding =
                    getBinding(binding.ll, R.layout.item_up_home_special_zone) as ItemUpHomeSpecialZoneBinding
                val root: View = itemBinding.root
                itemBinding.tvName.text = gameBean.title
                ImageLoader.loadRoundImage(
                    mActivity,
                    gameBean.titlepic,
                    itemBinding.ivIcon,
                    12f, R.drawable.shape_place_holder, 95
                )

                // Visibility is reset to GONE for each card. Only the text is set below.
                itemBinding.tvDiscount.visibility = View.GONE
                gameBean.discount?.let {
                    // A discount containing "折" has that character removed and is inserted into
                    // up_discount_format as HTML, so "8.5折" goes in as "8.5". Any other value,
                    // including null, is set as-is.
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
                // A tracked tap opens GameDetailActivity for this game and passes the icon view.
                root.setTrackedClick(gameBean.click_id) {
                    GameDetailActivity.start(mActivity, gameBean, itemBinding.ivIcon)
                }

                // Called for every card on every bind, separately from the exposure check below.
                WeChatGameManager.reportExposureGame(gameBean)
                // The key joins the feed position, the card index and the game id, so feed 4, card
                // 0 and game 123 give "4_0_123". Nothing is registered once the game is marked as
                // already exposed.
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
            // The row gets 12dp side padding, 8dp top and 17dp bottom, then is cleared before the
            // cards are rebuilt.
            binding.ll.setPadding(SizeUtils.dp2px(12f), SizeUtils.dp2px(8f), SizeUtils.dp2px(12f), SizeUtils.dp2px(17f))
            binding.ll.removeAllViews()
            // The game list is fetched with the feed position as a string.
            for ((index, gameBean) in bean.getGameList(position.toString()).withIndex()) {
                val itemBinding =
                    getBinding(binding.ll, R.layout.item_up_home_select) as ItemUpHomeSelectBinding
                gameBean?.videoThumb?.let {
                    ImageLoader.load(mActivity, it, itemBinding.ivThumb)
                }
                // The button-status argument is 1 when the section hides buttons and 0 otherwise.
                // The same rule appears in DiscountHolder and LongitudinalListHolder.
                UpGameListAdapter.setGameInfo(
                    mActivity,
                    itemBinding,
                    0,
                    gameBean,
                    index,
                    56f,
                    if (!bean.isShowBtn) 1 else 0,
                    true
                )

                UpGameListAdapter.setTitleInfo(itemBinding, gameBean)

                // Every TextView inside the tag layout is restyled with a light rounded
                // background, 10sp text and grey color. Other child views are left alone.
                for (j in 0 until itemBinding.gameView.layoutTag.childCount) {
                    val textView = itemBinding.gameView.layoutTag.getChildAt(j)
                    if (textView is TextView) {
                        textView.setBackgroundResource(R.drawable.shape_f0f1f5_co4)
                        textView.textSize = 10f
                        textView.setTextColor(Color.parseColor("#93999F"))
                    }
                }

                // Icon and download-button margins are tuned for the narrower card.
                ViewUtil.setMargins(itemBinding.gameView.ivIcon, SizeUtils.dp2px(10f), SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(12f))
                ViewUtil.setMarginEnd(itemBinding.gameView.llDownload, SizeUtils.dp2px(10f))
                // Each card is 0.728 of com.blankj.utilcode.util.ScreenUtils.getScreenWidth() wide, so 1000 gives 728, and its height
                // wraps content (-2). This makes the next card peek in at the edge.
                binding.ll.addView(itemBinding.root, ViewGroup.LayoutParams((com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 0.728f).toInt(), -2))
                // The start margin is set after addView because addView assigns the layout params
                // that ViewUtil changes. Every card after the first gets a 10dp gap.
                if (index > 0) {
                    ViewUtil.setMarginStart(itemBinding.root, SizeUtils.dp2px(10f))
                }
            }
        }
    }

    inner class DiscountHolder(val binding: ItemUpIndexHorizontalListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position) as UpHomeSelectIndex.DataBean
            setTopStyle(bean, binding.layoutTop)
            // A span count of 0 or less falls back to 2. The grid is laid out horizontally
            // (orientation 0), so span count is the number of rows: spanCount 3 gives three rows
            // that scroll sideways.
            val spanCount = if (bean.spanCount <= 0) 2 else bean.spanCount
            val adapter = UpGameListAdapter(mActivity)
            // The inner list uses type 5 and has reporting turned on.
            adapter.type = 5
            adapter.isReport = true

            adapter.btnStatus = if (!bean.isShowBtn) 1 else 0
            adapter.setEnableFooter(false)
            binding.rv.setLayoutManager(GridLayoutManager(mActivity, spanCount, 0, false))
            binding.rv.setAdapter(adapter)
            adapter.addItems(bean.getGameList(position.toString()), true)

            // The bottom "more" bar appears only when bottomText is set. In that case setTopStyle2
            // hides the header arrow, so the bar takes its place.
            if (bean.bottomText.isNullOrEmpty()) {
                binding.llMore.visibility = View.GONE
            } else {
                binding.llMore.visibility = View.VISIBLE
            }

            binding.llContent.setPadding(0, 0, 0, SizeUtils.dp2px(10f))
            // A tap on the bar, at most one per 500 ms, triggers the hidden header arrow. That
            // runs the arrow's tracked click and so openSectionAction.
            RxView.clicks(binding.llMore).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                binding.layoutTop.tvArrowMore.performClick()
            }
        }
    }

    /**
     * Reuses the banner-game holder layout but shows only the first tab action. binding and
     * setGameView come from the parent holder.
     */
    inner class FirstPushGameHolder(binding: ItemSpRecommendTopicGameBannerBinding) :
        RecommendTopicBannerGameAdapter.BannerGameHolder(binding) {
        override fun onBind(position: Int) {
            val bean =
                getItem(position) as UpHomeSelectIndex.DataBean?
            if (bean == null) return
            val tabActionList =
                bean.tabActionList

            // Nothing is changed when there are no tab actions.
            if (tabActionList == null || tabActionList.isEmpty()) return
            // The outer content wraps its children, while the inner content's height is set from
            // the first action's scale just below.
            binding.llContent.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            // Height is com.blankj.utilcode.util.ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(24f), times the first tab's scale. For
            // example, with 1080 and 72 and a scale of 0.5 this gives 1008 × 0.5 = 504.
            binding!!.clContent.layoutParams.height =
                ((com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)) * tabActionList[0].scale.toFloat()).toInt()

            // With bgColorOpen "1", the content is padded by topHeight, gets a gradient from the
            // first action's bgColor, and the inner card is inset 5dp per side instead of 12dp.
            if ("1" == bean.bgColorOpen) {
                binding!!.llContent.setPadding(0, topHeight, 0, 0)
                setBannerBg(binding!!.llContent, tabActionList[0].bgColor)
                ViewUtil.setMarginHorizontal(binding!!.clContent, SizeUtils.dp2px(5f))
            } else {
                binding!!.llContent.setPadding(0, 0, 0, 0)
                setBannerBg(binding!!.llContent, null)
                ViewUtil.setMarginHorizontal(binding!!.clContent, SizeUtils.dp2px(12f))
            }
            // Title and thumbnail offsets are fixed for this layout.
            ViewUtil.setMarginStart(binding!!.tvTitle, SizeUtils.dp2px(10f))
            ViewUtil.setMarginTop(binding!!.tvTitle, SizeUtils.dp2px(10f))
            ViewUtil.setMarginTop(binding!!.ivThumb, SizeUtils.dp2px(21f))
            // Only tabActionList[0] is shown, at index 0.
            setGameView(mActivity, tabActionList[0], 0)
        }
    }

    //region data
    var infoListener: ((BeanSandboxSdkInfo.BeanInfo) -> Unit)? = null

    //endregion

    //region helper
    companion object {
        /**
         * Builds a BeanAction from the section's fields and hands it to ActionUtils.handleAction,
         * then records games_section_button_click. Both setTopStyle2's arrow and
         * RecentlyPlay662Holder's more button call it.
         */
        fun openSectionAction(activity: Activity, bean: UpHomeSelectIndex.DataBean) {
            val action = BeanAction()

            val extractId: String?
            val spActionCode = bean.actionCode
            // The section's own id replaces extractId when extractId is empty, "0", "3000", "2000"
            // or "2001" and the action code is none of 5, 12, 1041 and 1047. For example,
            // extractId "2000" with action 3 sends bean.id, while the same extractId with action 5
            // sends "2000".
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
            // cateId fills both the cate id and the class id of the action.
            action.setClassId(bean.cateId)
            action.setIsFilter(bean.isFilter)

            action.setBasisId(bean.basisId)
            action.setTabId(bean.tabId)
            action.setHomeCateId(bean.homeCateId)

            ActionUtils.handleAction(activity, action)
            // Tracked after the action is dispatched, with the full section bean as properties.
            SensorsDataMagic.track(
                "games_section_button_click",
                SensorsDataMagic.GameSectionProperties(
                    activity,
                    bean
                )
            )
        }

        /**
         * Styles a section header. The views are looked up by id and set through safe calls, so
         * header layouts without a subtitle, arrow or sign view still work.
         */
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


            // The -100 title type is left visible. Any other header hides itself when it has no
            // title and no action (actionCode 0).
            if (bean.viewType != -100) {
                root.visibility =
                    if (bean.headerTitle.isNullOrEmpty() && bean.actionCode == 0)
                        View.GONE else View.VISIBLE
            }

            // The arrow shows only when there is an action and no bottomText. A bottom bar, as in
            // DiscountHolder, replaces it.
            tvArrowMore?.visibility =
                if (bean.actionCode != 0 && (bean.bottomText.isNullOrEmpty())) View.VISIBLE else View.GONE

            // The tracked click is set again on every bind, so it always opens the currently bound
            // section.
            if (tvArrowMore != null) {
                tvArrowMore.setTrackedClick(bean.click_id) {
                    openSectionAction(activity, bean)
                }
            }
            // Home-tab headers use 18sp dark titles and hide the sign view. There is no branch
            // that restores those values when isHomeTab is false.
            if (isHomeTab) {
                tvTitle?.textSize = 18f
                tvTitle?.setTextColor(Color.parseColor("#111111"))
                ivSign?.visibility = View.GONE
            }

            // For spMoreId "2000" or "2001", listeners get a new bean carrying only id, isShowBtn
            // and viewType.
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

    private var itemClickListener: ((UpHomeSelectIndex.DataBean) -> Unit)? = null

    /**
     * Base holder for full-width image banners. Subclasses swap the page adapter through
     * getBannerAdapter and may preset topOffset. radius is read from the first banner before the
     * adapter is built, because BannerImageAdapter takes it from this holder.
     */
    open inner class FullBannerHolder(val binding: ItemUpBannerBinding) : HMBaseViewHolder(
        binding.root
    ) {
        /**
         * Horizontal space taken from the banner width. It is computed once and kept across binds,
         * unless it is still 0.
         */
        private var topOffset = 0
        private var radius = 0f
        /**
         * Same once-only guard for the lifecycle observer as in BannerHolder.
         */
        private var bannerObserverAdded = false
        override fun onBind(position: Int) {
            val bean = getItem(position)
            val size = bean.bannerList.size
            if (size > 0) {
                // Must be set before getBannerAdapter runs a few lines below, which reads it.
                radius = bean.bannerList[0].radius
                val scale = bean.bannerList[0].scale.toFloat()
                val padding = bean.bannerList[0].padding
                // Only computed while it is 0, so a value set earlier by a subclass or a previous
                // bind is kept. Padding 6 gives dp2px(12), and padding 0 leaves 0 so the check
                // runs again next bind.
                if (topOffset == 0) {
                    topOffset = if (padding == 0) 0 else SizeUtils.dp2px(padding * 2.0f)
                }
                if (!bannerObserverAdded) {
                    binding.banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                    bannerObserverAdded = true
                }
                binding.banner.setIntercept(false)
                // The adapter comes from the overridable factory, which decides what each page
                // looks like.
                binding.banner.setAdapter(getBannerAdapter(bean.bannerList))
                // The width passed is the screen width minus topOffset, together with the first
                // banner's scale.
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
                // The indicator sits at the bottom right, 14dp plus the first banner's padding
                // from the right edge and 12dp from the bottom. A padding of 6 gives 20dp.
                binding.banner.setIndicatorMargins(
                    IndicatorConfig.Margins(
                        0, 0,
                        SizeUtils.dp2px(padding + 14f), SizeUtils.dp2px(12f)
                    )
                )

                // Recolors the background for the selected page using bgColor, with the index
                // bounds-checked against bannerList.
                val listener = object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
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
                    // Colored mode only adds padding here. The color itself comes from the posted
                    // first-page selection below.
                    binding.llContent.setPadding(0, topHeight, 0, 0)
                } else {
                    // Clears any gradient a recycled holder may still carry.
                    binding.llContent.setPadding(0, 0, 0, 0)
                    setBannerBg(binding.llContent, null)
                }
                // 布局完成后按第一页选中处理一次
                binding.banner.post { notifyFirstPageSelected(listener) }
                // Only an HMBaseFragment host gets the hook. The banner stops on the fragment's
                // pause and starts again on its resume.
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
            // Same 5dp-first, 12dp-otherwise top gap as BannerHolder.
            ViewUtil.setMarginTop(binding.banner, SizeUtils.dp2px((if (position == 0) 5f else 12f)))
        }

        /**
         * These accessors let subclasses, such as TopicBannerLarge662Holder, read and preset
         * topOffset and radius before the base bind runs.
         */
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

        /**
         * Wraps the page-0 selection so it can be posted to the banner.
         */
        private fun notifyFirstPageSelected(listener: OnPageChangeListener) {
            listener.onPageSelected(0)
        }

        /**
         * The default page adapter is an image adapter with this holder's radius. The unchecked
         * cast fits it to the banner's generic adapter type, and overrides return their own
         * adapters the same way.
         */
        @Suppress("UNCHECKED_CAST")
        open fun getBannerAdapter(list: List<JBeanIndexIndex.BannerBean>): BannerAdapter<Any, RecyclerView.ViewHolder> {
            return BannerImageAdapter(mActivity, list).setRadius(radius) as BannerAdapter<Any, RecyclerView.ViewHolder>
        }
    }

    inner class GridViewPageTabHolder(private val binding: ItemUpGridViewpageBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * The grid is configured through a chain of builder calls and then shown. Image, text and
         * click handling for each cell are passed to the adapter's private helpers.
         */
        override fun onBind(position: Int) {
            val bean = getItem(position)
            val beanActionList = bean.tabActionList
            val size = beanActionList.size
            // For example, 4 actions give 4 columns in one row, 5 give 5, and 3 or 7 actions use 5
            // columns.
            var columnCount = 5

            // 4~5个时每行个数取 list 的数量，其它每行5个
            if (size in 4..5) {
                columnCount = size
            }
            // Auto sliding needs tabType "0", the stored preference still allowing it, and no
            // dialog currently showing.
            val isSlid = tabType == "0" && SharedPreferMagic.getInstance().isGridAutoSlide() && !CheckHasDialogUtil.hasShowingDialog(
                    mActivity)

            // Each cell's loader receives the feed position as the exposure prefix and the cell
            // index, and each click goes to onGridItemClick.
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
                // The preference is cleared after one auto-sliding bind, so later binds and
                // sessions show a still grid.
                SharedPreferMagic.getInstance().setGridAutoSlide(false)
            }

            //底部分割线
            binding.line.visibility = if (isHomeTab) View.GONE else View.VISIBLE
            // On the home tab, a grid of 1 to 5 actions gets a 10dp bottom margin and any other
            // size 0. Outside the home tab the margin is not touched.
            if (isHomeTab) {
                ViewUtil.setMarginBottom(binding.ll,
                    if (beanActionList.size in 1..5) SizeUtils.dp2px(10f) else 0
                )
            }
        }
    }

    /**
     * Shows the section's games in a fixed 4-column grid under the header.
     */
    inner class ImageTextOnRowAndFourColumns(private val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)
            setTopStyle(bean, binding.layoutTop)
            val adapter = GameImageTextAdapter(mActivity)
            adapter.setEnableFooter(false)
            // The old decoration is removed before a new one is added, so rebinding does not stack
            // extra spacing.
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            binding.rv.setAdapter(adapter)
            binding.rv.layoutManager = GridLayoutManager(mActivity, 4)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(18f), false))
            ViewUtil.setMarginBottom(binding.layoutTop.root, SizeUtils.dp2px(2f))
            // The grid is inset 18dp at the sides and 10dp above and below.
            ViewUtil.setMargins(binding.rv, SizeUtils.dp2px(18f), SizeUtils.dp2px(10f), SizeUtils.dp2px(18f),
                SizeUtils.dp2px(10f)
            )
            val gameList = bean.getGameList(position.toString())
            adapter.addItems(gameList, true)
        }
    }

    /**
     * Vertical game list under a header, with reporting on and the button rule from isShowBtn.
     */
    inner class LongitudinalListHolder(private val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)
            setTopStyle(bean, binding.layoutTop)
            val adapter = UpGameListAdapter(mActivity)
            adapter.btnStatus = if (!bean.isShowBtn) 1 else 0
            adapter.isReport = true

            // Only tabType "0" changes the list type, to 9. An empty or other tabType keeps the
            // adapter's default.
            if (!TextUtils.isEmpty(tabType)) {
                if (tabType == "0") {
                    adapter.type = 9
                }
            }
            // The header title is written again after setTopStyle.
            binding.layoutTop.tvTitle.text = bean.headerTitle
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            binding.rv.adapter = adapter
            adapter.setEnableFooter(false)
            val gameList = bean.getGameList(position.toString())
            adapter.addItems(gameList, true)
            // The gap under the header row is 3dp when that row is visible and 0 otherwise.
            if (binding.layoutTop.llTop.visibility == View.VISIBLE) {
                ViewUtil.setMarginBottom(binding.layoutTop.llTop, SizeUtils.dp2px(3f))
            } else {
                ViewUtil.setMarginBottom(binding.layoutTop.llTop, 0)
            }
        }
    }

    /**
     * Vertical list of gift cards under a header, with an 18dp bottom margin on the item.
     */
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
            // Only sections with spMoreId "2001" expose their list adapter through
            // mGiftBagMoreAdapter. Binding any other gift-bag section clears it.
            mGiftBagMoreAdapter = if ("2001" == bean.spMoreId) adapter else null
        }

    }

    /**
     * Fills one grid cell. A cell with no Lottie zip loads the static icon. Otherwise the
     * animation is loaded from the zip URL, with a failure listener that falls back to the static
     * icon. Exceptions while starting the animation are printed and swallowed.
     */
    private fun bindGridItemImageText(beanActionList: List<BeanAction>,
                                      adapter: UpIndexItemAdapter,
                                      indexLeader: Int,
                                      view: View,
                                      lottieView: LottieAnimationView,
                                      textView: TextView?,
                                      position: Int) {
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
        // The label stays untouched when the grid supplies no TextView.
        if (textView != null) {
            textView.text = beanActionList[position].text1
        }

        //避免重复曝光
        if (!beanActionList[position].isAddedExposure) {
            // The key joins the section position, the cell index and the action code, so section
            // 2, cell 3 and code 15 give "2_3_15".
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

    /**
     * Handles a grid cell tap. Taps that ViewUtil counts as too fast are ignored. Otherwise the
     * action runs first, then the click id is reported and icon_click is tracked with the cell's
     * label and index.
     */
    private fun onGridItemClick(adapter: UpIndexItemAdapter, beanActionList: List<BeanAction>,
                                position: Int) {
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

    /**
     * Called when a Lottie animation fails to load. It shows the static icon instead and logs the
     * error message when there is one.
     */
    private fun onLottieLoadFailed(adapter: UpIndexItemAdapter, beanActionList: List<BeanAction>,
                                   position: Int,
                                   lottieView: LottieAnimationView, error: Throwable?) {
        ImageLoader.loadImage(adapter.mActivity, beanActionList[position].iconUrl, lottieView)
        if (error != null && error.message != null) {
            Log.e("LottieView", error.message!!)
        }
    }

    /**
     * Horizontal list of collections under a header.
     */
    inner class NetGameCollectionHolder(private val itemBinding: ItemUpPortraitListBinding)
        : HMBaseViewHolder(itemBinding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean

            setTopStyle(item, itemBinding.layoutTop)

            val adapter = UpNetGameCollectionAdapter(mActivity)
            itemBinding.rv.setPadding(SizeUtils.dp2px(13f), 0, SizeUtils.dp2px(13f), 0)
            // With 13dp side padding and clipToPadding off, items scroll through the padded edges
            // instead of being clipped there.
            itemBinding.rv.clipToPadding = false
            itemBinding.rv.isNestedScrollingEnabled = false
            itemBinding.rv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            itemBinding.rv.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(item.collectList, true)
        }
    }

    inner class NetGameRecentPlayHolder(private val itemBinding: ItemUpHomeNewsBinding)
        : HMBaseViewHolder(itemBinding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // The item is cast twice. The first cast returns early when the item is null.
            val item = getItem(position) as UpHomeSelectIndex.DataBean? ?: return
            val list = (getItem(position) as UpHomeSelectIndex.DataBean).gameList

            // The whole item collapses to height 0 when there are no recent games and the update
            // card is hidden. This holder never sets the update card's visibility itself, so the
            // value from the layout or an earlier bind decides.
            itemView.layoutParams.height = if(list.isNullOrEmpty() && itemBinding.clUpdate.visibility == View.GONE) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            itemBinding.clTop.visibility = if(list.isNullOrEmpty()) View.GONE else View.VISIBLE

            // 最近玩过
            itemBinding.recentlyPlayRv.setPadding(SizeUtils.dp2px(5f), 0 , 0, 0)
            itemBinding.recentlyPlayRv.clipToPadding = false
            itemBinding.recentlyPlayRv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            val recentAdapter = UpGameRecentPlayAdapter(mActivity)
            recentAdapter.setEnableFooter(false)
            itemBinding.recentlyPlayRv.adapter = recentAdapter
            recentAdapter.addItems(list, true)

            // Action code 17 gets the sandbox "more" icon, and every other code gets the
            // recently-played icon.
            if (item.actionCode == 17) {
                itemBinding.ivMore.setImageResource(R.drawable.ic_up_homeindex_sandbox_more)
            } else {
                itemBinding.ivMore.setImageResource(R.drawable.ic_up_home_recently_play_more)
            }
            // The "more" tap passes the position, 2 and the section's action code to
            // onItemViewClick.
            itemBinding.ivMore.clickWithId(item.click_id) {
                onItemViewClick(position, 2, item.actionCode, null)
            }
        }
    }

    // up专享
    inner class NetGameTabActionHolder(private val itemBinding: ItemUpPortraitListBinding)
        : HMBaseViewHolder(itemBinding.root) {

        /**
         * The header is hidden entirely. Only the horizontal list of tab actions shows, with 11dp
         * side padding and 10dp bottom padding that items can scroll into.
         */
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean

            itemBinding.layoutTop.root.visibility = View.GONE

            // 专享列表
            val adapter = UpNetGameTabActionAdapter(mActivity)
            itemBinding.rv.setPadding(SizeUtils.dp2px(11f), 0, SizeUtils.dp2px(11f), SizeUtils.dp2px(10f))
            itemBinding.rv.clipToPadding = false
            itemBinding.rv.isNestedScrollingEnabled = false
            itemBinding.rv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            itemBinding.rv.adapter = adapter
            adapter.setEnableFooter(false)
            adapter.addItems(item.tabActionList, true)
        }
    }

    /**
     * Shows two stacked parts in one item: an optional app-update card, and a recently-played row
     * that becomes a sandbox list when actionCode is 17. The item collapses to height 0 when both
     * parts are hidden.
     */
    inner class NewsHolder(private val itemBinding: ItemUpHomeNewsBinding): HMBaseViewHolder(itemBinding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean
            (getItem(position) as UpHomeSelectIndex.DataBean).news
            val list = (getItem(position) as UpHomeSelectIndex.DataBean).gameList
            val info = (getItem(position) as UpHomeSelectIndex.DataBean).updateInfo

            // The update card stays hidden after the user closed it, or when the section has no
            // update info.
            itemBinding.clUpdate.visibility = if (isCloseUpDateView || info == null) View.GONE else View.VISIBLE
            if(info != null){
                itemBinding.tvName.text = info.title
                itemBinding.tvDesc.text = info.info
                itemBinding.tvVersion.text = info.versionName + "版本"
                itemBinding.tvSize.text = info.sizeMb + "M"

                // Closing, at most once per 500 ms, sets the adapter flag, hides the card and
                // collapses the item when the recently-played part is also gone.
                RxView.clicks(itemBinding.ivClose).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        isCloseUpDateView = true
                        itemBinding.clUpdate.visibility = View.GONE
                        itemView.layoutParams.height = if(itemBinding.clTop.visibility == View.GONE && itemBinding.clUpdate.visibility == View.GONE) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                // Download taps, also throttled to 500 ms, hand the update info to
                // appVersionMagic.
                RxView.clicks(itemBinding.downloadBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        appVersionMagic?.downloadUpdate(info)
                    }
            }


            // Sandbox mode: the item height and top section are only known after the app list is
            // read. That list is built on an IO thread and applied on the main thread, collapsing
            // the item when the list is empty and the update card is hidden.
            if (item.actionCode == 17) {
                itemBinding.ivMore.setImageResource(R.drawable.ic_up_homeindex_sandbox_more)
                Observable.create { emitter: ObservableEmitter<List<AppInfo>> ->
                    val datas = SandBoxOld.getInstance().getOldPackages(mActivity)

                    // The last argument is true when there are no old sandbox packages, meaning
                    // the list is null or empty.
                    emitter.onNext(AppInfoUtils.getAppInfoList(mActivity.packageManager, SandboxMagic.getSandboxApps(), datas == null || datas.size <= 0))
                    emitter.onComplete()
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { appInfos ->
                        itemView.layoutParams.height = if(appInfos.isNullOrEmpty() && itemBinding.clUpdate.visibility == View.GONE) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                        itemBinding.clTop.visibility = if(appInfos.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }

                // 沙盒
                // 最近玩过
                itemBinding.recentlyPlayRv.setPadding(SizeUtils.dp2px(5f), 0 , 0, 0)
                itemBinding.recentlyPlayRv.clipToPadding = false
                itemBinding.recentlyPlayRv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                val adapter1 = UpIndexSandboxAdapter(mActivity)
                itemBinding.recentlyPlayRv.adapter = adapter1

            } else {
                // Non-sandbox mode sizes the item from gameList at once, the same way as
                // NetGameRecentPlayHolder.
                itemBinding.ivMore.setImageResource(R.drawable.ic_up_home_recently_play_more)
                itemView.layoutParams.height = if(list.isNullOrEmpty() && itemBinding.clUpdate.visibility == View.GONE) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                itemBinding.clTop.visibility = if(list.isNullOrEmpty()) View.GONE else View.VISIBLE
                // 最近玩过
                itemBinding.recentlyPlayRv.setPadding(SizeUtils.dp2px(5f), 0 , 0, 0)
                itemBinding.recentlyPlayRv.clipToPadding = false
                itemBinding.recentlyPlayRv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                val recentAdapter = UpGameRecentPlayAdapter(mActivity, 6)
                recentAdapter.setEnableFooter(false)
                itemBinding.recentlyPlayRv.adapter = recentAdapter
                recentAdapter.addItems(list, true)
            }


            // For codes other than 17, the "more" tap calls onItemViewClick with position, 0 and
            // 4. For 17, it passes position, 2 and 17.
            itemBinding.ivMore.clickWithId(item.click_id, item.actionCode != 17) {
                if(item.actionCode != 17) {
                    onItemViewClick(position, 0, 4 ,null)
                } else {
                    onItemViewClick(position, 2, item.actionCode, null)
                }
            }



        }

    }

    /**
     * Mini-game list in a 4-column grid. The section's isShowBtn goes to the list adapter, with
     * 12dp decoration spacing.
     */
    inner class QQMiniGameList(val binding : ItemUpPortraitListBinding)
        : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean

            setTopStyle(item, binding.layoutTop)

            // 游戏列表
            val adapter = QQMiniGameListAdapter(mActivity, item.isShowBtn)
            adapter.setEnableFooter(false)
            // The previous decoration is removed before adding, so spacing stays single on
            // rebinds.
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            binding.rv.adapter = adapter
            binding.rv.layoutManager = GridLayoutManager(mActivity, 4)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(12f), false))
            ViewUtil.setMargins(
                binding.rv,
                SizeUtils.dp2px(18f), SizeUtils.dp2px(13f), SizeUtils.dp2px(18f), SizeUtils.dp2px(10f)
            )
            adapter.addItems(item.gameList, true)
        }
    }

    /**
     * Recently played mini-games in a 4-column grid. The adapter also receives the section's
     * qqMiniGameBgs, and spacing is 15dp.
     */
    inner class QQMiniGameRecentlyPlayed(val binding : ItemUpPortraitListBinding)
        : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean

            setTopStyle(item, binding.layoutTop)

            // 游戏列表
            val adapter = QQMiniGameRecentlyPlayedAdapter(mActivity, item.qqMiniGameBgs)
            // The footer is disabled, so only game cells appear in the grid.
            adapter.setEnableFooter(false)
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            binding.rv.adapter = adapter
            binding.rv.layoutManager = GridLayoutManager(mActivity, 4)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(15f), false))
            ViewUtil.setMargins(
                binding.rv,
                SizeUtils.dp2px(18f), SizeUtils.dp2px(10f), SizeUtils.dp2px(18f), SizeUtils.dp2px(10f)
            )
            adapter.addItems(item.gameList, true)
        }

    }

    /**
     * 最近在玩
     */
    inner class RecentlyPlay662Holder(val binding: ItemRecentlyPlay662Binding) :
        HMBaseViewHolder(binding.root) {

        /**
         * More than one game gives a horizontal, nested-scrolling row with the title image shown.
         * One game or none gives a vertical list with nested scrolling off and the title hidden.
         */
        override fun onBind(position: Int) {
            val bean = getItem(position)

            if (bean.gameList.size > 1) {
                binding.ivTitle.visibility = View.VISIBLE
                binding.vMore.visibility = View.VISIBLE
            } else {
                binding.ivTitle.visibility = View.GONE
                binding.vMore.visibility = View.GONE
            }

            val adapter = RecentlyPlay662Adapter(mActivity)
            adapter.setEnableFooter(false)
            binding.rvGame.adapter = adapter
            val linearLayoutManager = if (bean.gameList.size > 1) {
                LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            } else LinearLayoutManager(mActivity)
            binding.rvGame.layoutManager = linearLayoutManager
            binding.rvGame.isNestedScrollingEnabled = bean.gameList.size > 1

            adapter.addItems(bean.gameList, true)

            // This later line sets vMore again, so its final visibility depends only on whether
            // actionCode is non-zero.
            binding.vMore.visibility = if (bean.actionCode != 0) View.VISIBLE else View.GONE
            RxView.clicks(binding.vMore).throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
                .subscribe {
                    openSectionAction(mActivity, bean)
                }
        }
    }

    /**
     * 热门活动
     */
    inner class RmhdHolder(private val binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * Rebuilds a row of activity cards, one per news bean in bean.list, inside an 18dp-rounded
         * container.
         */
        override fun onBind(position: Int) {
            val bean = getItem(position)
            setTopStyle(bean, binding.layoutTop)

            binding.ll.setPadding(
                SizeUtils.dp2px(18f),
                SizeUtils.dp2px(10F),
                SizeUtils.dp2px(18f),
                0
            )
            ViewUtil.setRoundCorner(binding.root, SizeUtils.dp2px(18f))

            // Old cards are removed first, because the same holder may be rebound to other data.
            binding.ll.removeAllViews()

            bean.list.forEachIndexed { index, news ->
                val itemBinding = getBinding(
                    binding.ll,
                    R.layout.item_up_home_activity
                ) as ItemUpHomeActivityBinding
                val activityView = getActivityView(itemBinding, news, index)
                binding.ll.addView(activityView)
            }
        }
    }

    /**
     * 沙盒面板
     */
    inner class SandBoxHolder(val binding: ItemIndexSandboxBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Created on the holder's first bind only. Later binds refresh this adapter and return, so
         * the listeners, buttons, guide and SDK-tip setup below run once per holder and keep that
         * first bind's bean and position.
         */
        lateinit var adapter: UpSandBoxAdapter

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val bean = getItem(position)

            // The HTML note is put into both the folded and unfolded text views. applyUnfoldState
            // decides which one is visible.
            val note = bean.note
            if (note != null) {
                binding.tvNote.text = Html.fromHtml(note)
                binding.tvNoteUnfold.text = Html.fromHtml(note)
            }

            // Applied before the early return, so every bind, including refresh-only ones,
            // reflects the shared fold state.
            applyUnfoldState(bean)

            if (this::adapter.isInitialized) {
                adapter.refresh()
                return
            }

            adapter = UpSandBoxAdapter(mActivity)

            adapter.setEnableFooter(false)
            // When the inner adapter folds or unfolds, the adapter-level flag is stored, the
            // layout is updated, and this feed item is re-bound. That re-bind takes the refresh
            // path above.
            adapter.setUnFoldListener(object : UpSandBoxAdapter.UnFoldListener {
                override fun onUfFoldChanged(isUnfold: Boolean) {
                    sandBoxIsUnfold = isUnfold
                    applyUnfoldState(bean)
                    this@UpIndexItemAdapter.notifyItemChanged(position)
                }
            })
            // A new holder starts from the stored state, so the fold state survives recycling.
            adapter.setIsUnfold(sandBoxIsUnfold)

            binding.rvApp.layoutManager = GridLayoutManager(mActivity, 4)

            binding.rvApp.itemAnimator = null // 取消刷新动画

            binding.rvApp.adapter = adapter
            binding.rvApp.isNestedScrollingEnabled = adapter.isUnfold

            // The collapse icon asks the inner adapter to fold.
            RxView.clicks(binding.ivUnfold).throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
                .subscribe {
                    adapter.setIsUnfold(false)
                }

            // Both "add game" and "create clone" open the app manager on its installed-apps item.
            RxView.clicks(binding.tvAddGame).throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
                .subscribe {
                    AppManagerActivity.start(mActivity, AppManagerActivity.ITEM_INSTALLED)
                }

            RxView.clicks(binding.tvCreateClone).throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
                .subscribe {
                    AppManagerActivity.start(mActivity, AppManagerActivity.ITEM_INSTALLED)
                }

            RxView.clicks(binding.tvFeedBack).throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            )
                .subscribe {
                    UserFeedbackActivity.start(mActivity, null, null)
                }

            // The guide button is hidden when there is no guide image.
            val guideImg = bean.guideImg
            if (guideImg.isNullOrEmpty()) {
                binding.tvUserGuide.visibility = View.GONE
            } else {
                binding.tvUserGuide.visibility = View.VISIBLE

                // A guide tap passes the button, the guide image and the thumb URL, or an empty
                // string, to userGuideListener.
                RxView.clicks(binding.tvUserGuide).throttleFirst(
                    500L, TimeUnit.MILLISECONDS
                )
                    .subscribe {
                        bean.guideImg?.let {
                            userGuideListener?.invoke(
                                binding.tvUserGuide,
                                it,
                                if (TextUtils.isEmpty(bean.thumbUrl)) "" else bean.thumbUrl
                            )
                        }
                    }

                // When the stored preference says the guide should show, a GuideViewEvent is
                // posted on EventBus with the same button and strings.
                if (SharedPreferMagic.getInstance().shouldShowUserGuide()) {
                    EventBus.getDefault().post(GuideViewEvent(binding.tvUserGuide, bean.guideImg, bean.thumbUrl))
                }
            }

            // 更新提示
            bean.sandboxSdkInfo?.let {
                // Every bind that reaches this block hands the SDK info to the listener.
                sandBoxExtSdkInfoListener?.invoke(it)

                val updateMsg = it.update_msg
                binding.mtvTips.text = updateMsg

                // The tip bar shows and scrolls only when tips are enabled globally and
                // SandboxMagic says this SDK info needs one. Otherwise it is hidden and scrolling
                // stops.
                if (SandboxMagic.isUpdateTipEnabled()
                    && SandboxMagic.needShowUpdateTip(
                        mActivity,
                        it
                    )
                ) {
                    binding.llTips.visibility = View.VISIBLE
                    binding.mtvTips.startScroll()
                } else {
                    binding.llTips.visibility = View.GONE
                    binding.mtvTips.stopScroll()
                }

                // A tip tap opens a dialog showing the update message, with cancel and "卸载更新"
                // buttons.
                RxView.clicks(binding.llTips).throttleFirst(
                    500L,
                    TimeUnit.MILLISECONDS
                )
                    .subscribe {
                        val dialog = CommonDialog(mActivity, true)
                        dialog.setTitle("提示")
                        dialog.setMsg(updateMsg)
                        dialog.setCancelBtn("取消") { dialog.dismiss() }
                        // Confirming calls PackageUtils.uninstall for the listed package and
                        // records it as uninstalled through SandboxMagic. The dialog is not
                        // dismissed by this handler.
                        dialog.setPositiveBtn("卸载更新") {
                            PackageUtils.uninstall(mActivity, "com.a3733.gamebox.ext")
                            SandboxMagic.setExtUninstalled(true)
                        }
                        dialog.show()
                    }

                RxView.clicks(binding.ivTipClose).throttleFirst(
                    500L, TimeUnit.MILLISECONDS
                )
                    .subscribe {
                        // Closing the tip turns tips off through SandboxMagic and hides the bar.
                        SandboxMagic.setUpdateTipEnabled(false)
                        binding.llTips.visibility = View.GONE
                    }
            }
        }

        /**
         * Sizes the sandbox panel from sandBoxIsUnfold alone. Unfolded gives a MATCH_PARENT,
         * scrollable list, a visible collapse icon, 15dp button padding, the unfolded note and no
         * side margins. Folded gives wrap-content, no scrolling, 35dp padding, the folded note and
         * 10dp side margins.
         */
        fun applyUnfoldState(bean: DataBean?) {
            val isUnfold = sandBoxIsUnfold
            binding.rvApp.isNestedScrollingEnabled = isUnfold
            binding.rvApp.setCanScroll(isUnfold)
            val layoutParams = binding.llContent.layoutParams
            layoutParams.height = if (isUnfold) ViewGroup.LayoutParams.MATCH_PARENT
            else ViewGroup.LayoutParams.WRAP_CONTENT

            binding.ivUnfold.visibility = if (isUnfold) View.VISIBLE else View.GONE
            binding.llBtn.setPadding(
                SizeUtils.dp2px(if (isUnfold) 15f else 35f),
                0,
                SizeUtils.dp2px(if (isUnfold) 15f else 35f),
                0
            )

            // Each note view shows only when the note is non-empty and the fold state matches that
            // view.
            val note = bean?.note
            binding.tvNote.visibility =
                if (note != null && note.isNotEmpty() && !isUnfold) View.VISIBLE
                else View.GONE
            binding.tvNoteUnfold.visibility =
                if (note != null && note.isNotEmpty() && isUnfold) View.VISIBLE
                else View.GONE

            // Zero width with weight 1 makes the panel fill the space left in its parent. The
            // casts require that parent to be a LinearLayout.
            binding.itemIndexSandbox.layoutParams.width = 0
            (binding.itemIndexSandbox.layoutParams as (LinearLayout.LayoutParams)).weight = 1f
            (binding.itemIndexSandbox.layoutParams as (LinearLayout.LayoutParams)).leftMargin =
                (if (isUnfold) 0 else ScreenUtils.dp2px(10f))
            (binding.itemIndexSandbox.layoutParams as (LinearLayout.LayoutParams)).rightMargin =
                (if (isUnfold) 0 else ScreenUtils.dp2px(10f))
        }
    }

    var closeUpDateView2 = false

    var currentIndex = 0

    /**
     * Fills a tab-action strip from the bean's tabActionList and hides the divider on the home
     * tab.
     */
    inner class TabHolder constructor(val binding: ItemUpIndexTabBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)!!
            binding.tabActionLayout.init(mActivity, bean.tabActionList)
            binding.line.visibility = if (isHomeTab) View.GONE else View.VISIBLE
            // On the home tab, a strip of 1 to 5 actions is pulled 16dp closer to the next content
            // by a negative bottom margin, and a 5dp top margin is always added.
            if (isHomeTab) {
                val size = bean.tabActionList.size
                if (size in 1..5) {
                    ViewUtil.setMarginBottom(binding.tabActionLayout, -SizeUtils.dp2px(16f))
                }
                ViewUtil.setMarginTop(binding.tabActionLayout, SizeUtils.dp2px(5f))
            }
        }
    }

    /**
     * Large banner used when a 91 section has more than three banners. The base indicator is
     * hidden and replaced by a row of icons, one per banner. The banner and the icon row select
     * each other's positions, and a blurred strip is laid over the banner pages.
     */
    inner class TopicBannerLarge662Holder constructor(binding2: ItemUpBannerBinding) :
        FullBannerHolder(binding2) {

        // set when a page change comes from tapping an icon, so the icon selection isn't re-applied
        var ignoreNextPageSelect = false

        /**
         * Null items and empty banner lists leave the holder untouched.
         */
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return

            val list = item.bannerList
            if (list.isNullOrEmpty())
                return

            // Set before super.onBind so its topOffset == 0 check is skipped and the value comes
            // from the padding read before zeroing, e.g. padding 6 gives topOffset dp2px(12).
            if (getTopOffset() == 0) {
                setTopOffset(SizeUtils.dp2px(list[0].padding * 2f))
            }
            // The first banner's radius is converted from dp to pixels and used for the banner
            // corners and the blur strip's bottom corners.
            val spRadius = SizeUtils.dp2px(list[0].radius.toFloat()).toFloat()
            // The offset is split evenly as side margins, so dp2px(12) gives dp2px(6) on each
            // side.
            ViewUtil.setMarginLeft(binding.banner, getTopOffset() / 2)
            ViewUtil.setMarginRight(binding.banner, getTopOffset() / 2)
            // Zeroing the paddings makes the base indicator margin 14dp, and on a later bind
            // list[0].padding reads 0. The offset therefore has to come from the topOffset already
            // stored.
            for (bannerBean in list) {
                bannerBean.padding = 0
            }

            // super.onBind runs after the paddings were zeroed and keeps the topOffset set above.
            // The radius stays on the beans (this holder's page adapter never reads it), so a
            // later bind reads it again; it is applied on the next line.
            super.onBind(position)
            binding.banner.setBannerRound(spRadius)
            // The base bind's indicator is hidden, because the icon row below does that job.
            binding.banner.indicator.indicatorView.visibility = View.GONE

            binding.rflBlurView.setRadius(0f, 0f, spRadius, spRadius)
            binding.rflBlurView.visibility = View.VISIBLE
            // Posted so the blur is set up after layout, using the banner's ViewPager2 as the
            // blurred source.
            binding.blurView.post { setupBlur(binding.blurView, this@TopicBannerLarge662Holder) }

            // Each icon uses the banner's own icon, or the linked game's titlepic when the icon is
            // empty. Icon 0 starts selected to match page 0.
            val iconBeans = ArrayList<BeanBannerIconSelect>(list.size)
            for (i in list.indices) {
                val bean = list[i]
                val strIcon =
                    if (bean.icon.isNullOrEmpty()) bean.game?.titlepic else bean.icon
                val beanBannerIconSelect = BeanBannerIconSelect(strIcon)
                if (i == 0) {
                    beanBannerIconSelect.isSelected = true
                }
                iconBeans.add(beanBannerIconSelect)
            }
            // More than five icons scroll in a horizontal list with 6dp decoration. Five or fewer
            // fill one grid row with a column per banner, so 4 banners give 4 equal columns.
            val moreThanFive = iconBeans.size > 5

            val adapter = TopicBannerIcon662Adapter(mActivity)
            adapter.addItems(iconBeans, true)
            adapter.setEnableFooter(false)
            // An icon tap is sent to onIconSelected, which moves the banner.
            adapter.onSelectListener = OnListener { pos1: Int? -> onIconSelected(this@TopicBannerLarge662Holder, pos1) }

            binding.rvIcon.apply {
                // The old decoration is removed before a new one may be added, so rebinding does
                // not add spacing twice.
                if (itemDecorationCount > 0)
                    removeItemDecorationAt(0)
                val layoutManager = if (moreThanFive) {
                    val decoration = SizeUtils.dp2px(6f)
                    addItemDecoration(RecycleViewItemDecoration(0, decoration, true))
                    LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                } else {
                    GridLayoutManager(mActivity, list.size)
                }
                setLayoutManager(layoutManager)
                setAdapter(adapter)
            }

            // On each page change, the icon row follows the page unless the change came from an
            // icon tap, in which case the flag is cleared once. Valid indexes also report banner
            // exposure and, when bgColorOpen is "1", recolor the background from colorValue.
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
                    if (CollectionUtils.isValidIndex(item.bannerList, pos)) {
                        trackBannerExposure(binding.banner, list[pos], pos)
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
            // Pages use the large topic layout instead of the plain image adapter.
            return TopicGameBannerLarge662Adapter(mActivity, list) as BannerAdapter<Any, RecyclerView.ViewHolder>
        }

        /**
         * The blur follows the ViewPager2 content with automatic updates, at radius 3.
         */
        private fun setupBlur(blurView: BlurView, holder: TopicBannerLarge662Holder) {
            val viewGroup: ViewGroup = holder.binding.banner.viewPager2
            blurView.setupWith(viewGroup)
            blurView.setBlurAutoUpdate(true)
            blurView.setBlurEnabled(true)
            blurView.setBlurRadius(3f)
        }

        /**
         * The flag is set before moving, so the page listener leaves the icon selection alone. The
         * banner item is the icon index plus one, so icon 2 moves to item 3. Any exception,
         * including a null index, is swallowed.
         */
        private fun onIconSelected(holder: TopicBannerLarge662Holder, pos: Int?) {
            try {
                holder.ignoreNextPageSelect = true
                holder.binding.banner.setCurrentItem(pos!! + 1, true)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reuses the news layout as a simulator recently-played row. The update area, extra buttons
     * and the "more" icon are hidden, and the title image is made invisible so it keeps its space
     * while the text title shows.
     */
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
            binding.ivRecentlyPlay.visibility = View.INVISIBLE
            binding.tvRecentlyPlay.visibility = View.VISIBLE

            // The item collapses to height 0 when there are no recent games and the update card is
            // hidden.
            itemView.layoutParams.height = if (recentGames.isNullOrEmpty()
                && binding.clUpdate.visibility == View.GONE
            ) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            binding.clTop.visibility = if (recentGames.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The row is padded 5dp at the sides, 2dp above and 8dp below, and items can scroll
            // into that padding.
            binding.recentlyPlayRv.setPadding(SizeUtils.dp2px(5f), SizeUtils.dp2px(2f), SizeUtils.dp2px(5f), SizeUtils.dp2px(8f))
            binding.recentlyPlayRv.apply {
                clipToPadding = false
                layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
                val adapter = SimulatorGameRecentPlayAdapter(mActivity)
                adapter.setEnableFooter(false)
                setAdapter(adapter)
                adapter.addItems(recentGames, true)
            }

        }
    }

    /**
     * Simulator new-game grid with 3 columns under a restyled header.
     */
    inner class SimulatorZoneNewGameHolder(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val bean = getItem(position)!!
            setTopStyle(bean, binding.layoutTop)

            // These header overrides run after setTopStyle, so they replace its title size, color
            // and sign visibility: 16sp bold black, sign hidden, and subtitle shown only when
            // there is text.
            ViewUtil.setMarginTop(binding.layoutTop.root, SizeUtils.dp2px(5f))
            ViewUtil.setMarginBottom(binding.layoutTop.root, SizeUtils.dp2px(0f))
            binding.layoutTop.ivSign.visibility = View.GONE
            binding.layoutTop.tvTitle.setTextColor(mActivity.resources.getColor(R.color.black))
            binding.layoutTop.tvTitle.setTextSize(16f)
            binding.layoutTop.tvTitle.setTypeface(null, Typeface.BOLD)
            if (TextUtils.isEmpty(bean.subTitle)) {
                binding.layoutTop.tvSubTitle.visibility = View.GONE
            } else {
                binding.layoutTop.tvSubTitle.visibility = View.VISIBLE
            }
            // Weight 1 lets the title take the remaining width of the header row.
            val layoutParams = binding.layoutTop.tvTitle.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 1f

            val adapter = SimulatorZoneNewGameAdapter(mActivity)
            adapter.setEnableFooter(false)
            // The old decoration is removed so the 10dp spacing is not added twice.
            if (binding.rv.itemDecorationCount > 0)  binding.rv.removeItemDecorationAt(0)
            binding.rv.adapter = adapter
            binding.rv.layoutManager = GridLayoutManager(mActivity, 3)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(10f), false))
            ViewUtil.setMargins(binding.rv, SizeUtils.dp2px(18f), SizeUtils.dp2px(5f), SizeUtils.dp2px(18f), SizeUtils.dp2px(10f))
            adapter.addItems(bean.getGameList(position.toString()), true)
        }
    }

    /**
     * Shows up to three action images from topList. Entries beyond the third are skipped, and the
     * first entry's bgColor paints the content background.
     */
    inner class ThreeGraphHolder(val binding: ItemThreeGraphBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val beanIndex = getItem(position)!!
            // Colored mode adds topHeight on top and fixed 18dp side and 15dp bottom padding.
            // There is no branch that resets the padding otherwise.
            if ("1" == beanIndex.bgColorOpen || isFullScreen) {
                binding.clContent.setPadding(SizeUtils.dp2px(18f), topHeight, SizeUtils.dp2px(18f), SizeUtils.dp2px(15f))
            }
            val actionList = beanIndex.topList
            if (actionList != null) {
                for (i in actionList.indices) {
                    val action = actionList[i]
                    var ivAppIcon: ImageView? = null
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
                        // Each image taps through ActionUtils.onClick with its own action, tracked
                        // under the section's click id.
                        ivAppIcon.clickWithTrack(beanIndex.click_id) { ActionUtils.onClick(mActivity, action) }
                    }
                }
            }


        }
    }

    @JvmField
    var name: String = ""

    /**
     * Rebuilds a row of special-zone cards with 8dp side padding and an 18dp bottom margin on the
     * item.
     */
    inner class TxzqHolder(binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.root) {
        val listBinding: ItemUpTransverseListBinding = binding

        override fun onBind(position: Int) {
            val bean: UpHomeSelectIndex.DataBean = getItem(position)
            setTopStyle(bean, listBinding.layoutTop)
            listBinding.ll.setPadding(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)
            ViewUtil.setMarginBottom(listBinding.root, SizeUtils.dp2px(18f))
            listBinding.ll.removeAllViews()
            for ((index, specialZone) in bean.txzqList.withIndex()) {
                // The zone beans are changed in place: each gets the section title and the feed
                // position, which getSpecialZoneView uses in its tracking key and properties.
                specialZone.section_name = bean.headerTitle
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

    /**
     * Vertical list of game-update rows. Padding of 10dp above and 16dp below is added only when
     * bigUpdateList has items.
     */
    inner class ZbgxHolder(binding: ItemUpTransverseListBinding) :
        HMBaseViewHolder(binding.root) {
        val listBinding: ItemUpTransverseListBinding = binding

        override fun onBind(position: Int) {
            val bean: UpHomeSelectIndex.DataBean = getItem(position)
            setTopStyle(bean, listBinding.layoutTop)
            listBinding.ll.setPadding(
                0,
                if (bean.bigUpdateList?.isNotEmpty() == true) SizeUtils.dp2px(10f) else 0,
                0,
                if (bean.bigUpdateList?.isNotEmpty() == true) SizeUtils.dp2px(16f) else 0
            )
            listBinding.ll.removeAllViews()
            // Old rows are removed first. The first row gets 11dp extra top padding and the last
            // gets 11dp extra bottom padding, so a single row gets both.
            for ((index, item) in bean.bigUpdateList.withIndex()) {
                item?.game?.section_name = bean.headerTitle
                val binding: ItemUpHomeUpdateBinding = getBinding(
                    listBinding.ll,
                    R.layout.item_up_home_update
                )
                val root: View = binding.root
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
                // The download button is set up for each row, but its container shows only when
                // the section's isShowBtn is true.
                binding.downloadButton.init(mActivity, item.game)
                binding.llDownload.visibility = if (bean.isShowBtn) View.VISIBLE else View.GONE
                listBinding.ll.addView(root)
                root.clickWithTrack(item.click_id) {
                    GameDetailActivity.start(mActivity, item.game, binding.ivIcon)
                }
                // The exposure key joins the feed position, the row index and the game id, so
                // "2_0_88". Nothing is registered once the item is already exposed.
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

    /**
     * Same cards as CsjsHolder plus a divider below them.
     */
    inner class TtyxHolder(binding: ItemUpTransverseListBinding) :
        CsjsHolder(binding) {
        val listBinding: ItemUpTransverseListBinding = binding

        override fun onBind(position: Int) {
            super.onBind(position)
            // The bottom area is cleared before the 8dp divider is added, so there is exactly one
            // divider, with a 20dp top margin.
            listBinding.llBottom.removeAllViews()
            val divider = View(mActivity)
            divider.setLayoutParams(ViewGroup.MarginLayoutParams(-1, SizeUtils.dp2px(8f)))
            divider.setBackgroundResource(R.color.color_f8f8f8)
            listBinding.llBottom.addView(divider)
            ViewUtil.setMargins(divider, 0, SizeUtils.dp2px(20f), 0, 0)
        }
    }

    /**
     * Behaves like FullBannerHolder except that pages come from TopicGameBannerAdapter.
     */
    inner class TopicGameBannerHolder(binding: ItemUpBannerBinding) :
        FullBannerHolder(binding) {
        val bannerBinding: ItemUpBannerBinding = binding

        @Suppress("UNCHECKED_CAST")
        override fun getBannerAdapter(list: List<JBeanIndexIndex.BannerBean>): BannerAdapter<Any, RecyclerView.ViewHolder> {
            return TopicGameBannerAdapter(mActivity, list) as BannerAdapter<Any, RecyclerView.ViewHolder>
        }
    }

    /**
     * Small topic banner shown as stacked, rotating cards. The blur strip is turned off and
     * clipping is configured before the base bind. The indicator is then restyled, and a stack
     * transformer and layout are installed on the banner.
     */
    inner class TopicBannerSmall662Holder(binding: ItemUpBannerBinding) :
        FullBannerHolder(binding) {
        /**
         * Index of the last stacked card, clamped to 0 through 2: 5 banners give 2, 2 give 1, and
         * 1 gives 0.
         */
        var bannerLastIndex = 0
        val bannerBinding: ItemUpBannerBinding = binding

        @Suppress("UNCHECKED_CAST")
        override fun getBannerAdapter(list: List<JBeanIndexIndex.BannerBean>): BannerAdapter<Any, RecyclerView.ViewHolder> {
            return TopicGameBannerSmall662Adapter(mActivity, list) as BannerAdapter<Any, RecyclerView.ViewHolder>
        }

        override fun onBind(position: Int) {
            bannerBinding.rflBlurView.visibility = View.GONE
            bannerBinding.blurView.setBlurEnabled(false)
            bannerBinding.banner.configureClipping()
            // Runs after clipping is configured. The styling below then overrides the base bind's
            // indicator settings.
            super.onBind(position)
            val banner = bannerBinding.banner
            val bannerList: List<JBeanIndexIndex.BannerBean> = getItem(position).bannerList
            // The base bind has already done nothing for an empty list, so this bind stops here as
            // well.
            if (bannerList.isEmpty()) return
            // Banner最后一项的下标，限制在0到2之间
            bannerLastIndex = (bannerList.size - 1).coerceIn(0, 2)

            bannerBinding.banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFFFF"))
            bannerBinding.banner.setIndicatorNormalColor(Color.parseColor("#66FFFFFF"))
            bannerBinding.banner.setIndicatorWidth(
                BannerUtils.dp2px(4f), BannerUtils.dp2px(
                    10f
                )
            )
            bannerBinding.banner.setIndicatorHeight(BannerUtils.dp2px(4f))
            bannerBinding.banner.setIndicatorSpace(BannerUtils.dp2px(4f))
            // The indicator's right margin is the first banner's padding plus 16dp, so padding 6
            // gives 22dp.
            bannerBinding.banner.setIndicatorMargins(
                IndicatorConfig.Margins(
                    0, 0, SizeUtils.dp2px(bannerList[0].padding + 16f),
                    SizeUtils.dp2px(20f)
                )
            )

            banner.replacePageChangeCallback()

            // The transformer and installStackLayout below receive the same clamped
            // bannerLastIndex.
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
