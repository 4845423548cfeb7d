/*
 * Binds a pushed game as a large picture above a standard game row. UpGameListAdapter.setGameInfo
 * draws the row itself, and only the picture gets a click handler here.
 */
package com.a3733.cwbgamebox.holder

import cn.melsavio.libraries.image.ImageLoader
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.exts.clickWithId
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemSingleGamePushBinding
import com.a3733.gamebox.ui.game.GameDetailActivity

/**
 * One pushed game of the home index (view type 81): the game's picture above its game row; a tap
 * on the picture opens the game.
 */
class SpSingleGamePushViewHolder(val binding: ItemSingleGamePushBinding, private val adapter: UpIndexItemAdapter) :
    HMBaseViewHolder(binding.root) {

    override fun onBind(position: Int) {
        val bean = adapter.getItem(position)
        // With no game in the section, the bind stops before any image or listener is set.
        val game = bean.getGameList(position.toString()).firstOrNull() ?: return
        // The video thumbnail is used when present; a game without one falls back to its title
        // picture.
        val picture = if (game.videoThumb.isNullOrEmpty()) game.titlepic else game.videoThumb
        ImageLoader.loadRoundImage(adapter.mActivity, picture, binding.ivThumb, 12f, R.drawable.shape_place_holder)
        UpGameListAdapter.setGameInfo(adapter.mActivity, binding.gameView, 0, game, 0, 56f, if (bean.isShowBtn) 0 else 1, true)
        binding.ivThumb.clickWithId(game.click_id) {
            // The row's icon view is handed to the detail screen along with the game.
            GameDetailActivity.start(adapter.mActivity, game, binding.gameView.ivIcon)
        }
    }
}
