package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemSingleImageBinding
import com.blankj.utilcode.util.SizeUtils

/**
 * A pile of game icons (more games of a day): small round icons, each overlapping the one before.
 */
class NewGamePileAvatarAdapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return AvatarHolder(getBinding(parent, R.layout.item_single_image))
    }

    inner class AvatarHolder(val binding: ItemSingleImageBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val game = getItem(position)
            binding.image.layoutParams.width = SizeUtils.dp2px(24f)
            binding.image.layoutParams.height = SizeUtils.dp2px(24f)
            ImageLoader.loadRoundImage(mActivity, game.titlepic, binding.image, 12f, R.drawable.shape_place_holder)
            // The list is laid out from the end, so each icon overlaps the one after it.
            ViewUtil.setMarginStart(itemView, if (position == items.size - 1) 0 else -SizeUtils.dp2px(8f))
        }
    }
}
