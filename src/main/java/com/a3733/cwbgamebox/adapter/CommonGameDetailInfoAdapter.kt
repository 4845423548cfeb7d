/*
 * Binds each information entry of the list to one row. onCreate inflates the row layout through
 * getBinding, and ItemHolder fills the title and content of the entry at its position, taken from
 * getItem.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.ItemCommonGameDetailInfoBinding

/**
 * The rows of a game's detail information (title and content), for the game given.
 */
class CommonGameDetailInfoAdapter(activity: Activity, val game: BeanGame) :
    BaseVBAdapter<JBeanGameDetail.InformationBean>(activity) {

    /**
     * The viewType is ignored, so every row gets the same holder.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        ItemHolder(getBinding(parent, R.layout.item_common_game_detail_info))

    inner class ItemHolder(val binding: ItemCommonGameDetailInfoBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            // Both texts are set on every bind, so a recycled row keeps nothing from its previous
            // entry.
            binding.tvTitle.text = item.title
            binding.tvContent.text = item.content
        }
    }
}
