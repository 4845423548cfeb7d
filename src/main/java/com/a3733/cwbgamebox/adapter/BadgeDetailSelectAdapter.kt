/*
 * Shows a row of badge icons in which one badge at a time is selected, with the selection kept by
 * the inherited selectManager. Binding each item loads its icon, marks its container as selected,
 * enlarges the selected icon and dims the icon by whether the badge is owned. Tapping an icon asks
 * the manager to select that position.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader

import com.a3733.cwbgamebox.bean.BeanBadge
import com.a3733.gamebox.R
import com.a3733.gamebox.adapter.SelectAdapter
import com.a3733.gamebox.databinding.ItemBadgeDetailSelectBinding
import com.a3733.gamebox.util.select.SelectManager
import cn.melsavio.libraries.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.SizeUtils

class BadgeDetailSelectAdapter(activity: Activity) : SelectAdapter<BeanBadge.BeanBadgeItem>(activity) {


    init {
        // Set once at construction, before any click can reach setSelected, so every tap is
        // handled under this single-selection mode.
        selectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED)
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_badge_detail_select) as ItemBadgeDetailSelectBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemBadgeDetailSelectBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)

            // The link image is hidden only at position 0, so it appears before every badge except
            // the first.
            binding.ivLink.visibility = if (position == 0) View.GONE else View.VISIBLE

            item?.icon_url?.let { ImageLoader.loadImage(mActivity, it, binding.ivIcon, 0) }
            binding.llIcon.isSelected = item.isSelected
            // The selected badge is shown larger than the others
            binding.ivIcon.layoutParams.width = SizeUtils.dp2px(if (item.isSelected) 50f else 38f)

            // Owned badges are drawn at 0.7 opacity and unowned ones at 0.3, so even an owned icon
            // is not fully opaque.
            binding.ivIcon.alpha = if (item.isHave) 0.7f else 0.3f
            RxView.clicks(binding.ivIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Uses the position captured when this item was bound. throttleFirst drops any
                    // further taps within 500 ms of the first one.
                    selectManager.setSelected(position, true)
                }
        }
    }

}
