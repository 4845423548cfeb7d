/*
 * Fills a grid pager with a section's categories. The item count and column count are set first.
 * The loader then draws each cell's picture and title by index, and a click reports the category's
 * click id and opens its games screen.
 */
package com.a3733.cwbgamebox.holder

import cn.melsavio.libraries.image.ImageLoader
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.home.classify.SecondClassifyNewActivity
import com.a3733.gamebox.databinding.ItemUpGridViewpageBinding
import com.a3733.gamebox.magic.StatisticsMagic

/**
 * The category grid of a home index section (view type 82): each category's picture and title;
 * a tap opens that category's games.
 */
class SpClassifyGridViewHolder(val binding: ItemUpGridViewpageBinding, private val adapter: UpIndexItemAdapter) :
    HMBaseViewHolder(binding.root) {

    override fun onBind(position: Int) {
        val bean = adapter.getItem(position)
        // A section without categories gives an empty grid instead of a null list.
        val cates = bean.cateList ?: emptyList()
        binding.gridViewpager.setDataAllCount(cates.size)
            .setColumnCount(if (cates.size in 1..4) cates.size else 5)
            .setImageWidth(40)
            .setImageHeight(40)
            .setImageTextLoaderInterface { _, imageView, textView, pos ->
                ImageLoader.loadImage(adapter.mActivity, cates[pos].img, imageView)
                textView?.text = cates[pos].title
            }
            .setGridItemClickListener { pos ->
                val cate = cates[pos]
                // The report goes straight to StatisticsMagic rather than through clickWithId, so
                // these taps are not throttled.
                StatisticsMagic.getInstance().reportClick(adapter.mActivity, cate.click_id)
                SecondClassifyNewActivity.start(adapter.mActivity, "", cate.id, 0, cate.title)
            }
            .show()
    }
}
