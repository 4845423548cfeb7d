/*
 * Binds each game to the image-and-text item layout by inflating its view binding and passing the
 * row's item to two shared helpers on UpGameListAdapter, one for game info and then one for the
 * title.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemGameImageAndTextBinding

/**
 * 图文游戏列表
 */
class GameImageTextAdapter(mActivity: Activity) : BaseVBAdapter<BeanGame>(mActivity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_game_image_and_text))
    }

    inner class ItemHolder(val binding: ItemGameImageAndTextBinding) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)
            // The literal arguments are the same for every row; only the activity, binding, item
            // and position change from row to row.
            UpGameListAdapter.setGameInfo(mActivity, binding, 0, item, position, 0f, 0, true)
            UpGameListAdapter.setTitleInfo(binding, item)
        }
    }
}
