/*
 * Binds game search results into a list: rows with a non-empty emptyMsg show a single text line,
 * and every other row shows a game card. The card is filled in two passes by the companion
 * helpers, setGameInfo and then setGameExtras. Each helper takes a plain ViewDataBinding and looks
 * up views by id, and most lookups are null-checked, so a layout that lacks one of those ids still
 * binds. The adapter's fields type, btnStatus, isShowPlayTime and onItemClick are read on each
 * GameHolder bind and passed into setGameInfo.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.DateTimeUtils
import com.a3733.cwbgamebox.exts.clickWithId
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.widget.ListHorizontalScrollView
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.RowBean
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.databinding.ItemSearchTextBinding
import com.a3733.gamebox.databinding.ItemUpSearchListBinding
import com.a3733.gamebox.download.DownloadButton
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.SimulatorPluginMagic
import com.a3733.gamebox.ui.coupon.CouponListActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.AppTagViewFactory
import cn.melsavio.libraries.util.ViewUtil
import cn.melsavio.libraries.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.SizeUtils

/**
 * SetTextI18n covers texts built with string templates, such as the play-time line. CheckResult
 * covers the Rx subscribe calls in setGameExtras, whose results are not stored.
 */
@SuppressLint("SetTextI18n", "CheckResult")
class UpGameSearchListAdapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity) {

    // 显示类型
    var type = 0

    // 下载按钮状态；0多个，1隐藏，2一键攻略
    var btnStatus = 0

    // 显示游戏时长
    var isShowPlayTime = false

    //item点击事件
    var onItemClick: (()->Unit)? = null

    /**
     * A non-empty emptyMsg always yields the text layout's id as view type, whatever `type` is
     * set to. Every other row reports `type`.
     */
    override fun getItemViewType(position: Int, item: BeanGame?): Int {
        return if (!TextUtils.isEmpty(item?.emptyMsg)) {
            R.layout.item_search_text
        } else {
            // Because type is returned as the view type, it must differ from
            // R.layout.item_search_text, or game rows would inflate the text layout.
            type
        }
    }

    /**
     * Only the text layout's id as view type inflates the text layout. Every other value,
     * including any `type`, inflates the game layout.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return if (viewType == R.layout.item_search_text) {
            val binding = getBinding<ItemSearchTextBinding>(parent, R.layout.item_search_text)
            SearchTextHolder(binding)
        } else {
            // The binding's type parameter is inferred from GameHolder's constructor.
            GameHolder(getBinding(parent, R.layout.item_up_search_list))
        }
    }

    inner class GameHolder(val binding: ItemUpSearchListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // A null item returns before any view is touched, so a recycled holder keeps whatever
            // an earlier bind put into it.
            val game = getItem(position) ?: return
            // Passing 72f makes setGameInfo resize the icon to a 72 dp square.
            setGameInfo(mActivity, binding, type, game, position, 72f, btnStatus, isShowPlayTime, onItemClick)
            // The order matters: setGameExtras runs after setGameInfo and overwrites tvName with
            // its own title choice, so the extras' title rule is what shows.
            setGameExtras(mActivity, binding, game)
        }
    }

    /**
     * getItemViewType routes a row here only when its emptyMsg is non-empty, so the title text is
     * never blank.
     */
    inner class SearchTextHolder(val binding: ItemSearchTextBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val game = getItem(position)
            if (game == null) {
                return
            }
            binding.tvTitle.text = game.emptyMsg
        }
    }

    companion object {

        /**
         * All three scroll containers forward their click to the row root. Tapping a scrollable
         * tag or text strip therefore fires the same row click as the rest of the card.
         */
        private fun onCenterScrollClick(binding: ViewDataBinding, v: View) {
            binding.root.performClick()
        }

        private fun onBottomScrollClick(binding: ViewDataBinding, v: View) {
            binding.root.performClick()
        }

        private fun onTagScrollClick(binding: ViewDataBinding, v: View) {
            binding.root.performClick()
        }

        /**
         * Handles the download button's take-648 callback. False hides the target view, here
         * ivSend648. True clears the game's 648 flag on the shared BeanGame object and clicks the
         * button again.
         */
        private fun handleTake648(target: View?, game: BeanGame, btn: DownloadButton, b: Boolean) {
            if (!b) {
                target?.visibility = View.GONE
            } else {
                game.setIs648(false)
                btn.performClick()
            }
        }

        /**
         * Fills the subscribe_number string with subscribeNum converted to a string and sets it on
         * tvSubscribe when that view exists.
         */
        private fun showSubscribeNumber(tvSubscribe: TextView?, mActivity: Activity, game: BeanGame, btnStatus: Int) {
            tvSubscribe?.text = String.format(mActivity.getString(R.string.subscribe_number), game.subscribeNum.toString())
        }

        /**
         * The coupon list receives the game's id, or null when game is null.
         */
        private fun openCoupon(mActivity: Activity, game: BeanGame?, it: Any) {
            CouponListActivity.start(mActivity, game?.id)
        }

        /**
         * The gift entrance opens game detail with 3 as its last argument, while the toolbox
         * entrance below passes 5.
         */
        private fun openNavigation(mActivity: Activity,  game: BeanGame?, it: Any) {
            GameDetailActivity.start(mActivity, game, 3)
        }

        private fun openGameDetail(mActivity: Activity, game: BeanGame?, it: Any) {
            GameDetailActivity.start(mActivity, game, 5)
        }

        /**
         * Runs from tvName.post, so it checks tvName after layout. The subtitle shows only if the
         * name is not ellipsized and a subtitle exists. For example, a title long enough to be
         * ellipsized hides the subtitle even when one is set.
         */
        private fun updateSubtitleVisibility(tvName: TextView?, tvSubTitle: TextView?, game: BeanGame?) {
            val ellipsize = ViewUtil.isEllipsized(tvName)
            tvSubTitle?.visibility = if (!ellipsize && !TextUtils.isEmpty(game?.subtitle)) View.VISIBLE else View.GONE
        }

        /**
         *
         * @param mActivity act
         * @param binding 绑定布局
         * @param type 展示样式
         * @param game 对应数据对象
         * @param position 索引
         * @param btnStatus 下载按钮状态，0展示多个，1隐藏，2一键攻略
         * @param iconSize 封面图尺寸
         * @param isShowPlayTime 底分位置是否展示游戏时长
         */
        @SuppressLint("StringFormatMatches")
        fun setGameInfo(mActivity: Activity,
                        binding: ViewDataBinding,
                        type: Int,
                        game: BeanGame?,
                        position: Int,
                        iconSize: Float,
                        btnStatus: Int = 0,
                        isShowPlayTime: Boolean = false,
                        onItemClick: (()->Unit)? = null) {
            // A null game leaves every view untouched, so a recycled row keeps its previous
            // content.
            if (game == null) return

            // Nullable lookups are null-checked before use. ivTitleNew, hsvBottom and tvBottomText
            // are used directly, so any layout passed here needs those three ids.
            val ivIcon = binding.root.findViewById<ImageView?>(R.id.ivIcon)
            val tvName = binding.root.findViewById<TextView?>(R.id.tvName)
            val tvDescribe = binding.root.findViewById<TextView?>(R.id.tvDescribe)
            val tvSize = binding.root.findViewById<TextView?>(R.id.tvSize)
            val tvPlays = binding.root.findViewById<TextView?>(R.id.tvPlays)
            val tvSubscribe = binding.root.findViewById<TextView?>(R.id.tvSubscribe)
            val tvHot = binding.root.findViewById<TextView?>(R.id.tvHot)
            // 标签id
            val layoutTag = binding.root.findViewById<LinearLayout?>(R.id.layoutTag)
            val tvServerDate = binding.root.findViewById<TextView?>(R.id.tvServerDate)
            val ivTitleNew = binding.root.findViewById<ImageView>(R.id.ivTitleNew)
            val llDownload = binding.root.findViewById<LinearLayout?>(R.id.llDownload)
            val btn = binding.root.findViewById<DownloadButton>(R.id.downloadButton)
            val hsvCenter = binding.root.findViewById<HorizontalScrollView?>(R.id.hsvCenter)
            // 底部文本容器
            val hsvBottom = binding.root.findViewById<HorizontalScrollView>(R.id.hsvBottom)
            // 游戏标签容器
            val hsvTag = binding.root.findViewById<HorizontalScrollView?>(R.id.scrollViewTag)
            val llCenter = binding.root.findViewById<LinearLayout?>(R.id.llCenter)
            val tvTimeServer = binding.root.findViewById<TextView?>(R.id.tvTimeServer)
            // 金币抵扣
            val clLabelDeduce = binding.root.findViewById<View?>(R.id.clLabelDeduce)
            val tvDeducePercent = binding.root.findViewById<TextView?>(R.id.tvDeducePercent)
            val bgDeducePercent = binding.root.findViewById<ImageView?>(R.id.bgDeducePercent)
            val tvBottomText = binding.root.findViewById<TextView>(R.id.tvBottomText)
            val ivSend648 = binding.root.findViewById<View?>(R.id.ivSend648)
            // 折扣攻略
            val tvOneKey = binding.root.findViewById<View?>(R.id.tvOneKey)
            // 预约榜单
            val tvRank = binding.root.findViewById<TextView?>(R.id.tvRank)


            if (ivIcon != null) {
                // An iconSize of 0 keeps the layout's own size. Otherwise width and height are set
                // from dp, so 72f becomes 72 × density pixels, which is 216 px at density 3.
                if (iconSize != 0f) {
                    ivIcon.layoutParams.height = SizeUtils.dp2px(iconSize)
                    ivIcon.layoutParams.width = SizeUtils.dp2px(iconSize)
                }
                ImageLoader.loadRoundImage(mActivity, game.titlepic, ivIcon, 12f, R.drawable.shape_place_holder10)
            }

            // The root's click handler is set through clickWithId with the game's click_id and
            // invokes onItemClick if one is set.
            binding.root.clickWithId(game.click_id) {
                onItemClick?.invoke()
            }
            (hsvCenter as? ListHorizontalScrollView)?.setOnClickListener { onCenterScrollClick(binding, it) }
            (hsvBottom as? ListHorizontalScrollView)?.setOnClickListener { onBottomScrollClick(binding, it) }
            (hsvTag as? ListHorizontalScrollView)?.setOnClickListener { onTagScrollClick(binding, it) }

            if (tvName != null) {
                tvName.text = game.title
            }
            if (tvDescribe != null) {
                // A non-empty yxftitle wins. Otherwise newstext is shown, which may itself be
                // empty.
                tvDescribe.text = if (TextUtils.isEmpty(game.yxftitle)) game.newstext else game.yxftitle
            }
            if (tvSize != null) {
                tvSize.text = game.sizeA
            }
            // tvPlays is only written in this branch, so with an empty totaldown it keeps the text
            // from an earlier bind.
            if (!game.totaldown.isNullOrEmpty()) {
                if (tvPlays != null) {
                    tvPlays.text = String.format(mActivity.getString(R.string.hot_number), game.totaldown)
                }
            }
            // The boolean from the button decides between hiding ivSend648 and re-clicking the
            // button, as handled in handleTake648.
            btn?.setOnTake648Listener { b ->
                handleTake648(ivSend648, game, btn, b)
            }
            btn?.setOnCommonListener { status ->
                showSubscribeNumber(tvSubscribe, mActivity, game, status)
            }
            btn?.init(mActivity, game)
            // llDownload copies the visibility that init left on the button. The btnStatus switch
            // further down can override it.
            btn?.let {
                llDownload?.visibility = btn.visibility
            }

            // 解析row2数据
            val tagList: ArrayList<RowBean.RankBean> = ArrayList()
            var discount = ""
            var yxftitle = ""

            // row2 entries are read by label. Every extra_tag entry appends its tags, while a
            // later discount_show or yxftitle entry overwrites an earlier one. Entries with empty
            // or unknown labels are skipped.
            game.row2?.forEachIndexed { _, rowBean ->
                if (!TextUtils.isEmpty(rowBean.label)) {
                    when (rowBean.label) {
                        "extra_tag" -> {
                            rowBean.extraTag?.let { tagList.addAll(it) }
                        }
                        "discount_show" -> {
                            discount = rowBean.discountShow?.title ?: ""
                        }
                        "yxftitle" -> {
                            yxftitle = rowBean.yxftitle ?: ""
                        }
                    }
                }
            }

            // 游戏标签, 0折之类的样式
            if (layoutTag != null) {
                // Old chips are removed first, because a recycled row would otherwise pile up tags
                // from earlier binds.
                layoutTag.removeAllViews()
                layoutTag.visibility = View.VISIBLE

                var data = ArrayList<RowBean.RankBean>()
                // With classid "-1", only the extra_tag titles become plain tags. No discount or
                // accelerate chip is added in this branch.
                if ("-1" == game.classid) {
                    tagList.forEachIndexed { index, rankBean ->
                        // 通用标签
                        val view26 = AppTagViewFactory.createTagView(mActivity, index, rankBean.title, "", 0, 11, R.drawable.shape_f7f8fa_co2,
                            R.color.color_93999f, game.isAccelerate);
                        layoutTag.addView(view26)
                        cn.melsavio.libraries.util.ViewUtil.setRightMargin(view26, SizeUtils.dp2px(8f))
                    }
                } else {
                    data = ArrayList()
                    // Chip order is one leading chip, then all extra tags. The leading chip comes
                    // from discount, or, without a discount, from the accelerate title when
                    // isAccelerate is 1 and that title is set. For example, a discount plus two
                    // extra tags gives three chips, with the discount first.
                    if (!TextUtils.isEmpty(discount)) {
                        val discountRank = RowBean.RankBean()
                        discountRank.title = discount
                        data.add(discountRank)
                    } else {
                        if (game.isAccelerate == 1 && !TextUtils.isEmpty(ConfigsMagic.getInstance().getAccelerateTitle())) {
                            val discountRank = RowBean.RankBean()
                            discountRank.title = ConfigsMagic.getInstance().getAccelerateTitle()
                            data.add(discountRank)
                        }
                    }
                    data.addAll(tagList)
                    var isShowRest = false
                    if (5 == type && "120" != game.classid && "130" == game.classid) {
                        // 全部游戏 only
                        isShowRest = true
                    }

                    // Only type 1 rows at positions 0 to 2 pass shape_e6ffffff_r2 as the chip
                    // background; every other row passes 0.
                    val bg = if (type == 1 && position <= 2) R.drawable.shape_e6ffffff_r2 else 0

                    data.forEachIndexed { index, rankBean ->
                        val typeRv = if (9 == type) 11 else 10
                        // Type 9 passes 11 to the factory and every other type passes 10. The
                        // discount title is passed to every chip, not only the first.
                        val view26 = AppTagViewFactory.createGameTagView(mActivity, index, rankBean.tag, rankBean.title, discount, bg, typeRv,
                            R.drawable.shape_f7f8fa_co2, R.color.color_93999f, game.isAccelerate, true);
                        layoutTag.addView(view26)
                        cn.melsavio.libraries.util.ViewUtil.setRightMargin(view26, SizeUtils.dp2px(8f))
                    }
                }
            }

            // 非底分样式样式修正, 游戏时长显示
            if (isShowPlayTime && !TextUtils.isEmpty(game.getPlay_time())) {
                // 底分隐藏，显示时长
                hsvBottom.visibility = View.GONE
                // Three exclusive cases pick the bottom line. Play time shows when isShowPlayTime
                // is on and a play time exists. Otherwise, simulator games show the row2 yxftitle.
                // Otherwise, the score area shows with an optional gold-deduction badge.
                tvBottomText.visibility = View.VISIBLE
                tvBottomText.text = "游戏时长 ${game.getPlay_time()}"
                tvBottomText.setTextColor(mActivity.resources.getColor(R.color.color_21b98a))
                // 底分划线布局，不显示
                clLabelDeduce?.visibility = View.GONE
            } else if (SimulatorPluginMagic.isSimulatorGame(game)) {
                // 不显示底分， 显示推荐文案
                hsvBottom.visibility = View.GONE
                tvBottomText.visibility = View.VISIBLE
                // This yxftitle is the value parsed from row2, not game.yxftitle used for
                // tvDescribe. It is empty when row2 has no yxftitle entry.
                tvBottomText.text = yxftitle
                tvBottomText.setTextColor(mActivity.resources.getColor(R.color.color_86))
                // 底分划线布局，不显示
                clLabelDeduce?.visibility = View.GONE
            } else {
                // 底分显示
                hsvBottom.visibility = View.VISIBLE
                tvBottomText.visibility = View.GONE
                // Text and colour are reset because this row may still carry play-time or
                // simulator text from an earlier bind.
                tvBottomText.text = ""
                tvBottomText.setTextColor(mActivity.resources.getColor(R.color.color_21b98a))
                // 更新金币抵扣比例显示
                clLabelDeduce?.let {
                    // When the layout has no clLabelDeduce, this block is skipped and the score
                    // area stays visible. Otherwise goldDiscount goes through toInt, and any
                    // positive value shows the badge. For example, 30 shows "30%" over
                    // ic_item_deduce, while 100 or more shows ic_item_deduce100 with the percent
                    // text hidden.
                    val deduce = game.goldDiscount
                    if (deduce != null) {
                        val perc = deduce.toInt()
                        if (perc > 0) {
                            it.visibility = View.VISIBLE
                            tvDeducePercent?.text = "${game.goldDiscount}%"
                            // 判断是否需要显示抵扣信息
                            if (TextUtils.isEmpty(game.goldDiscountText)) {
                                // An empty goldDiscountText keeps the score area. A non-empty one
                                // replaces the score area with that text.
                                tvBottomText.visibility = View.GONE
                                hsvBottom.visibility = View.VISIBLE
                            } else {
                                tvBottomText.visibility = View.VISIBLE
                                hsvBottom.visibility = View.GONE
                                tvBottomText.text = game.goldDiscountText
                            }

                            // 100% 和 其他的样式不同做区分
                            if (perc >= 100) {
                                bgDeducePercent?.setImageResource(R.mipmap.ic_item_deduce100)
                                tvDeducePercent?.visibility = View.GONE
                            } else {
                                bgDeducePercent?.setImageResource(R.mipmap.ic_item_deduce)
                                tvDeducePercent?.visibility = View.VISIBLE
                            }

                        } else {
                            // A zero or negative deduction is treated like a null one: the badge
                            // hides and the score area returns.
                            hsvBottom.visibility = View.VISIBLE
                            it.visibility = View.GONE
                            tvBottomText.visibility = View.GONE
                        }

                    } else {
                        hsvBottom.visibility = View.VISIBLE
                        it.visibility = View.GONE
                        tvBottomText.visibility = View.GONE
                    }
                }
            }

            // 返利样式
            ivSend648?.apply {
                // ivSend648 follows is648 at bind time. handleTake648 may later hide it, or clear
                // the flag on a button click.
                val take648 = game.is648()
                if (take648) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

            // The subscription count replaces size and plays only when state is "2" and
            // subscribeNum is non-zero. Otherwise size and plays show, even if tvPlays was not
            // written above.
            if ("2" == game.state && 0 != game.subscribeNum) { // 预约
                tvSize?.visibility = View.GONE
                tvPlays?.visibility = View.GONE
                tvSubscribe?.visibility = View.VISIBLE
                tvSubscribe?.text =
                    String.format(mActivity.getString(R.string.subscribe_number), game.subscribeNum)
            } else {
                tvSize?.visibility = View.VISIBLE
                tvPlays?.visibility = View.VISIBLE
                tvSubscribe?.visibility = View.GONE
            }

            if (game.serverDateStr.isNullOrEmpty()) {
                tvServerDate?.visibility = View.GONE
            } else {
                // serverDateStr is parsed as HTML, so markup inside it styles the shown text.
                tvServerDate?.text = Html.fromHtml(game.serverDateStr)
                tvServerDate?.visibility = View.VISIBLE
            }

            ivTitleNew.visibility = if (game.isNewGame) View.VISIBLE else View.GONE

            // 下载按钮状态展示
            when (btnStatus) {
                // Status 0 shows the download area, overriding the visibility copied from the
                // button. Status 1 hides both views, and status 2 shows tvOneKey instead. Any
                // other value leaves both as they were.
                0 -> {
                    tvOneKey?.visibility = View.GONE
                    llDownload?.visibility = View.VISIBLE
                }
                1 -> {
                    tvOneKey?.visibility = View.GONE
                    llDownload?.visibility = View.GONE
                }
                2 -> { // 在线攻略
                    tvOneKey?.visibility = View.VISIBLE
                    llDownload?.visibility = View.GONE
                }
            }

            // Any non-zero btnStatus also hides the deduction badge and the 648 icon. This must
            // stay after the blocks that set them, or they would be shown again.
            if (0 != btnStatus) {
                clLabelDeduce?.visibility = View.GONE
                ivSend648?.visibility = View.GONE
            }

            // 游戏开服表使用
            if (llCenter != null && tvTimeServer != null) {
                // Both views must exist in the layout. With a gameServer string, the centre row is
                // swapped for newsTimeStamp formatted with TIME_FORMAT, three spaces, then the
                // server name.
                if (game.gameServer.isNullOrEmpty()) {
                    llCenter.visibility = View.VISIBLE
                    tvTimeServer.visibility = View.GONE
                } else {
                    llCenter.visibility = View.GONE
                    tvTimeServer.visibility = View.VISIBLE
                    tvTimeServer.text =
                        DateTimeUtils.formatTime(game.newsTimeStamp, DateTimeUtils.TIME_FORMAT) + "   " + game.gameServer
                }
            }

            // 游戏榜单排名及热度信息
            if (!CollectionUtils.isEmpty(game.row1)) {
                // Each row1 entry flips tvRank and tvHot while scanning, but only the two flags
                // decide the result. A rank beats heat, and heat counts only if it is non-empty
                // and not "0". For repeated labels the last entry sets the flag. For example, a
                // heat entry of 1200 followed by a rank entry shows only the rank.
                var isShowHot = false
                var isShowRank = false
                game.row1?.forEachIndexed { index, item ->
                    if (TextUtils.isEmpty(item.label)) {
                        tvRank?.visibility = View.GONE
                        tvHot?.visibility = View.GONE
                    } else {
                        when (item.label) {
                            "heat_degree" -> {
                                if (!item.heatDegree.isNullOrEmpty() && "0" != item.heatDegree) {
                                    tvHot?.text = String.format(mActivity.getString(R.string.hot_number), item.heatDegree)
                                    tvHot?.visibility = View.VISIBLE
                                    isShowHot = true
                                } else {
                                    // 屏蔽空热度展示逻辑；排名优先
                                    tvHot?.visibility = View.GONE
                                    isShowHot = false
                                }
                            }
                            "rank" -> {// 排名
                                // 首先展示排名
                                tvRank?.text = item.rank?.title
                                if (item.rank == null) {
                                    tvRank?.visibility = View.GONE
                                    isShowRank = false
                                } else {
                                    tvRank?.visibility = View.VISIBLE
                                    isShowRank = true
                                }
                            }
                            "tag" -> {
                                // 标签不影响排名与热度的显示
                            }
                            else -> {
                                tvRank?.visibility = View.GONE
                                tvHot?.visibility = View.GONE
                            }
                        }
                    }
                }

                // Visibility set inside the loop is overwritten here. Entries with empty, unknown
                // or tag labels do not change the flags.
                if (isShowRank) {
                    tvRank?.visibility = View.VISIBLE
                    tvHot?.visibility = View.GONE
                } else {
                    tvRank?.visibility = View.GONE
                    if (isShowHot) {
                        tvHot?.visibility = View.VISIBLE
                    } else {
                        tvHot?.visibility = View.GONE
                    }
                }
            } else {
                // With an empty row1 both views hide; texts from earlier binds remain but are not
                // shown.
                tvRank?.visibility = View.GONE
                tvHot?.visibility = View.GONE
            }
        }

        /**
         * llEntrance, the three entrance views and tvName are used without null checks, so the
         * layout must contain them. A null game shows all three entrances.
         */
        fun setGameExtras(mActivity: Activity, binding: ViewDataBinding, game: BeanGame?) {
            // name
            val tvSubTitle = binding.root.findViewById<TextView?>(R.id.tv_sub_title)
            // info
            val tvMark = binding.root.findViewById<TextView?>(R.id.tvMark)
            val tvType = binding.root.findViewById<TextView?>(R.id.tvType)
            // entrance
            val llEntrance = binding.root.findViewById<View>(R.id.llEntrance)
            val llCoupon = binding.root.findViewById<View>(R.id.llCoupon)
            val llGift = binding.root.findViewById<View>(R.id.llGift)
            val llToolbox = binding.root.findViewById<View>(R.id.llToolbox)

            // entrance
            var isShowEntrance = true
            // The whole entrance row hides only when all three flags are 0. Otherwise each
            // entrance hides on its own 0 flag. For example, coupon 1, card 0 and toolbox 0 shows
            // the row with only the coupon entry.
            if (game != null && 0 == game.toolboxEntrance && 0 == game.cardEntrance
                        && 0 == game.couponEntrance) {
                llEntrance.visibility = View.GONE
                isShowEntrance = false
            } else {
                llEntrance.visibility = View.VISIBLE
            }

            if (isShowEntrance) {
                // 优惠券，礼包，工具箱入口
                llCoupon.visibility = if (game != null && 0 == game.couponEntrance) View.GONE else View.VISIBLE
                llGift.visibility = if (game != null && 0 == game.cardEntrance) View.GONE else View.VISIBLE
                llToolbox.visibility = if (game != null && 0 == game.toolboxEntrance) View.GONE else View.VISIBLE
            }
            // 优惠券
            RxView.clicks(llCoupon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                // throttleFirst lets through only the first click in each 1000 ms window, so a
                // double tap opens one screen.
                openCoupon(mActivity, game, it)
            }
            // 礼包
            RxView.clicks(llGift).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                openNavigation(mActivity, game, it)
            }
            // 工具箱
            RxView.clicks(llToolbox).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                openGameDetail(mActivity, game, it)
            }

            // 副标题
            tvSubTitle?.text = game?.subtitle
            // 设置主标题逻辑
            var tvNameTxt: String? = null
            // Without a subtitle, title is preferred and mainTitle is the fallback. With a
            // subtitle, mainTitle is preferred. For example, title "A", mainTitle "A B" and
            // subtitle "x" show "A B".
            val tvName = binding.root.findViewById<TextView>(R.id.tvName)
            if (TextUtils.isEmpty(game?.subtitle)) {
                // 无副标题
                tvNameTxt = if (TextUtils.isEmpty(game?.title)) game?.mainTitle else game?.title
            } else {
                // 有副标题
                tvNameTxt = if (!TextUtils.isEmpty(game?.mainTitle)) game?.mainTitle else game?.title
            }
            tvName?.text = tvNameTxt

            // This first pass shows any non-empty subtitle. The posted check then hides it again
            // if tvName ended up ellipsized.
            tvSubTitle?.visibility = if (TextUtils.isEmpty(game?.subtitle)) View.GONE else View.VISIBLE
            tvName.post {
                updateSubtitleVisibility(tvName, tvSubTitle, game)
            }

            // The rating is judged by its string form. A null rating, or the strings "0", "0.0"
            // and "0.00", hide tvMark. For example, 4.5 shows "4.5".
            val rating = game?.rating
            val ratingText = rating?.rating.toString()
            val isHasRating = rating != null && ratingText != "0" && ratingText != "0.0" && ratingText != "0.00"
            if (!isHasRating) {
                tvMark?.visibility = View.GONE
            } else {
                tvMark?.text = ratingText
                tvMark?.visibility = View.VISIBLE
            }

            // 取row1中最后一个"tag"行
            var tag: RowBean? = null
            if (!CollectionUtils.isEmpty(game?.row1)) {
                val row1 = game?.row1
                if (row1 != null) {
                    for (item in row1) {
                        if (!TextUtils.isEmpty(item.label) && item.label == "tag") {
                            tag = item
                        }
                    }
                }
            }

            // tvType joins the titles of the last tag entry with " | " and centres the text. For
            // example, titles A and B give "A | B". It hides when row1 is empty or holds no tag
            // entry with tags.
            var isShowTag: Boolean
            if (CollectionUtils.isEmpty(game?.row1)) {
                tvType?.visibility = View.GONE
                tvType?.text = ""

            } else {
                isShowTag = true
                if (tag != null && !CollectionUtils.isEmpty(tag.tag)) {
                    tvType?.visibility = View.VISIBLE
                } else {
                    isShowTag = false
                    tvType?.visibility = View.GONE
                }

                if (isShowTag) {
                    val buffer = StringBuffer()
                    val tagItems = tag?.tag
                    if (tagItems != null) {
                        tagItems.forEachIndexed { index, item ->
                            buffer.append(item.title)
                            // No separator follows the last title, so a single title shows alone.
                            if (index != tagItems.size - 1) {
                                buffer.append(" | ")
                            }
                        }
                    }
                    tvType?.text = buffer.toString()
                    tvType?.gravity = Gravity.CENTER
                } else {
                    tvType?.text = ""
                }
            }
        }
    }
}
