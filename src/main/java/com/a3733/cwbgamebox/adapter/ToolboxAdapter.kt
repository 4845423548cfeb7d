/*
 * Fills one row per tool from the adapter's items. onCreate builds a ToolHolder on the
 * item_toolbox binding, and onBind loads the icon and texts of the item at that position and sets
 * its tap action.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.image.ImageLoader
import com.a3733.cwbgamebox.exts.setOnClickWithId
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemToolboxBinding
import com.a3733.gamebox.ui.game.GameDetailActivity

/**
 * The tools of one toolbox section (ToolboxListAdapter): icon, name and one-line description of
 * each; a tap opens the tool's detail.
 */
class ToolboxAdapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ToolHolder(getBinding(parent, R.layout.item_toolbox))
    }

    inner class ToolHolder(val binding: ItemToolboxBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            ImageLoader.loadImage(mActivity, item.titlepic, binding.ivIcon)
            binding.tvTitle.text = item.title
            // The description line shows the game's yxftitle field.
            binding.tvDesc.text = item.yxftitle
            // The tap is registered with the item's click_id through setOnClickWithId. The
            // listener is replaced on each bind, so a recycled row opens the game it currently
            // shows, and the icon view is handed to GameDetailActivity.start with it.
            itemView.setOnClickWithId(item.click_id) {
                GameDetailActivity.start(mActivity, item, binding.ivIcon)
            }
        }
    }
}
