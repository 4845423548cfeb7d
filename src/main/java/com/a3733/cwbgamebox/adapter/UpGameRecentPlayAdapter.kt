/*
 * Lists games with a round icon and title per row, and caps how many are kept. addItems trims the
 * incoming list before the base adapter stores it, and each GameHolder reads its game back by
 * position when bound. The discount label of the shared item layout is always hidden here. A tap
 * reports the game's click id through clickWithId, then opens the detail screen.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.image.ImageLoader
import com.a3733.cwbgamebox.exts.clickWithId
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBinding
import com.a3733.gamebox.ui.game.GameDetailActivity

/**
 * The recently played games of the home index, one icon and name each (at most maxCount); a tap opens the game.
 */
open class UpGameRecentPlayAdapter @JvmOverloads constructor(activity: Activity, private val maxCount: Int = Int.MAX_VALUE) : BaseVBAdapter<BeanGame>(activity) {

    override fun addItems(list: List<BeanGame>?, clear: Boolean) {
        // Trimming here means every caller, subclasses included, gets the cap: with maxCount 4 and
        // ten games, only the first four are stored. A null list stays null.
        super.addItems(list?.take(maxCount), clear)
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        GameHolder(getBinding(parent, R.layout.item_up_home_special_zone))

    inner class GameHolder(val binding: ItemUpHomeSpecialZoneBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val game = getItem(position)
            ImageLoader.loadRoundImage(mActivity, game.titlepic, binding.ivIcon, 12f, R.drawable.shape_place_holder)
            binding.tvName.text = game.title
            binding.tvDiscount.visibility = View.GONE
            binding.root.clickWithId(game.click_id) {
                GameDetailActivity.start(mActivity, game, binding.ivIcon)
            }
        }
    }
}
