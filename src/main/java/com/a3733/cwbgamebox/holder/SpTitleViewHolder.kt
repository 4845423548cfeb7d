package com.a3733.cwbgamebox.holder

import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.LayoutUpIndexTopBinding

/**
 * A section title row of the home index (view type -100): title, subtitle and the "more" link.
 * A tap on the row hands its section to itemClickListener.
 */
class SpTitleViewHolder(
    val binding: LayoutUpIndexTopBinding,
    private val itemClickListener: ((UpHomeSelectIndex.DataBean) -> Unit)?,
    private val isHomeTab: Boolean,
    private val adapter: UpIndexItemAdapter
) : HMBaseViewHolder(binding.root) {

    override fun onBind(position: Int) {
        val bean = adapter.getItem(position)
        UpIndexItemAdapter.setTopStyle2(adapter.mActivity, bean, binding, adapter.changeMoreListener, isHomeTab)
        binding.root.setOnClickListener { itemClickListener?.invoke(bean) }
    }
}
