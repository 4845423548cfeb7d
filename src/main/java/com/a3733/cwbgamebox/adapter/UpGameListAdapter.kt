/*
 * Binds a list of BeanGame items to one of many row layouts, choosing the layout from the
 * adapter's `type` setting and each game's classid. getItemViewType turns an item into a view-type
 * number, onCreate turns that number into an inner holder, and each holder's onBind mostly hands
 * the work to the shared companion helpers setGameInfo, setTitleInfo and setSimulatorData. Those
 * helpers look up child views by id and skip, through null checks, the ones a given layout does
 * not contain. Settings such as type, btnStatus, isReport, isLoadEnd and moreGameMap, and the
 * callbacks onItemClick and onItemRemove, are read only when a row binds, so they must be set
 * before rows bind. getItemViewType also writes isMineGameGridList, which MiniGameVerticalHolder
 * reads later while binding.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.base.BaseSensorsDataFragment
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.ScreenUtils
import cn.melsavio.libraries.util.FastClickUtils
import cn.melsavio.libraries.util.DateTimeUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.exts.setOnTrackClick
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.ui.user.UserHomePageActivity
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.cwbgamebox.widget.ListHorizontalScrollView
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemCloudGameBinding
import com.a3733.gamebox.databinding.ItemFocusUpResGameListBinding
import com.a3733.gamebox.databinding.ItemPcCloudGameMoreListBinding
import com.a3733.gamebox.databinding.ItemSimulatorGameListBinding
import com.a3733.gamebox.databinding.ItemUpBigGameListBinding
import com.a3733.gamebox.databinding.ItemUpGameListBinding
import com.a3733.gamebox.databinding.ItemUpGameRankListBinding
import com.a3733.gamebox.databinding.ItemUpMiniGameListBinding
import com.a3733.gamebox.databinding.ItemUpNewGameList2Binding
import com.a3733.gamebox.databinding.ItemUpNewGameListBinding
import com.a3733.gamebox.databinding.ItemUpResDetailsGameListBinding
import com.a3733.gamebox.databinding.ItemUpResGameListBinding
import com.a3733.gamebox.databinding.ItemUpWelfareCenter0yscListBinding
import com.a3733.gamebox.download.DownloadButton
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.SimulatorPluginMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.AppTagViewFactory
import com.a3733.gamebox.util.DrawableUtil
import com.a3733.gamebox.util.GameInfoShowUtils
import cn.melsavio.libraries.util.ViewUtil as GameViewUtil
import com.a3733.gamebox.util.XPopManager
import com.blankj.utilcode.util.CollectionUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.SizeUtils

/**
 * Suppresses the lint check for ignored results, which the RxView.clicks(...).subscribe calls in
 * this class trigger because they drop the returned Disposable.
 */
@SuppressLint("CheckResult")
open class UpGameListAdapter @JvmOverloads constructor(
    activity: Activity,
    var fragment: BaseSensorsDataFragment? = null
) : BaseVBAdapter<BeanGame>(activity) {
    /**
     * Read in CloudGameHolder. When true, each cloud row shows tvRemove, whose click reports the
     * item through onItemRemove.
     */
    var isCloudRecordList: Boolean = false

    /**
     * Read only by NewGameHolder2. When a row has no next item, its bottom gap and "more games"
     * pile appear only if this is true and the row is the last item, so it must be set before the
     * final page is bound.
     */
    var isLoadEnd = false

    /**
     * When true, setGameInfo sends one "game_exposure" event for a bound game whose
     * isAddedExposure flag is still false.
     */
    var isReport = false

    /**
     * Keyed by a game's newstime value. NewGameHolder2 reads the list stored for a row's date and
     * shows it as a stack of avatars and a popup under the row that closes that date group.
     * LinkedHashMap keeps keys in insertion order.
     */
    var moreGameMap: MutableMap<String, List<BeanGame>> = LinkedHashMap()

    /**
     * The classid check comes first, so class "120" and "130" items become type 8 in any list
     * type. Simulator games get type 12 only when `type` is 0, and everything else uses `type`.
     * For example, with type 0 a class "120" item maps to 8, a simulator game maps to 12 and any
     * other game maps to 0; with type 3 a simulator game maps to 3.
     */
    override fun getItemViewType(position: Int, item: BeanGame?): Int {
        return when {
            (item?.classid == "120" || item?.classid == "130") -> {
                // A side effect of choosing the type: the grid flag is refreshed from `type` each
                // time a class "120"/"130" item is typed, and MiniGameVerticalHolder reads that
                // stored value when it binds.
                isMineGameGridList = type == 5
                8
            }

            SimulatorPluginMagic.isSimulatorGame(item) && type == 0 -> {
                12
            }

            else -> {
                type
            }
        }
    }


    /**
     * Besides choosing the holder for ordinary items, this value is passed into setGameInfo.
     * There, 5 lowers the tag limit to two for non-mini games, 1 gives the first three positions a
     * tag background, and 9 raises the tag font size to 11.
     */
    var type = 0

    /**
     * Receives the game and its adapter position at the moment of the click. CloudGameHolder calls
     * it from tvRemove only after the user has logged in.
     */
    var onItemRemove: ((BeanGame, Int) -> Unit)? = null

    /**
     * Several view types share a layout: 5, 10, 15, 17 and the default all inflate
     * item_up_game_list, and 1 and 13 both inflate the rank layout. Holders that share a layout
     * differ only in what their onBind changes. Type 13 is reached only when `type` itself is 13,
     * and 0 or any unlisted number falls through to GameHolder.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return when (viewType) {
            1 -> {
                GameRankHolder(getBinding(parent, R.layout.item_up_game_rank_list))
            }

            11 -> {
                CloudGameHolder(getBinding(parent, R.layout.item_cloud_game))
            }
            13 -> {
                SimulatorGameRankHolder(getBinding(parent, R.layout.item_up_game_rank_list))
            }
            12 -> {
                SimulatorGameHolder(getBinding(parent, R.layout.item_simulator_game_list))
            }
            2 -> {
                NewGameHolder(getBinding(parent, R.layout.item_up_new_game_list))
            }

            3 -> {
                ResHolder(getBinding(parent, R.layout.item_up_res_game_list))
            }

            4 -> {
                ResDetailsHolder(getBinding(parent, R.layout.item_up_res_details_game_list))
            }

            5 -> {
                DiscountHolder(getBinding(parent, R.layout.item_up_game_list))
            }

            6 -> {
                ZeroChargeHolder(getBinding(parent, R.layout.item_up_welfare_center_0ysc_list))
            }


            7 -> {
                FocusUpResHolder(getBinding(parent, R.layout.item_focus_up_res_game_list))
            }

            8 -> {
                MiniGameVerticalHolder(getBinding(parent, R.layout.item_up_mini_game_list))
            }

            14 -> {
                PcCloudGameMoreHolder(getBinding(parent, R.layout.item_pc_cloud_game_more_list))
            }

            9 -> {
                GameBigImageHolder(getBinding(parent, R.layout.item_up_big_game_list))
            }


            10 -> {
                GameNoBtnHolder(getBinding(parent, R.layout.item_up_game_list))
            }

            15 -> {
                NewGameInterestPopHolder(getBinding(parent, R.layout.item_up_game_list))
            }
            16 -> {
                NewGameHolder2(getBinding(parent, R.layout.item_up_new_game_list2))
            }

            17 -> {
                GameLibrary662Holder(getBinding(parent, R.layout.item_up_game_list))
            }
            else -> {
                GameHolder(getBinding(parent, R.layout.item_up_game_list))
            }
        }
    }

    // 是否是矩阵
    var isMineGameGridList = false

    // 0 显示下载按钮 1 隐藏下载按钮
    var btnStatus = 0

    /**
     * GameRankHolder runs this through setGameInfo's onClickView just before the detail page
     * opens. CloudGameHolder calls it from its own throttled root click after a login check.
     */
    var onItemClick: ((BeanGame) -> Unit)? = null

    /**
     * Open so that SimulatorGameRankHolder can redirect binding to the simulator sub-layout by
     * overriding getGameBinding and setGameViewStyle. The rank layout holds both a normal game
     * view and a simulator game view, and only one of them is shown.
     */
    open inner class GameRankHolder(val binding: ItemUpGameRankListBinding) :
        HMBaseViewHolder(binding.root) {


        override fun onBind(position: Int) {
            val item = getItem(position)
            // With a header view present, the rank number is counted from the first row after the
            // header. For example, adapter position 1 gets newPosition 0 and therefore the
            // first-place styling.
            var newPosition = position
            if (headerViewHolder != null) {
                newPosition = position - 1
            }
            // Binds the embedded sub-layout returned by getGameBinding rather than the rank row
            // itself. isReport is passed as false because rank rows track exposure with their own
            // "top_list_exposure" event below. The lambda makes the row click call onItemClick
            // before the detail page opens.
            setGameInfo(
                mActivity,
                getGameBinding(),
                type,
                item,
                position,
                68f,
                btnStatus, false,
                { item?.let { onItemClick?.invoke(it) } }
            )
            // The sub-layout visibility and sizes are applied first. Rank styling follows, and
            // titles are filled last, after setGameInfo has set the name.
            setGameViewStyle(item)
            setRankStyle(newPosition, binding.cl, binding, item)
            setTitleInfo(getGameBinding(), item)


            // The simulator sub-layout may have no downloadButton, so the lookup can return null.
            // The listener records a "top_list_click" event that carries the button's current
            // text, then returns false.
            val downloadButton = getGameBinding().root.findViewById<DownloadButton>(R.id.downloadButton)
            downloadButton?.setOnExternalClickListener {
                SensorsDataMagic.track(
                    "top_list_click",
                    SensorsDataMagic.TopListClickProperties(
                        mActivity,
                        item,
                        fragment?.fragmentName, position.toString(), downloadButton.buttonText
                    )
                )
                false
            }
            // The exposure key joins the raw adapter position and the game id, for example
            // "3_1001" for id 1001 at position 3. Tracking is skipped once isAddedExposure is set.
            if (!item.isAddedExposure) {

                SensorsDataMagic.trackExposure(
                    binding.root,
                    "top_list_exposure",
                    "${position}_${item.id}",
                    SensorsDataMagic.TopListProperties(
                        mActivity,
                        item, fragment?.fragmentName, position.toString()
                    )
                )
            }
            // setGameInfo shows ivNew for new games. Rank rows hide both badges afterwards because
            // setRankStyle marks new games through ivNumber and ivRankNew instead.
            binding.gameView.ivTitleNew.visibility = View.GONE
            binding.gameView.ivNew.visibility = View.GONE
        }

        /**
         * The first three ranks get a medal image and a tinted background, with the number text
         * hidden. Later ranks show the number text, and ivNumber appears only for new games,
         * carrying the "new" image. For example, newPosition 4 gives "5" on a white background: a
         * non-new game has ivNumber hidden, while a new game also shows ivNumber with the new icon
         * and ivRankNew. A new game at newPosition 0 keeps medal 1 and also shows ivRankNew.
         */
        fun setRankStyle(
            newPosition: Int,
            clContent: View,
            binding: ItemUpGameRankListBinding,
            game: BeanGame?
        ) {
            val header = game != null && game.isNewGame
            binding.tvNumber.text = (newPosition + 1).toString()

            binding.tvNumber.visibility = if (newPosition < 3) View.GONE else View.VISIBLE
            binding.ivNumber.visibility =
                if (newPosition >= 3 && !header) View.GONE else View.VISIBLE
            binding.ivRankNew.visibility = if (header) View.VISIBLE else View.GONE
            when (newPosition) {
                0 -> {
                    clContent.setBackgroundResource(R.drawable.shape_rank_1_bg)
                    binding.ivNumber.setImageResource(R.mipmap.ic_up_game_rank_1)
                }

                1 -> {
                    clContent.setBackgroundResource(R.drawable.shape_rank_2_bg)
                    binding.ivNumber.setImageResource(R.mipmap.ic_up_game_rank_2)
                }

                2 -> {
                    clContent.setBackgroundResource(R.drawable.shape_rank_3_bg)
                    binding.ivNumber.setImageResource(R.mipmap.ic_up_game_rank_3)
                }

                else -> {
                    if (header) {
                        binding.ivNumber.setImageResource(R.mipmap.ic_up_game_rank_new)
                    } else {
                        // Clearing the image stops a recycled row from keeping an earlier medal or
                        // new icon.
                        binding.ivNumber.setImageResource(0)
                    }
                    clContent.setBackgroundResource(R.drawable.shape_white_r12)
                }
            }
        }

        /**
         * Returns the normal embedded game view. setGameInfo, setTitleInfo and the downloadButton
         * lookup in onBind all act on whatever this returns.
         */
        open fun getGameBinding(): ViewDataBinding {
            return binding.gameView
        }

        /**
         * Sets 10dp top and bottom margins on the icon, a 10dp end margin on the download area and
         * a 64×30dp download button, and makes the normal sub-layout the visible one.
         */
        open fun setGameViewStyle(game: BeanGame?) {
            ViewUtil.setMargins(
                binding.gameView.ivIcon,
                0,
                SizeUtils.dp2px(10f),
                0,
                SizeUtils.dp2px(10f)
            )
            ViewUtil.setMarginEnd(binding.gameView.llDownload, SizeUtils.dp2px(10f))
            binding.simulatorGameView.root.visibility = View.GONE
            binding.gameView.root.visibility = View.VISIBLE
            binding.gameView.downloadButton.layoutParams.width = SizeUtils.dp2px(64f)
            binding.gameView.downloadButton.layoutParams.height = SizeUtils.dp2px(30f)
        }
    }

    /**
     * Shows a date header (llTop) above a game, built from newsTimeString, and hides it when the
     * previous game has the same newstime.
     */
    inner class NewGameHolder(val binding: ItemUpNewGameListBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            val item = getItem(position)
            setGameInfo(mActivity, binding, type, item, position, 72f, btnStatus)
            setTitleInfo(binding, item)
            try {
                // The time string is split on single spaces. One part fills only tvTitle. Two
                // parts fill tvTitle and tvTitle2. With three parts, tvTitle2 gets the second and
                // third joined by a space, unless `from` is 1, in which case only the second is
                // used. For example, "a b c" gives "a" and "b c", or "a" and "b" when from is 1.
                // Four or more parts hide the header.
                if (!TextUtils.isEmpty(item.newsTimeString)) {
                    val times = item.newsTimeString.split(" ")
                    when (times.size) {
                        1 -> {
                            binding.tvTitle2.visibility = View.GONE
                            binding.tvTitle.text = times[0]
                        }

                        2 -> {
                            binding.tvTitle2.visibility = View.VISIBLE
                            binding.tvTitle.text = times[0]
                            binding.tvTitle2.text = times[1]
                        }

                        3 -> {
                            binding.tvTitle2.visibility = View.VISIBLE
                            binding.tvTitle.text = times[0]
                            if (item.from != 1) {
                                binding.tvTitle2.text = "${times[1]} ${times[2]}"
                            } else {
                                binding.tvTitle2.text = times[1]
                            }
                        }

                        else -> {
                            binding.llTop.visibility = View.GONE
                        }
                    }
                } else {
                    binding.llTop.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.llTop.visibility = View.GONE
                e.printStackTrace()
            }
            // The final header visibility is decided here, not by the parsing above. Whenever the
            // previous item's newstime differs, or there is no previous item, llTop ends up
            // VISIBLE even if parsing hid it.
            var isShowTopGap = true
            // A null previous item means this is the first row, which gets an 8dp top margin for
            // the header. Later rows get 20dp.
            val lastItem = getLastItem(position)
            if (lastItem != null) {
                ViewUtil.setMarginTop(binding.llTop, SizeUtils.dp2px(20f))
                if (item.newstime == lastItem.newstime) { // 如果和上一个的日期时间一样就隐藏
                    isShowTopGap = false
                    binding.llTop.visibility = View.GONE
                }
            } else {
                ViewUtil.setMarginTop(binding.llTop, SizeUtils.dp2px(8f))
            }
            if (isShowTopGap) {
                binding.llTop.visibility = View.VISIBLE
            }
        }

    }


    /**
     * The card width is 73% of ScreenUtils.getScreenWidth(). The subtitle hides when it is null or empty.
     */
    inner class ZeroChargeHolder(val binding: ItemUpWelfareCenter0yscListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            setGameInfo(mActivity, binding, type, item, position, 68f, btnStatus)
            binding.clContent.layoutParams.width = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 0.73f).toInt()
            binding.tvSubtitle.visibility = if (item.subtitle.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.tvSubtitle.text = item.subtitle

            // Only tvBriefContent is given to showGameInfo; every other view slot is passed as
            // null.
            GameInfoShowUtils.showGameInfo(
                mActivity,
                item, null, null, null, binding.tvBriefContent, null, null, null, null, null, true
            )
        }
    }

    /**
     * A cloud-game row with a subtitle, an "on hook" label, joined type tags, an optional remove
     * button and a login-gated content click.
     */
    inner class CloudGameHolder(val binding: ItemCloudGameBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            setGameInfo(mActivity, binding, type, item, position, 56f, btnStatus)
            binding.tvSubTitle.text = item?.subtitle
            binding.tvSubTitle.visibility = if (TextUtils.isEmpty(item?.subtitle)) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Unlike setTitleInfo, this uses title when the subtitle is empty and mainTitle
            // otherwise, with no fallback when mainTitle is empty.
            binding.tvName.text =
                if (TextUtils.isEmpty(item?.subtitle)) item?.title else item?.mainTitle

            // Falls back to the cloud_on_hook string when the game has no cloudTxt of its own.
            val cloudTxt = if (item?.cloudTxt.isNullOrEmpty()) {
                mActivity.getString(R.string.cloud_on_hook)
            } else {
                item?.cloudTxt.toString()

            }
            binding.tvOnHook.text = cloudTxt
            cloudTxt?.let {
                // Labels longer than three characters get 8dp of horizontal padding, and shorter
                // ones get none. For example, a four-character label is padded and a
                // three-character label is not.
                if (it.length > 3) {
                    binding.tvOnHook.setPadding(
                        SizeUtils.dp2px(8f),
                        0,
                        SizeUtils.dp2px(8f),
                        0
                    )
                } else {
                    binding.tvOnHook.setPadding(
                        0,
                        0,
                        0,
                        0
                    )
                }
            }

            binding.tvRemove.visibility = if (isCloudRecordList) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Without a login it opens LoginActivity and removes nothing. adapterPosition is read
            // when the click happens, so it reflects any moves made since the row was bound.
            fun onRemoveClick(o: Any?) {
                if (!UserMagic.getInstance().isLogin()) {
                    LoginActivity.start(mActivity)
                    return
                }
                item?.let {
                    onItemRemove?.invoke(it, adapterPosition)
                }
            }
            // throttleFirst passes the first click and drops any further ones in the next 500 ms.
            // A new subscription is made on each bind.
            RxView.clicks(binding.tvRemove).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { onRemoveClick(it) }
            // Joins every type tag with a full-width bar and no count limit, for example
            // ["A","B","C"] gives "A｜B｜C". setTitleInfo, by contrast, keeps only two tags. The
            // label is hidden when the list is null or empty.
            val buffer = StringBuffer()
            if (!item?.type.isNullOrEmpty()) {
                for ((index, type) in item!!.type!!.withIndex()) {
                    if (index != 0) {
                        buffer.append("｜")
                    }
                    buffer.append(type)
                }
            }

            binding.tvType.visibility = if (buffer.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.tvType.text = buffer
            binding.tvType.movementMethod = LinkMovementMethod.getInstance()

            // Requires a login before calling onItemClick. Without one, it opens LoginActivity
            // instead.
            fun onContentClick(o: Any?) {
                if (!UserMagic.getInstance().isLogin()) {
                    LoginActivity.start(mActivity)
                    return
                }
                onItemClick?.invoke(item)
            }
            // Subscribed after setGameInfo has installed the tracked root click. RxView.clicks
            // sets the root's OnClickListener itself, so this throttled handler is attached to the
            // root last.
            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { onContentClick(it) }

        }
    }

    /**
     * Reuses the rank layout but shows the simulator sub-layout, so rank numbering, click tracking
     * and exposure work exactly as in GameRankHolder.
     */
    inner class SimulatorGameRankHolder(binding: ItemUpGameRankListBinding) :
        GameRankHolder(binding) {

        override fun setGameViewStyle(game: BeanGame?) {
            binding.simulatorGameView.root.visibility = View.VISIBLE
            binding.gameView.root.visibility = View.GONE
            // The horizontal tag strip is shown only when the game has at least one type entry.
            binding.simulatorGameView.hsvCenter.visibility = if (game?.type != null && game.type.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        override fun getGameBinding(): ViewDataBinding {
            return binding.simulatorGameView
        }
    }

    /**
     * Binds only through setSimulatorData, so none of setGameInfo's tag, download-button or
     * exposure logic runs for these rows.
     */
    inner class SimulatorGameHolder(val binding: ItemSimulatorGameListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) as BeanGame?
            setSimulatorData(mActivity, binding, item, btnStatus)
        }
    }

    /**
     * Same layout and binding as GameHolder, plus a white rounded background and 12dp side and
     * 16dp vertical margins around the icon.
     */
    inner class NewGameInterestPopHolder(val binding: ItemUpGameListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            val status = btnStatus
            setGameInfo(mActivity, binding, type, item, position, 72f, status)
            setTitleInfo(binding, item)

            binding.clContent.setBackgroundResource(R.drawable.shape_white_r12)
            ViewUtil.setMargins(
                binding.ivIcon,
                SizeUtils.dp2px(12f),
                SizeUtils.dp2px(16f),
                SizeUtils.dp2px(12f),
                SizeUtils.dp2px(16f)
            )
        }
    }


    /**
     * Same layout and binding as GameHolder, plus 12dp of margin before the icon and after the
     * download area.
     */
    inner class GameLibrary662Holder(val binding: ItemUpGameListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            setGameInfo(mActivity, binding, type, item, position, 72f, btnStatus)
            setTitleInfo(binding, item)
            ViewUtil.setMarginStart(binding.ivIcon, SizeUtils.dp2px(12f))
            ViewUtil.setMarginEnd(binding.llDownload, SizeUtils.dp2px(12f))
        }
    }


    /**
     * Groups consecutive games with the same newstime into one visual card. The first row of a
     * group carries the date header, rows inside the group join without a gap, and the last row
     * can show a "more games" pile taken from moreGameMap.
     */
    inner class NewGameHolder2(val binding: ItemUpNewGameList2Binding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
        override fun onBind(position: Int) {
            val item = getItem(position)
            setGameInfo(mActivity, binding, type, item, position, 72f, btnStatus)
            setTitleInfo(binding, item)
            ViewUtil.setMarginStart(binding.gameView.ivIcon, ScreenUtils.dp2px(12f))
            ViewUtil.setMarginEnd(binding.gameView.llDownload, ScreenUtils.dp2px(12f))
            var isShowBottomGap = true
            // Corner radius of 12dp in pixels, used for the group card corners below.
            val radius = ScreenUtils.dp2px(12f).toFloat()
            // Giving the header its own click listener makes it clickable, so taps on the date
            // header are handled there and do not reach the row's click.
            binding.llTop.setOnClickListener { onTopClick(it) }

            try {
                if (!TextUtils.isEmpty(item.newsTimeString)) {
                    val times = item.newsTimeString.split(" ")
                    when (times.size) {
                        1 -> {
                            binding.tvTitle2.visibility = View.GONE
                            binding.tvTitle.text = times[0]
                        }

                        2 -> {
                            binding.tvTitle2.visibility = View.VISIBLE
                            binding.tvTitle.text = times[0]
                            binding.tvTitle2.text = times[1]
                        }

                        3 -> {
                            binding.tvTitle2.visibility = View.VISIBLE
                            binding.tvTitle.text = times[0]
                            if (item.from != 1) {
                                binding.tvTitle2.text = "${times[1]} ${times[2]}"
                            } else {
                                binding.tvTitle2.text = times[1]
                            }
                        }

                        else -> {
                            binding.llTop.visibility = View.GONE
                        }
                    }
                } else {
                    binding.llTop.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.llTop.visibility = View.GONE
                e.printStackTrace()
            }
            // Chooses header, top margin, corners and bottom gap from the neighbouring newstime
            // values. The first and third radii are set for rows that start a group, and the
            // second and fourth for rows that end one. Same as previous and next: no header, no
            // radii, no gap. Same as previous only: end radii and a gap. Different from previous,
            // or no previous row: header shown; if the next row has the same date, start radii and
            // no gap; otherwise all four radii and a gap.
            val lastItem = getLastItem(position)
            if (lastItem != null) {
                if (item.newstime == lastItem.newstime) { // 如果和上一个的日期时间一样就隐藏
                    binding.llTop.visibility = View.GONE
                    ViewUtil.setMarginTop(binding.root, 0)

                    // A null next item means no further row is loaded yet. The cast assumes the
                    // next item is a BeanGame.
                    if (getNextItem(position) != null) {
                        if (item.newstime != (getNextItem(position) as BeanGame).newstime) {
                            binding.root.background = DrawableUtil.createCornerDrawable(
                                mActivity.resources.getColor(R.color.white),
                                0F, radius, 0F, radius
                            )
                        } else {
                            isShowBottomGap = false
                            binding.root.background = DrawableUtil.createCornerDrawable(
                                mActivity.resources.getColor(R.color.white),
                                0F, 0F, 0F, 0F
                            )
                        }
                    } else {
                        // The last loaded row closes its group only when loading has finished and
                        // isLastItem confirms it. Otherwise more games with the same date may
                        // still arrive.
                        isShowBottomGap = isLoadEnd && isLastItem(position)
                        binding.root.background = DrawableUtil.createCornerDrawable(
                            mActivity.resources.getColor(R.color.white),
                            0F, radius, 0F, radius
                        )
                    }
                } else {
                    binding.llTop.visibility = View.VISIBLE
                    ViewUtil.setMarginTop(binding.root, SizeUtils.dp2px(12f))

                    if (getNextItem(position) != null) {
                        if (item.newstime != (getNextItem(position) as BeanGame).newstime) {
                            binding.root.background = DrawableUtil.createCornerDrawable(
                                mActivity.resources.getColor(R.color.white),
                                radius, radius, radius, radius
                            )
                        } else {
                            isShowBottomGap = false
                            binding.root.background = DrawableUtil.createCornerDrawable(
                                mActivity.resources.getColor(R.color.white),
                                radius, 0f, radius, 0f
                            )
                        }
                    }
                    // This second check runs separately from the one above and covers the case
                    // with no next item. In that case the row gets all four radii and a gap only
                    // when loading has ended.
                    if (getNextItem(position) == null) {
                        isShowBottomGap = isLoadEnd && isLastItem(position)
                        binding.root.background = DrawableUtil.createCornerDrawable(
                            mActivity.resources.getColor(R.color.white),
                            radius, radius, radius, radius
                        )
                    }
                }
            } else {
                ViewUtil.setMarginTop(binding.root, 0)
                binding.llTop.visibility = View.VISIBLE

                if (getNextItem(position) != null) {
                    if (item.newstime != (getNextItem(position) as BeanGame).newstime) {
                        binding.root.background = DrawableUtil.createCornerDrawable(
                            mActivity.resources.getColor(R.color.white),
                            radius, radius, radius, radius
                        )
                    } else {
                        isShowBottomGap = false
                        binding.root.background = DrawableUtil.createCornerDrawable(
                            mActivity.resources.getColor(R.color.white),
                            radius, 0f, radius, 0f
                        )
                    }
                }
                if (getNextItem(position) == null) {
                    isShowBottomGap = isLoadEnd && isLastItem(position)
                    binding.root.background = DrawableUtil.createCornerDrawable(
                        mActivity.resources.getColor(R.color.white),
                        radius, radius, radius, radius
                    )
                }
            }


            // The pile appears only on a row that closes its date group and only when moreGameMap
            // holds a non-empty list for that date. For example, with rows A and B on date d1,
            // then C on d2, and two games stored under d1, only B shows the pile.
            if (isShowBottomGap && !CollectionUtils.isEmpty(moreGameMap[item.newstime])) {
                binding.clMoreGame.visibility = View.VISIBLE
                // A new reversed horizontal layout manager and a new NewGamePileAvatarAdapter are
                // created on every bind, and the adapter is filled from moreGameMap for this row's
                // date.
                binding.mPileRecyclerView.layoutManager =
                    LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, true).apply {
                        stackFromEnd = true
                    }
                val adapter = NewGamePileAvatarAdapter(mActivity)
                adapter.setEnableFooter(false)
                adapter.addItems(moreGameMap[item.newstime], true)
                binding.mPileRecyclerView.adapter = adapter

                // 手指抬起或取消时弹出更多游戏列表
                binding.mPileRecyclerView.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        if (!FastClickUtils.isFastClick()) {
                            XPopManager.getInstance().showGameListPop(
                                mActivity,
                                moreGameMap[item.newstime]?.toList()
                            )
                        }
                    }
                    // Returning false leaves the touch unconsumed, so the RecyclerView still
                    // receives the events. The popup opens when the finger lifts, with
                    // FastClickUtils filtering out rapid repeats.
                    false
                }
                // Tapping the pile container opens the same popup, with repeat clicks throttled to
                // one per second.
                RxView.clicks(binding.clMoreGame)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe { onPileClick(item, it) }
            } else {
                binding.clMoreGame.visibility = View.GONE
            }

        }

        fun onTopClick(it: View) {
            // 仅消费点击事件
        }

        /**
         * Passes a copy of the date's list made with toList, or null when moreGameMap has no entry
         * for that date.
         */
        fun onPileClick(item: BeanGame, o: Any?) {
            XPopManager.getInstance().showGameListPop(
                mActivity,
                moreGameMap[item.newstime]?.toList()
            )
        }

    }

    /**
     * Adds the uploader's avatar and nickname to a standard game row. Tapping the user area opens
     * that user's home page, and tapping the row opens the game detail.
     */
    inner class FocusUpResHolder(val binding: ItemFocusUpResGameListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)

            setGameInfo(mActivity, binding, type, item, position, 68f, btnStatus)
            ImageLoader.loadImage(mActivity, item?.upInfo?.avatar, binding.ivAvatar)
            binding.tvUp.text = java.lang.String.format(
                mActivity.getString(R.string.up_master),
                item?.upInfo?.nickname
            )
            // Opens the uploader's home page, passing the userId converted to a String and the
            // fixed argument "1".
            fun onUserClick(o: Any?) {
                UserHomePageActivity.start(mActivity, item?.upInfo?.userId.toString(), "1")
            }


            RxView.clicks(binding.llUser)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { onUserClick(item) }

            // Sets the root's tracked click again after setGameInfo has set it. This version opens
            // the detail page without calling onItemClick.
            binding.root.setOnTrackClick(item.click_id, onClickView = {
                GameDetailActivity.start(mActivity, item)
            })
            setTitleInfo(binding, item)
        }
    }

    /**
     * Like FocusUpResHolder, but with a 56dp icon and a version line. The row click is left as
     * setGameInfo set it.
     */
    inner class ResHolder(val binding: ItemUpResGameListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            setGameInfo(mActivity, binding, type, item, position, 56f, btnStatus)

            ImageLoader.loadImage(mActivity, item?.upInfo?.avatar, binding.ivAvatar)
            binding.tvVersion.text =
                String.format("版本%s", item?.version)

            binding.tvUp.text = java.lang.String.format(
                mActivity.getString(R.string.up_master),
                item?.upInfo?.nickname
            )
            fun onUserClick(o: Any?) {
                UserHomePageActivity.start(mActivity, item?.upInfo?.userId.toString(), "1")
            }

            RxView.clicks(binding.llUser)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { onUserClick(item) }
        }
    }

    /**
     * The only holder that passes isReport through to setGameInfo. Its width is 80% of
     * ScreenUtils.getScreenWidth() with the button shown and 73.4% without it.
     */
    inner class DiscountHolder(val binding: ItemUpGameListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)

            val widthPercent = if (btnStatus == 0) 0.8f else 0.734f
            setGameInfo(
                mActivity,
                binding,
                type,
                item,
                position,
                68f,
                btnStatus,
                isReport
            )
            // For example, a 1080px-wide screen gives 864px when the download button is shown
            // (btnStatus 0) and 792px when it is hidden.
            itemView.layoutParams.width = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * widthPercent).toInt()
            setTitleInfo(binding, item)

            // Sets 12dp of start margin and 8dp of top and bottom margin on the icon, and no end
            // margin.
            ViewUtil.setMargins(
                binding.ivIcon,
                SizeUtils.dp2px(12f), SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f)
            )
        }
    }

    /**
     * A resource row showing a version line, a separator and an update date.
     */
    inner class ResDetailsHolder(val binding: ItemUpResDetailsGameListBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)
            setGameInfo(mActivity, binding, type, item, position, 56f, btnStatus)
            binding.tvVersion.text = java.lang.String.format(
                mActivity.getString(R.string.up_version_format), item?.version
            )

            // Copies tvSize's visibility to the separator. setGameInfo has just set tvSize, hiding
            // it for games in state "2" with subscribers, so this line must come after that call.
            binding.line.visibility = binding.tvSize.visibility

            // Uses onlineTime when it has text. Otherwise it uses trueTimeFormat, provided
            // trueTime is non-zero and the formatted text is not empty. Failing both, it uses a
            // fixed "unknown time" string.
            var onlineTime = item.onlineTime
            val time = item.trueTime
            val trueTimeFormat = item.trueTimeFormat
            if (isEmptyText(onlineTime)) {
                onlineTime = if (time != 0L && !isEmptyText(trueTimeFormat)) {
                    trueTimeFormat
                } else {
                    "未知时间"
                }
            }
            binding.tvDate.text = java.lang.String.format(
                mActivity.getString(R.string.up_update_time),
                onlineTime
            )
        }
    }

    /**
     * Binds its own poster, title, intro and category tags without calling setGameInfo. Clicks on
     * the row or on the tag strip both open the game detail.
     */
    inner class PcCloudGameMoreHolder(val binding: ItemPcCloudGameMoreListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            ImageLoader.loadRoundImage(mActivity, item.verticalPic, binding.ivIcon, 12f, R.drawable.shape_place_holder10)
            binding.tvName.text = item.title
            binding.tvIntro.text = item.smalltext
            binding.hsvCenter.setOnClickListener { onHsvClick(item, it) }

            val layoutParamName = binding.tvName.layoutParams as ConstraintLayout.LayoutParams
            val layoutParamSmallText = binding.tvIntro.layoutParams as ConstraintLayout.LayoutParams

            // With no categories, the tag strip is hidden and the title and intro get 14dp of
            // outer margin. With categories, the margin drops to 6dp so the strip fits between
            // them.
            if (CollectionUtils.isEmpty(item.newCateList)) {
                binding.hsvCenter.visibility = View.GONE
                layoutParamName.topMargin = ScreenUtils.dp2px(14f)
                layoutParamSmallText.bottomMargin = ScreenUtils.dp2px(14f)
            } else {
                binding.hsvCenter.visibility = View.VISIBLE
                layoutParamName.topMargin = ScreenUtils.dp2px(6f)
                layoutParamSmallText.bottomMargin = ScreenUtils.dp2px(6f)
            }

            // Clearing the container first stops a recycled row from keeping an earlier game's
            // tags.
            binding.layoutTag.removeAllViews()
            if (!CollectionUtils.isEmpty(item.newCateList) && item.newCateList != null) {
                for ((index, newCate) in item.newCateList.withIndex()) {
                    val textView = TextView(mActivity)
                    textView.text = newCate.title
                    textView.gravity = Gravity.CENTER
                    textView.textSize = 10f
                    textView.setTextColor(mActivity.resources.getColor(R.color.color_86))
                    textView.setBackgroundResource(R.drawable.shape_f7_co2)
                    textView.setPadding(SizeUtils.dp2px(3f), SizeUtils.dp2px(3f), SizeUtils.dp2px(3f), SizeUtils.dp2px(2f))
                    binding.layoutTag.addView(textView)
                    // The first tag gets no start margin, later tags get 6dp, and the last tag
                    // also gets a 6dp end margin when there are at least two. For example, three
                    // tags get start margins 0, 6 and 6dp, and the third also has a 6dp end
                    // margin; a single tag has no margins.
                    if (index > 0) {
                        ViewUtil.setMarginStart(textView, SizeUtils.dp2px(6f))
                        if (index == item.newCateList.size - 1) {
                            ViewUtil.setMarginEnd(textView, SizeUtils.dp2px(6f))
                        }
                    } else {
                        ViewUtil.setMarginStart(textView, 0)
                    }
                }
            }

            binding.root.setOnTrackClick(item.click_id, false, onClickView = {
                GameDetailActivity.start(mActivity, item)
            })
        }

        /**
         * Tapping the tag strip opens the detail page, just as a tap on the row does.
         */
        fun onHsvClick(item: BeanGame, it: View?) {
            GameDetailActivity.start(mActivity, item)
        }
    }

    /**
     * Width depends on isMineGameGridList, set during getItemViewType: 90% of ScreenUtils.getScreenWidth() with
     * the button and 70% without it. Otherwise the row fills its parent.
     */
    inner class MiniGameVerticalHolder(val binding: ItemUpMiniGameListBinding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Uses the mini-game layout with a 56dp icon.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            setGameInfo(mActivity, binding, type, item, position, 56f, btnStatus)
            if (isMineGameGridList) {
                val widthPercent = if (btnStatus == 0) 0.9f else 0.7f
                // For example, on a 1080px screen in the grid case the width is 972px with
                // btnStatus 0 and 756px otherwise.
                binding.clContent.layoutParams.width = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * widthPercent).toInt()
            } else {
                binding.clContent.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Standard binding with an 80dp icon.
     */
    inner class GameBigImageHolder(val binding: ItemUpBigGameListBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            setGameInfo(mActivity, binding, type, item, position, 80f, btnStatus)
            setTitleInfo(binding, item)
        }
    }

    /**
     * Binds exactly like GameHolder. The download area still follows btnStatus inside setGameInfo.
     */
    inner class GameNoBtnHolder(val binding: ItemUpGameListBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)
            setGameInfo(mActivity, binding, type, item, position, 72f, btnStatus)
            setTitleInfo(binding, item)
        }
    }

    /**
     * The default holder for view type 0 and any type onCreate does not list, using a 72dp icon.
     */
    inner class GameHolder(val binding: ItemUpGameListBinding) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)
            setGameInfo(mActivity, binding, type, item, position, 72f, btnStatus)
            setTitleInfo(binding, item)
        }
    }


    /**
     * Static binders that work on any ViewDataBinding by looking up views by id, so a layout only
     * needs the ids it wants filled.
     */
    companion object {
        /**
         * Returns without touching any view when the item is null. tvName, tvIntro, hsvCenter,
         * layoutTag and btn are used without null checks, so the layout must contain them.
         */
        fun setSimulatorData(
            mActivity: Activity,
            binding: ViewDataBinding,
            item: BeanGame?,
            btnStatus: Int = 0
        ) {
            if (item == null) {
                return
            }
            val ivIcon = binding.root.findViewById<ImageView>(R.id.ivIcon)
            val tvName = binding.root.findViewById<TextView>(R.id.tvName)
            val tvIntro = binding.root.findViewById<TextView>(R.id.tvIntro)
            val hsvCenter = binding.root.findViewById<ListHorizontalScrollView>(R.id.hsvCenter)
            val layoutTag = binding.root.findViewById<LinearLayout>(R.id.layoutTag)
            val btn = binding.root.findViewById<TextView>(R.id.btn)

            // btnStatus 1 hides the start button and gives the intro and the tag strip a 15dp end
            // margin. Any other value shows the button, with margins of 0 and 5dp.
            if (btnStatus == 1) {
                btn?.visibility = View.GONE
                (tvIntro?.layoutParams as ConstraintLayout.LayoutParams).marginEnd =
                    ScreenUtils.dp2px(15f)
                (hsvCenter?.layoutParams as ConstraintLayout.LayoutParams).marginEnd =
                    ScreenUtils.dp2px(15f)
            } else {
                btn?.visibility = View.VISIBLE
                (tvIntro?.layoutParams as ConstraintLayout.LayoutParams).marginEnd = 0
                (hsvCenter?.layoutParams as ConstraintLayout.LayoutParams).marginEnd =
                    ScreenUtils.dp2px(5f)
            }


            ImageLoader.loadRoundImage(mActivity, item.titlepic, ivIcon, 12f, R.drawable.shape_place_holder)

            tvName.text = item.notNullTitle
            tvIntro.text = item.yxftitle
            hsvCenter.setOnClickListener {
                openGameDetail(mActivity, item, it)
            }



            val layoutParamName = tvName.layoutParams as ConstraintLayout.LayoutParams
            val layoutParamSmallText = tvIntro.layoutParams as ConstraintLayout.LayoutParams

            // With no categories, the tag strip is hidden and the title and intro get 12dp and
            // 11dp of outer margin. With categories, both drop to 2dp.
            if (CollectionUtils.isEmpty(item.newCateList)) {
                hsvCenter.visibility = View.GONE
                layoutParamName.topMargin = ScreenUtils.dp2px(12f)
                layoutParamSmallText.bottomMargin = ScreenUtils.dp2px(11f)
            } else {
                hsvCenter.visibility = View.VISIBLE
                layoutParamName.topMargin = ScreenUtils.dp2px(2f)
                layoutParamSmallText.bottomMargin = ScreenUtils.dp2px(2f)
            }

            layoutTag.removeAllViews()
            // Follows the same tag margin rule as PcCloudGameMoreHolder: the first tag has no
            // start margin, later tags get 6dp, and the last of two or more also gets a 6dp end
            // margin.
            if (item.newCateList != null) {
                for ((index, newCate) in item.newCateList.withIndex()) {
                    val textView = TextView(mActivity)
                    textView.text = newCate.title
                    textView.gravity = Gravity.CENTER
                    textView.textSize = 10f
                    textView.setTextColor(mActivity.resources.getColor(R.color.color_86))
                    textView.setBackgroundResource(R.drawable.shape_f7_co2)
                    textView.setPadding(SizeUtils.dp2px(3f), SizeUtils.dp2px(3f), SizeUtils.dp2px(3f), SizeUtils.dp2px(2f))
                    layoutTag.addView(textView)
                    if (index > 0) {
                        ViewUtil.setMarginStart(textView, SizeUtils.dp2px(6f))
                        if (index == item.newCateList.size - 1) {
                            ViewUtil.setMarginEnd(textView, SizeUtils.dp2px(6f))
                        }
                    } else {
                        ViewUtil.setMarginStart(textView, 0)
                    }
                }
            }

            // A row click opens the game detail. The start button, throttled to one click per
            // second, launches the game through SimulatorPluginMagic instead.
            binding.root.setOnTrackClick(item.click_id, false, onClickView = {
                GameDetailActivity.start(mActivity, item)
            })

            RxView.clicks(btn).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { launchSimulatorPlugin(mActivity, item, it) }

        }

        private fun launchSimulatorPlugin(
            mActivity: Activity,
            item: BeanGame,
            it: Any?
        ) {
            SimulatorPluginMagic.startGame(mActivity, item)
        }

        private fun openGameDetail(
            mActivity: Activity,
            item: BeanGame,
            it: View?
        ) {
            GameDetailActivity.start(mActivity, item)
        }

        /**
         * Fills the name, subtitle, rating and type line, and skips each view the layout lacks.
         * tvName must exist whenever the game has a subtitle, because it is then used without a
         * null check.
         */
        fun setTitleInfo(
            binding: ViewDataBinding,
            game: BeanGame?
        ) {
            val tvSubTitle = binding.root.findViewById<TextView>(R.id.tv_sub_title)
            val tvMark = binding.root.findViewById<TextView>(R.id.tvMark)
            val tvType = binding.root.findViewById<TextView>(R.id.tvType)
            binding.root.findViewById<View>(R.id.llEntrance)
            binding.root.findViewById<View>(R.id.llCoupon)
            binding.root.findViewById<View>(R.id.llGift)
            binding.root.findViewById<View>(R.id.llToolbox)

            tvSubTitle?.text = game?.subtitle
            val tvName = binding.root.findViewById<TextView>(R.id.tvName)
            // With no subtitle, the name is title, or mainTitle when title is empty. With a
            // subtitle, a layout that has tv_sub_title shows mainTitle, falling back to title when
            // mainTitle is empty, while a layout without it shows title.
            if (TextUtils.isEmpty(game?.subtitle)) {
                tvName?.text = if (TextUtils.isEmpty(game?.title)) {
                    game?.mainTitle
                } else {
                    game?.title
                }
            } else {
                tvName.text = if (tvSubTitle == null) {
                    game?.title
                } else {
                    if (!TextUtils.isEmpty(game?.mainTitle)) {
                        game?.mainTitle
                    } else {
                        game?.title
                    }
                }
            }
            tvSubTitle?.visibility = if (TextUtils.isEmpty(game?.subtitle)) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Posted to the view's queue so the check runs after the current bind, once the name
            // has been laid out. If the name is ellipsized the subtitle is hidden; otherwise the
            // subtitle rule above is applied again.
            tvName.post {
                if (GameViewUtil.isEllipsized(tvName)) {
                    tvSubTitle?.visibility = View.GONE
                } else {
                    tvSubTitle?.visibility = if (TextUtils.isEmpty(game?.subtitle)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }

            val rating = game?.rating
            // The mark is hidden when there is no rating or when its text is exactly "0", "0.0" or
            // "0.00". For example, 4.5 shows "4.5".
            if (rating != null && rating.rating.toString() != "0" && rating.rating.toString() != "0.0" && rating.rating.toString() != "0.00") {
                tvMark?.text = rating.rating.toString()
                tvMark?.visibility = View.VISIBLE
            } else {
                tvMark?.visibility = View.GONE
            }

            // Only the first two type tags are joined, with " | " placed after the first one only
            // when another tag follows. For example, ["A"] gives "A" and ["A","B","C"] gives "A |
            // B".
            val b = !game?.type.isNullOrEmpty()
            if (b) {
                tvType?.visibility = View.VISIBLE
                val buffer = StringBuffer()
                for ((index, tag) in game?.type!!.withIndex()) {
                    if (index < 2) {
                        buffer.append(tag)
                        if (index != 1) {
                            if (index + 1 != game.type!!.size)
                                buffer.append(" | ")
                        }
                    }
                }
                tvType?.text = buffer.toString()
                tvType?.gravity = Gravity.CENTER
            } else {
                tvType?.visibility = View.GONE
                tvType?.text = ""
            }
        }

        /**
         * The main row binder. With a null game it changes nothing and sends no exposure. The
         * steps run in a fixed order, and later steps override earlier visibility: llDownload
         * first follows the download button, then btnStatus 0 or 1 overrides it, and a non-zero
         * btnStatus finally hides the deduction label and the 648 marker.
         */
        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        fun setGameInfo(
            mActivity: Activity,
            binding: ViewDataBinding,
            type: Int,
            game: BeanGame?,
            position: Int,
            iconSize: Float,
            btnStatus: Int = 0,
            isReport: Boolean = false,
            onClickView: (() -> Unit?)? = null
        ) {
            game?.apply {
                val ivIcon = binding.root.findViewById<ImageView>(R.id.ivIcon)
                val tvDiscount = binding.root.findViewById<TextView>(R.id.tvDiscount)
                val tvName = binding.root.findViewById<TextView>(R.id.tvName)
                val tvDescribe = binding.root.findViewById<TextView>(R.id.tvDescribe)
                val tvSize = binding.root.findViewById<TextView>(R.id.tvSize)
                val tvPlays = binding.root.findViewById<TextView>(R.id.tvPlays)
                val tvSubscribe = binding.root.findViewById<TextView>(R.id.tvSubscribe)
                val tvHot = binding.root.findViewById<TextView>(R.id.tvHot)
                val layoutTag = binding.root.findViewById<LinearLayout>(R.id.layoutTag)
                val tvServerDate = binding.root.findViewById<TextView>(R.id.tvServerDate)
                val ivNew = binding.root.findViewById<ImageView>(R.id.ivNew)
                val ivTitleNew = binding.root.findViewById<ImageView>(R.id.ivTitleNew)
                val llDownload = binding.root.findViewById<LinearLayout>(R.id.llDownload)
                val downloadButton = binding.root.findViewById<DownloadButton>(R.id.downloadButton)
                val hsvCenter = binding.root.findViewById<HorizontalScrollView>(R.id.hsvCenter)
                val hsvBottom = binding.root.findViewById<HorizontalScrollView>(R.id.hsvBottom)
                val scrollViewTag = binding.root.findViewById<HorizontalScrollView>(R.id.scrollViewTag)
                val llServer = binding.root.findViewById<LinearLayout>(R.id.llCenter)
                val tvTimeServer = binding.root.findViewById<TextView>(R.id.tvTimeServer)
                val clLabelDeduce = binding.root.findViewById<View>(R.id.clLabelDeduce)
                val tvDeducePercent = binding.root.findViewById<TextView>(R.id.tvDeducePercent)
                val bgDeducePercent = binding.root.findViewById<ImageView>(R.id.bgDeducePercent)
                val tvBottomText = binding.root.findViewById<TextView>(R.id.tvBottomText)
                val ivSend648 = binding.root.findViewById<View>(R.id.ivSend648)

                if (ivIcon != null) {
                    // An iconSize of 0 keeps the layout's own icon size. Otherwise the icon
                    // becomes a square of that many dp, for example 72dp in GameHolder. The image
                    // is loaded with 16dp rounded corners.
                    if (iconSize != 0f) {
                        ivIcon.layoutParams.height = SizeUtils.dp2px(iconSize)
                        ivIcon.layoutParams.width = SizeUtils.dp2px(iconSize)
                    }

                    ImageLoader.loadRoundImage(mActivity, titlepic, ivIcon, 16f, R.drawable.shape_place_holder)
                }

                // The tracked click runs the caller's onClickView first and then opens the game
                // detail page.
                binding.root.setOnTrackClick(click_id, onClickView = {
                    onClickView?.invoke()
                    GameDetailActivity.start(mActivity, game)
                })

                // Clicks on these horizontal scroll areas are forwarded to the row root through
                // performClick, so tapping a tag strip behaves like tapping the row.
                if (hsvCenter != null && hsvCenter is ListHorizontalScrollView) {
                    hsvCenter.setOnClickListener { clickCenterRoot(binding, it) }
                }
                if (hsvBottom != null && hsvBottom is ListHorizontalScrollView) {
                    hsvBottom.setOnClickListener { clickBottomRoot(binding, it) }
                }
                if (scrollViewTag != null && scrollViewTag is ListHorizontalScrollView) {
                    scrollViewTag.setOnClickListener { clickTagRoot(binding, it) }
                }

                tvName?.text = title
                // The description uses yxftitle, falling back to newstext when yxftitle is empty.
                tvDescribe?.text = if (TextUtils.isEmpty(yxftitle)) newstext else yxftitle
                tvSize?.text = sizeA

                if (!totaldown.isNullOrEmpty() && tvPlays != null) {
                    tvPlays.text =
                        java.lang.String.format(mActivity.getString(R.string.hot_number), totaldown)
                }

                // 设置648按钮
                downloadButton?.setOnTake648Listener { onTake648Result(ivSend648, game, downloadButton, it) }
                downloadButton?.setOnCommonListener {
                    showSubscribeNumber(
                        tvSubscribe,
                        mActivity,
                        game,
                        it
                    )
                }
                // The 648 and common listeners are registered first, then init prepares the button
                // for this game. llDownload then copies the button's resulting visibility.
                downloadButton?.init(mActivity, game)
                downloadButton?.let {
                    llDownload?.visibility = it.visibility
                }

                tvDiscount?.visibility = if (discount?.length != null && discount?.length == 0) {
                    View.GONE
                } else {
                    View.GONE
                }
                // A discount that starts with "折" has that character removed, and the rest is
                // formatted through up_discount_format as HTML. Any other discount is shown as it
                // is. For example, "折5" gives the tag "5". discountTag is "" when there is no
                // discount, and it feeds the first tag below.
                val discountTag = if (!discount.isNullOrEmpty() && discount.startsWith("折")) {
                    val tag = discount.replace("折", "")
                    tvDiscount?.text = Html.fromHtml(String.format(mActivity.getString(R.string.up_discount_format), tag))
                    tag
                } else {
                    tvDiscount?.text = discount
                    if (discount.isNullOrEmpty()) "" else discount
                }

                // When the layout has a tag container, it is cleared and made visible each time a
                // game binds, before the tags are rebuilt.
                layoutTag?.let {
                    it.removeAllViews()
                    it.visibility = View.VISIBLE
                    // Class "40" rows show extraTag names, or newCateList titles, depending on
                    // CollectionUtils.isEmpty(extraTag). No count limit applies here.
                    if (classid == "40") {
                        if (!CollectionUtils.isEmpty(game.extraTag)) {
                            extraTag?.forEachIndexed { index, bean ->
                                val view = AppTagViewFactory.createTagView(
                                    mActivity,
                                    index,
                                    bean.name,
                                    "",
                                    0,
                                    11,
                                    R.drawable.shape_f7f8fa_co2,
                                    R.color.color_93999f,
                                    isAccelerate
                                )
                                it.addView(view)
                                ViewUtil.setMarginEnd(view, SizeUtils.dp2px(8f))
                            }
                        } else {
                            game.newCateList?.forEachIndexed { index, bean ->
                                val view = AppTagViewFactory.createTagView(
                                    mActivity,
                                    index,
                                    bean.title,
                                    "",
                                    0,
                                    11,
                                    R.drawable.shape_f7f8fa_co2,
                                    R.color.color_93999f,
                                    isAccelerate
                                )
                                it.addView(view)
                                ViewUtil.setMarginEnd(view, SizeUtils.dp2px(8f))
                            }
                        }
                    } else {

                        // Builds the tag list for all other classes. The discount tag comes first;
                        // when there is none and isAccelerate is 1, the configured accelerate tag
                        // is used instead if set. The game's extraTag entries follow.
                        val list = ArrayList<BeanGame.AppTagBean>()
                        if (!discountTag.isNullOrEmpty()) {
                            val appTagBean = BeanGame.AppTagBean()
                            appTagBean.name = discountTag
                            list.add(appTagBean)
                        } else {
                            if (isAccelerate == 1) {
                                if (!ConfigsMagic.getInstance().getAccelerateTag().isNullOrEmpty()) {
                                    val appTagBean = BeanGame.AppTagBean()
                                    appTagBean.name = ConfigsMagic.getInstance().getAccelerateTag()
                                    list.add(appTagBean)
                                }
                            }

                        }
                        list.addAll(extraTag)

                        // Shows at most two tags in type 5 for non-mini games and three otherwise.
                        // For example, type 5 with discountTag "5" and extraTag [a, b, c] shows
                        // "5" and "a".
                        val tagNumberLimit = if (type == 5 && game.classid != "120" && game.classid != "130") 2 else 3
                        // Rank lists (type 1) give their first three positions a right-rounded tag
                        // background. Other rows pass 0.
                        val drawableBg = if (type == 1 && position <= 2) {
                            R.drawable.shape_e6ffffff_right_r2
                        } else {
                            0
                        }
                        for ((index, tag) in list.withIndex()) {
                            if (index >= tagNumberLimit) {
                                continue
                            }
                            // Mini-game classes "120" and "130" use the simple tag view with its
                            // own background. Other classes use the app tag view, which also
                            // receives the tag's own tag value, discountTag and isAccelerate.
                            val appTag = if (game.classid != "120" && game.classid != "130") {
                                val fontSize = if (9 == type) 11 else 10
                                AppTagViewFactory.createAppTagView(
                                    mActivity,
                                    index,
                                    tag.tag,
                                    tag.name,
                                    discountTag,
                                    drawableBg,
                                    fontSize,
                                    R.drawable.shape_f7f8fa_co2,
                                    R.color.color_93999f,
                                    isAccelerate,
                                    false
                                )
                            } else {
                                AppTagViewFactory.createSimpleTagView(
                                    mActivity, index, tag.name, R.drawable.shape_f5f5f6_co4
                                )
                            }
                            it.addView(appTag)
                            ViewUtil.setMarginEnd(appTag, SizeUtils.dp2px(8f))
                        }
                    }
                }


                // 补贴（折扣比例）
                clLabelDeduce?.let {
                    // Runs only when the layout has both the deduction label and tvBottomText. A
                    // missing or non-positive goldDiscount hides the label and the bottom text and
                    // restores hsvBottom. For example, 30 shows "30%". goldDiscountText, when
                    // present, takes hsvBottom's place. A value of 100 or more switches to the
                    // ic_item_deduce100 image and hides the percentage text.
                    if (tvBottomText != null) {

                        if (goldDiscount == null || goldDiscount!!.toInt() <= 0) {
                            hsvBottom?.visibility = View.VISIBLE
                            it.visibility = View.GONE
                            tvBottomText.visibility = View.GONE
                        } else {
                            it.visibility = View.VISIBLE
                            tvDeducePercent?.text = "${goldDiscount}%"
                            if (TextUtils.isEmpty(goldDiscountText)) {
                                tvBottomText.visibility = View.GONE
                                hsvBottom?.visibility = View.VISIBLE
                            } else {
                                tvBottomText.visibility = View.VISIBLE
                                hsvBottom?.visibility = View.GONE
                                tvBottomText.text = goldDiscountText
                            }

                            if (goldDiscount!!.toInt() >= 100) {
                                bgDeducePercent?.setImageResource(R.mipmap.ic_item_deduce100)
                                tvDeducePercent?.visibility = View.GONE
                            } else {
                                bgDeducePercent?.setImageResource(R.mipmap.ic_item_deduce)
                                tvDeducePercent?.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                ivSend648?.let {
                    if (is648) {
                        it.visibility = View.VISIBLE
                    } else {
                        it.visibility = View.GONE
                    }
                }


                // 游戏热度
                if (!totaldown.isNullOrEmpty() && totaldown != "0") {
                    tvHot?.let {
                        it.text =
                            java.lang.String.format(mActivity.getString(R.string.hot_number), totaldown)
                    }
                    tvHot?.visibility = View.VISIBLE
                } else {
                    tvHot?.visibility = View.GONE
                }
                // 预约
                if (state == "2" && subscribeNum != 0) {
                    tvSize?.visibility = View.GONE
                    tvPlays?.visibility = View.GONE
                    tvSubscribe?.visibility = View.VISIBLE
                    tvSubscribe?.let {
                        it.text = java.lang.String.format(
                            mActivity.getString(R.string.subscribe_number), subscribeNum.toString()
                        )
                    }
                } else {
                    tvSize?.visibility = View.VISIBLE
                    tvPlays?.visibility = View.VISIBLE
                    tvSubscribe?.visibility = View.GONE
                }
                // 开服
                if (serverDateStr.isNullOrEmpty()) {
                    tvServerDate?.visibility = View.GONE
                } else {
                    // serverDateStr is rendered as HTML, so any markup in it is applied.
                    tvServerDate?.text = Html.fromHtml(game.serverDateStr)
                    tvServerDate?.visibility = View.VISIBLE
                }

                // ivTitleNew is hidden for every game here, while ivNew follows isNewGame.
                ivTitleNew?.visibility = View.GONE
                // 新游
                if (isNewGame) {
                    ivNew?.visibility = View.VISIBLE
                } else {
                    ivNew?.visibility = View.GONE
                }

                // 0 shows the download area and 1 hides it. Any other value leaves the visibility
                // copied from the download button above.
                when (btnStatus) {
                    0 -> {
                        llDownload?.visibility = View.VISIBLE
                    }
                    1 -> {
                        llDownload?.visibility = View.GONE
                    }
                    else -> {}
                }

                if (btnStatus != 0) {
                    clLabelDeduce?.visibility = View.GONE
                    ivSend648?.visibility = View.GONE
                }

                // Runs only when the layout has both views. With no gameServer, llCenter is shown.
                // Otherwise a green chip replaces it, holding newsTimeStamp formatted with
                // FORMAT_TIME followed by the server name and an arrow, and its throttled click
                // runs launchAction.
                llServer?.let {
                    if (tvTimeServer != null) {
                        if (gameServer.isNullOrEmpty()) {
                            llServer.visibility = View.VISIBLE
                            tvTimeServer.visibility = View.GONE

                        } else {
                            llServer.visibility = View.GONE
                            tvTimeServer.visibility = View.VISIBLE
                            val hor = ScreenUtils.dp2px(5f)
                            val vcl = ScreenUtils.dp2px(2f)
                            tvTimeServer.setPadding(hor, vcl, hor, vcl)

                            tvTimeServer.setTextColor(mActivity.resources.getColor(R.color.color_2bbe88))
                            tvTimeServer.text =
                                DateTimeUtils.formatTime(
                                    newsTimeStamp,
                                    DateTimeUtils.FORMAT_TIME
                                ) + " ${gameServer}"
                            val rightDrawable =
                                mActivity.resources.getDrawable(R.mipmap.ic_new_server_arrow)
                            tvTimeServer.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                rightDrawable,
                                null
                            )
                            tvTimeServer.background =
                                DrawableUtil.createRoundDrawable(
                                    mActivity.resources.getColor(R.color.color_ECFBF4),
                                    ScreenUtils.dp2px(2f)
                                )

                            RxView.clicks(tvTimeServer).throttleFirst(1000, TimeUnit.MILLISECONDS)
                                .subscribe { launchAction(game, mActivity, it) }
                        }
                    }
                }
            }

            // Runs outside the apply block but is still skipped for a null game. real_position
            // replaces the adapter position unless it is -1. For example, position 4 with
            // real_position 10 gives the key "<section_id>_10_<id>" and reports position 10.
            if (isReport && game != null && !game.isAddedExposure) {
                var gamePosition = position
                if (game.real_position != -1) {
                    gamePosition = game.real_position
                }
                SensorsDataMagic.trackExposure(
                    binding.root,
                    "game_exposure",
                    "${game.section_id}_${gamePosition}_${game.id}",
                    SensorsDataMagic.GameListProperties(
                        mActivity,
                        game,
                        gamePosition
                    )
                )
            }

        }

        /**
         * Builds a BeanAction carrying fixed action and type codes, the game id and its classid,
         * and passes it to ActionUtils.handleAction. The clicked view argument is not used.
         */
        private fun launchAction(
            game: BeanGame,
            mActivity: Activity,
            it: Any?
        ) {
            val ba = BeanAction()
            ba.actionCode = 1000
            ba.extraId = game.id
            ba.cateId = game.classid
            ba.type = 4

            ActionUtils.handleAction(mActivity, ba)
        }

        /**
         * Forwards a click from a tag scroller to the row root, so it reaches the root's tracked
         * click handler. The clicked view argument is not used; the two functions below work the
         * same way for the bottom and center scrollers.
         */
        private fun clickTagRoot(
            binding: ViewDataBinding,
            it: View?
        ) {
            binding.root.performClick()
        }

        private fun clickBottomRoot(
            binding: ViewDataBinding,
            it: View?
        ) {
            binding.root.performClick()
        }

        private fun clickCenterRoot(
            binding: ViewDataBinding,
            it: View?
        ) {
            binding.root.performClick()
        }

        /**
         * Reads subscribeNum from the game when the callback fires and shows it through the
         * subscribe_number string. The Int the button passes is not used.
         */
        private fun showSubscribeNumber(
            tvSubscribe: TextView?,
            mActivity: Activity,
            game: BeanGame?,
            it: Int?
        ) {
            tvSubscribe?.let {
                it.text = java.lang.String.format(
                    mActivity.getString(R.string.subscribe_number), game?.subscribeNum.toString()
                )
            }
        }

        /**
         * A false result hides the 648 marker. A true result clears the game's 648 flag and then
         * clicks the download button in code.
         */
        private fun onTake648Result(
            ivSend648: View?,
            game: BeanGame?,
            downloadButton: DownloadButton?,
            it: Boolean
        ) {
            if (!it) {
                ivSend648?.visibility = View.GONE
            } else {
                game?.setIs648(false)
                downloadButton?.performClick()
            }
        }
    }
}
