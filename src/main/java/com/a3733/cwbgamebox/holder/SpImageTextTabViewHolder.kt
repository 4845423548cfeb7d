/*
 * Builds a horizontal row of entries for a section at each bind. The adapter styles the header,
 * then one item view is inflated per tab action and added to the row. A tap reports the action's
 * click id, runs the action and then calls onItemClick, in that order.
 */
package com.a3733.cwbgamebox.holder

import android.view.ViewGroup
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.exts.clickWithId
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBinding
import com.a3733.gamebox.databinding.ItemUpTransverseListBinding
import com.a3733.gamebox.util.ActionUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * A row of image + text entries of a home index section (view types 83 and 89): each of the
 * section's tab actions; a tap runs that action, then onItemClick.
 */
open class SpImageTextTabViewHolder(
    val binding: ItemUpTransverseListBinding,
    private val onItemClick: () -> Unit,
    private val adapter: UpIndexItemAdapter
) : HMBaseViewHolder(binding.root) {

    override fun onBind(position: Int) {
        val bean = adapter.getItem(position)
        adapter.setTopStyle(bean, binding.layoutTop)
        // Holders are reused, so the old entries are removed first; otherwise each bind would
        // append another set.
        binding.ll.removeAllViews()
        bean.tabActionList?.forEachIndexed { index, action ->
            val item: ItemUpHomeSpecialZoneBinding = adapter.getBinding(binding.ll, R.layout.item_up_home_special_zone)
            ImageLoader.loadRoundImage(adapter.mActivity, action.iconUrl, item.ivIcon, 12f, R.drawable.shape_place_holder)
            item.tvName.text = action.text1
            item.tvDiscount.text = action.text2
            binding.ll.addView(item.root)
            // Only entries after the first get an 8dp left margin, so the row starts flush and the
            // entries sit 8dp apart.
            if (index > 0) {
                ViewUtil.setMarginLeft(item.root, SizeUtils.dp2px(8f))
            }
            item.root.clickWithId(action.click_id) {
                ActionUtils.handleAction(adapter.mActivity, action)
                // onItemClick runs after the action has been handed off, so the caller reacts once
                // the action has started.
                onItemClick()
            }
        }
        (binding.ll.parent as? ViewGroup)?.setPadding(SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(12f), 0)
    }
}
