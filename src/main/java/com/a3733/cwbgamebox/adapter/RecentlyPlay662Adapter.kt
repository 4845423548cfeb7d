/*
 * Shows recently played games either as a row of small rounded icons or, when there is only one
 * game, as a full game card. The holder type is picked from the item count, both holders bind a
 * BeanGame from getItem, and both send taps to openGame in the companion object, which launches
 * the installed app when it can and otherwise opens the game detail screen.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemRecentlyPlayOneGame662Binding
import com.a3733.gamebox.databinding.ItemSingleImageBinding
import com.a3733.gamebox.databinding.ItemUpGameListBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.blankj.utilcode.util.AppUtils
import cn.melsavio.libraries.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.SizeUtils

class RecentlyPlay662Adapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity) {

    /**
     * The layout comes from items.size, not viewType: with 3 games every row gets MoreHolder and
     * the icon layout, while 1 game, or an empty list, takes the OneHolder branch and the detailed
     * card.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return if (items.size > 1) {
            val binding = getBinding<ItemSingleImageBinding>(parent, R.layout.item_single_image)
            MoreHolder(binding)
        } else {
            val binding = getBinding<ItemRecentlyPlayOneGame662Binding>(parent, R.layout.item_recently_play_one_game_662)
            OneHolder(binding)
        }
    }


    inner class MoreHolder(val binding: ItemSingleImageBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val game = getItem(position)
            // Each icon cell is fixed at 48dp square and the image is stretched to fill it; the
            // 10dp left and right margins make each cell take 68dp of width.
            val layoutParams = itemView.layoutParams
            layoutParams.width = SizeUtils.dp2px(48f)
            layoutParams.height = SizeUtils.dp2px(48f)

            val ivLayoutParams = binding.image.layoutParams
            ivLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            ivLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            ImageLoader.loadRoundImage(mActivity, game.titlepic, binding.image, 12f, 0)

            ViewUtil.setMargins(itemView, SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0)

            // throttleFirst keeps only the first click in each 1000 ms window, so a double tap
            // opens the game once.
            RxView.clicks(binding.image)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    onGameClick(game, it)
                }
        }

        private fun onGameClick(game: BeanGame?, o: Any?) {
            openGame(mActivity, game)
        }
    }

    inner class OneHolder(val binding: ItemRecentlyPlayOneGame662Binding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val game = getItem(position)
            // UpGameListAdapter fills the shared card fields; the lines below then set the name
            // text, the subtitle visibility and the icon margins here.
            UpGameListAdapter.setGameInfo(mActivity, binding, 0, game, position, 72f, 1, false, null)
            UpGameListAdapter.setTitleInfo(binding, game)
            var gameBinding = binding.includeGame
            var name: String? = ""
            // The plain title is used when there is no subtitle; otherwise mainTitle and subtitle
            // are joined, so "Alpha" and "S1" give "Alpha - S1".
            name = if (TextUtils.isEmpty(game?.subtitle)) {
                game?.title
            } else {
                game?.mainTitle + " - " + game?.subtitle
            }
            gameBinding.tvName.text = name
            // Posting queues the hide until after this bind returns, so it runs after everything
            // set above, including the setGameInfo call.
            gameBinding.tvName.post {
                hideSubtitle(gameBinding)
            }

            ViewUtil.setMargins(gameBinding.ivIcon, SizeUtils.dp2px(10f), SizeUtils.dp2px(14f), 0, SizeUtils.dp2px(14f))

            // In this layout only the recently-play button opens the game, with the same
            // one-second throttle.
            RxView.clicks(binding.tvRecentlyPlay)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    onGameClick(game, it)
                }
        }

        private fun hideSubtitle(gameBinding: ItemUpGameListBinding) {
            gameBinding.tvSubTitle.visibility = View.GONE
        }

        private fun onGameClick(game: BeanGame?, o: Any?) {
            openGame(mActivity, game)
        }
    }

    companion object {
        fun openGame(activity: Activity, game: BeanGame?) {
            // Any exception from the install check or the launch is swallowed. Control then falls
            // through to the detail screen, which is also the path when the package is not
            // installed.
            try {
                if (AppUtils.isAppInstalled(game?.packageName)) {
                    AppUtils.launchApp(game?.packageName)
                    return;
                }
            } catch (e: java.lang.Exception) {
            }
            GameDetailActivity.start(activity, game)
        }
    }

}
