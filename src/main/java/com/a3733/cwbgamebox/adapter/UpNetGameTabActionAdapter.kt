/*
 * Shows server-defined actions as icon rows: the first text is the title and the second an
 * optional label. A tap reports the action's click id and hands the whole action to
 * ActionUtils.handleAction. Items may be null, so the adapter is typed on BeanAction? and the
 * holder checks each one.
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
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBinding
import com.a3733.gamebox.util.ActionUtils

/**
 * The exclusive entries of the online-game tab, one icon and title each; a tap runs the entry's action.
 */
open class UpNetGameTabActionAdapter(activity: Activity) : BaseVBAdapter<BeanAction?>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        ActionHolder(getBinding(parent, R.layout.item_up_home_special_zone))

    inner class ActionHolder(val binding: ItemUpHomeSpecialZoneBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // A null item returns before anything is bound or any click listener is set.
            val action = getItem(position) ?: return
            ImageLoader.loadRoundImage(mActivity, action.iconUrl, binding.ivIcon, 12f, R.drawable.shape_place_holder)
            binding.tvName.text = action.text1
            binding.tvDiscount.text = action.text2
            // The label shows only when text2 has characters; null and empty both hide it.
            binding.tvDiscount.visibility = if (action.text2.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.root.clickWithId(action.click_id) {
                ActionUtils.handleAction(mActivity, action)
            }
        }
    }
}
