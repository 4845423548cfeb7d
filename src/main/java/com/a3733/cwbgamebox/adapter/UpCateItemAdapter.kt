/*
 * Shows category entries as images with 8dp rounded corners and titles. When a row is tapped, its
 * id goes to onItemClickListener, and the code that owns this adapter decides what happens next.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup

import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader

import com.a3733.cwbgamebox.bean.BeanClassifyCate
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemUpCateListBinding

class UpCateItemAdapter(activity: Activity) : BaseVBAdapter<BeanClassifyCate.Item>(activity) {

    /**
     * The owner of the adapter sets this. When it is null, or when an item's id is null, a tap
     * does nothing.
     */
    var onItemClickListener: ((String) -> Unit)? = null

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemUpCateListBinding>(parent, R.layout.item_up_cate_list)
        return GameHolder(binding)
    }

    inner class GameHolder(val binding: ItemUpCateListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            ImageLoader.loadRoundImage(mActivity, item.img, binding.ivIcon, 8f, R.drawable.shape_place_holder)

            binding.tvTitle.text = item.title

            // The listener is read at click time, so setting it after rows are bound still takes
            // effect.
            binding.root.setOnClickListener {
                item.id?.let { id -> onItemClickListener?.invoke(id) }
            }
        }
    }
}
