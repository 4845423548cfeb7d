/*
 * Shows a row of round-cornered selectable icons where exactly one must stay selected, enforced by
 * the select manager's mode. Each icon's tap is throttled, updates the selection, and then reports
 * the tapped position to the optional listener.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader

import com.a3733.cwbgamebox.bean.BeanBannerIconSelect
import com.a3733.gamebox.R
import com.a3733.cwbgamebox.ui.base.SelectVBAdapter
import com.a3733.gamebox.databinding.ItemTopicBannerIcon662Binding
import com.a3733.gamebox.util.jk.OnListener
import com.a3733.gamebox.util.select.SelectManager
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class TopicBannerIcon662Adapter(mActivity: Activity) : SelectVBAdapter<BeanBannerIconSelect>(mActivity) {
	/**
	 * Optional callback that receives the tapped position after the selection has been updated.
	 */
	var onSelectListener: OnListener<Int?>? = null

	init {
		// The mode is set at construction, so the one-must-be-selected rule applies before any
		// tap.
		selectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED)
	}

	override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
		val binding: ItemTopicBannerIcon662Binding

		binding = DataBindingUtil.inflate(
			mActivity.getLayoutInflater(), R.layout.item_topic_banner_icon_662,
			parent, false
		)
		return ItemHolder(binding)
	}

	inner class ItemHolder(val binding: ItemTopicBannerIcon662Binding) : HMBaseViewHolder(binding.getRoot()) {
		public override fun onBind(position: Int) {
			// 超过 5 个时按内容宽度排列，否则铺满
			if (items.size > 5) {
				itemView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
			} else {
				itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
			}

			val bean = getItem(position)

			ImageLoader.loadRoundImage(mActivity, bean.icon, binding.ivIcon, 12F, 0)

			// The bean's selected flag drives the selected state of both the container and the
			// icon, so state-based drawables follow the selection.
			binding.llContent.setSelected(bean.isSelected)
			binding.ivIcon.setSelected(bean.isSelected)
			// Each bind subscribes again to clicks on the icon. throttleFirst passes only the
			// first tap in any 500 ms window, so a double tap selects once. The position is
			// captured when the view is bound.
			RxView.clicks(binding.ivIcon)
				.throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe { o: Any? ->
					selectManager.select(position, true)
					if (onSelectListener != null) {
						onSelectListener!!.onListen(position)
					}
				}
		}
	}
}
