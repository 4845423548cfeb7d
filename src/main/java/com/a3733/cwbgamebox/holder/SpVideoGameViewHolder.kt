/*
 * Binds a section's game video. The header is styled, then the thumbnail and game row are drawn. A
 * tap on the video frame reports the click id and plays the game's video.
 */
package com.a3733.cwbgamebox.holder

import cn.melsavio.libraries.image.ImageLoader
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.exts.clickWithId
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemSpVideoGameBinding
import com.a3733.gamebox.ui.etc.VideoPlayerActivity

/**
 * A game video of a home index section (view type 84): the video's thumbnail above the game row;
 * a tap on the thumbnail plays the video.
 */
class SpVideoGameViewHolder(val binding: ItemSpVideoGameBinding, private val adapter: UpIndexItemAdapter) :
    HMBaseViewHolder(binding.root) {

    override fun onBind(position: Int) {
        val bean = adapter.getItem(position)
        // The header is styled before the game lookup, so it is set even when the section has no
        // game.
        adapter.setTopStyle(bean, binding.layoutTop)
        val game = bean.getGameList(position.toString()).firstOrNull() ?: return
        ImageLoader.loadRoundImage(adapter.mActivity, game.videoThumb, binding.ivThumb, 12f, R.drawable.shape_place_holder)
        // The button argument is 0 when the section sets isShowBtn and 1 otherwise.
        UpGameListAdapter.setGameInfo(adapter.mActivity, binding.gameView, 0, game, 0, 56f, if (bean.isShowBtn) 0 else 1, true)
        binding.flVideo.clickWithId(game.click_id) {
            val video = game.video
            // A game without a video only has its click reported; no player opens.
            if (video != null) {
                VideoPlayerActivity.start(adapter.mActivity, binding.ivThumb, video)
            }
        }
    }
}
