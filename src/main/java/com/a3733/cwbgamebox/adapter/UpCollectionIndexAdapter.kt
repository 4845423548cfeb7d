/*
 * Binds each row from the info of the collection at its position. onCreate inflates
 * item_up_home_activity, and CollectionHolder either fills the row from that info or, when there
 * is none, resets it.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.image.ImageLoader
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanZhuanti
import com.a3733.gamebox.databinding.ItemUpHomeActivityBinding
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity

/**
 * The game collections of a home index section, one picture, title and description each; a tap opens the collection's games.
 */
open class UpCollectionIndexAdapter(activity: Activity) : BaseVBAdapter<BeanZhuanti>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        CollectionHolder(getBinding(parent, R.layout.item_up_home_activity))

    inner class CollectionHolder(val binding: ItemUpHomeActivityBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // A collection without info clears every field and removes the tap listener. Otherwise
            // a recycled row would keep the picture, texts and click of the collection it showed
            // before.
            val info = getItem(position).info ?: run {
                binding.ivThumb.setImageResource(R.drawable.shape_place_holder)
                binding.tvName.text = null
                binding.tvViews.text = null
                binding.root.setOnClickListener(null)
                return
            }
            // The picture gets corners of radius 8, and the placeholder shows while it loads.
            ImageLoader.loadRoundImage(mActivity, info.titlepic, binding.ivThumb, 8f, R.drawable.shape_place_holder)
            binding.tvName.text = info.title
            binding.tvViews.text = info.subjectDesc
            // The listener is set anew on each bind. The thumbnail view is passed to the started
            // screen along with the info, and the last argument is null.
            binding.root.setOnClickListener { TabZhuantiGameActivity.start(mActivity, info, binding.ivThumb, null) }
        }
    }
}
