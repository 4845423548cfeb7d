package com.a3733.cwbgamebox.holder

import android.view.View
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.databinding.LayoutUpIndexBottomBinding

/**
 * The closing row of a home index list (view type -101): the section's bottom text; with an
 * action, a tap opens it.
 */
class SpBottomViewHolder(val binding: LayoutUpIndexBottomBinding, private val adapter: UpIndexItemAdapter) :
    HMBaseViewHolder(binding.root) {

    override fun onBind(position: Int) {
        val bean = adapter.getItem(position)
        binding.tvBottom.text = bean.bottomText
        binding.tvBottom.visibility = if (bean.bottomText.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (bean.actionCode != 0) {
            binding.root.setOnClickListener { UpIndexItemAdapter.openSectionAction(adapter.mActivity, bean) }
        } else {
            binding.root.setOnClickListener(null)
        }
    }
}
