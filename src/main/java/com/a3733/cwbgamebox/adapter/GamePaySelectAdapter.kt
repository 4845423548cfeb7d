/*
 * Lists payment methods with a radio-style checkbox. selectPos marks the checked row, and
 * is_priority == 1 shows the subtitle. A tap moves the check, rebinds all rows and passes the
 * chosen method to onItemClickListener.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import com.a3733.cwbgamebox.bean.BuyGameInfo
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemGamePaySelectBinding

class GamePaySelectAdapter(activity: Activity) : BaseVBAdapter<BuyGameInfo.PaywayList>(activity) {

    /**
     * Starts at 0, so the first method appears checked before any tap, and onItemClickListener is
     * not called for this default.
     */
    var selectPos: Int = 0
    var onItemClickListener: ((BuyGameInfo.PaywayList) -> Unit)? = null

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        ItemHolder(getBinding(parent, R.layout.item_game_pay_select))

    inner class ItemHolder(val binding: ItemGamePaySelectBinding) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)
            // The placeholder shape is shown while a non-null icon loads.
            item.icon?.let {
                ImageLoader.loadImage(
                    mActivity,
                    it,
                    binding.ivIcon,
                    R.drawable.shape_place_holder
                )
            }

            binding.tvTitle.text = item.name
            binding.tvSubTitle.visibility = if (item.is_priority == 1) View.VISIBLE else View.GONE
            binding.ivCheckbox.setImageResource(
                if (selectPos == position) R.mipmap.ic_game_pay_checked
                else R.mipmap.ic_game_pay_unchecked
            )

            binding.root.setOnClickListener {
                selectPos = position
                // All rows are rebound so the previously checked row switches to the unchecked
                // image.
                notifyDataSetChanged()
                onItemClickListener?.invoke(item)
            }
        }
    }
}
