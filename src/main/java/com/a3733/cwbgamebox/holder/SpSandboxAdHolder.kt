package com.a3733.cwbgamebox.holder

import android.view.View
import cn.melsavio.libraries.image.ImageLoader
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.exts.clickWithId
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemSpSandboxAdBinding
import com.a3733.gamebox.util.ActionUtils

/**
 * The sandbox advert of the home index (view type 88): the section's first tab action as an
 * image; a tap runs the action. Hidden when the section has none.
 */
class SpSandboxAdHolder(val binding: ItemSpSandboxAdBinding, private val adapter: UpIndexItemAdapter) :
    HMBaseViewHolder(binding.root) {

    override fun onBind(position: Int) {
        val bean = adapter.getItem(position)
        val action = bean.tabActionList?.firstOrNull()
        if (action == null) {
            binding.ivAd.visibility = View.GONE
            return
        }
        binding.ivAd.visibility = View.VISIBLE
        val image = if (action.imageUrl.isNullOrEmpty()) action.iconUrl else action.imageUrl
        ImageLoader.loadRoundImage(adapter.mActivity, image, binding.ivAd, 8f, R.drawable.shape_place_holder)
        binding.ivAd.clickWithId(action.click_id) {
            ActionUtils.handleAction(adapter.mActivity, action)
        }
    }
}
