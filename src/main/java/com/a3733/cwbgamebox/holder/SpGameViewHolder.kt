package com.a3733.cwbgamebox.holder

import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.databinding.ItemUpGameListBinding

/**
 * One game row of a home index section (view type 18): the section's first game, drawn as a game
 * list row.
 */
class SpGameViewHolder(val binding: ItemUpGameListBinding, private val adapter: UpIndexItemAdapter) :
    HMBaseViewHolder(binding.root) {

    override fun onBind(position: Int) {
        val bean = adapter.getItem(position)
        val game = bean.getGameList(position.toString()).firstOrNull() ?: return
        UpGameListAdapter.setGameInfo(adapter.mActivity, binding, 0, game, 0, 56f, if (bean.isShowBtn) 0 else 1, true)
    }
}
