/*
 * Shows category icons with exactly one highlighted entry, tracked by selectPos. The highlighted
 * entry gets a bold, padded, wider title with a background, a larger icon box with a decorative
 * image, and negative side margins that pull it toward its neighbours. Tapping an entry or calling
 * setSelectedPosition updates selectPos and rebinds every row through notifyDataSetChanged, so the
 * old entry loses its style. Only a tap also reports the position and category to
 * onSelectListener.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemGameLibraryCate662Binding
import com.blankj.utilcode.util.SizeUtils

/**
 * 游戏库分类图标列表
 */
class GameLibraryCate662Adapter(activity: Activity) : BaseVBAdapter<BeanClassifyCateAll.Category>(activity) {

    /**
     * Starts at the first item; any index outside the list leaves every row unhighlighted.
     */
    var selectPos = 0
    var onSelectListener: ((Int, BeanClassifyCateAll.Category) -> Unit)? = null

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_game_library_cate_662))
    }

    /**
     * Moves the highlight without calling onSelectListener, unlike a tap.
     */
    fun setSelectedPosition(selectPos: Int) {
        this.selectPos = selectPos
        notifyDataSetChanged()
    }

    inner class ItemHolder(val binding: ItemGameLibraryCate662Binding) : HMBaseViewHolder(binding.root) {

        /**
         * Pixel values are converted from dp once per holder; the two margins are negative so the
         * enlarged selected item overlaps its neighbours.
         */
        private val firstLeftMargin = SizeUtils.dp2px(-17f)
        private val itemMargin = SizeUtils.dp2px(-5f)
        private val iconSizeNormal = SizeUtils.dp2px(42f)
        private val iconSizeSelected = SizeUtils.dp2px(56f)
        private val selectedPadding = SizeUtils.dp2px(6f)

        override fun onBind(position: Int) {
            val item = getItem(position)
            val isSelect = position == selectPos

            binding.tvTitle.text = item.title
            item.icon?.let { ImageLoader.loadImage(mActivity, it, binding.ivIcon, 0) }

            updateTitleStyle(isSelect)
            updateIcon(isSelect)
            applyMargins(position, isSelect)

            // Uses the position captured at bind time; a full refresh is needed so the previously
            // selected row is rebound with the unselected style.
            binding.root.setOnClickListener {
                selectPos = position
                notifyDataSetChanged()
                onSelectListener?.invoke(position, item)
            }
        }

        private fun updateTitleStyle(isSelect: Boolean) {
            val padding = if (isSelect) selectedPadding else 0
            binding.tvTitle.apply {
                // 1 and 0 are the values of Typeface.BOLD and Typeface.NORMAL; maxEms grows from 4
                // to 6 to give the padded, bold title more room.
                setTypeface(null, if (isSelect) 1 else 0)
                setPadding(padding, 0, padding, 0)
                maxEms = if (isSelect) 6 else 4
            }
        }

        private fun updateIcon(isSelect: Boolean) {
            // Exactly one of the two backgrounds shows: the decorative ivBg when selected, the
            // plain ivIconBg otherwise.
            binding.ivBg.visibility = if (isSelect) View.VISIBLE else View.GONE
            binding.ivIconBg.visibility = if (isSelect) View.GONE else View.VISIBLE

            if (isSelect) {
                binding.tvTitle.setBackgroundResource(R.drawable.shape_a6f5c2_co30)
                binding.ivBg.setImageResource(R.mipmap.ic_game_library_cate_662_select)
            } else {
                binding.tvTitle.background = null
                // Setting resource 0 removes the image, so a recycled view does not keep the
                // selected artwork.
                binding.ivBg.setImageResource(0)
            }

            val size = if (isSelect) iconSizeSelected else iconSizeNormal
            // The existing layout params are resized in place; a view with no params is not
            // resized.
            binding.clIcon.layoutParams?.apply { width = size; height = size }
        }

        private fun applyMargins(position: Int, isSelect: Boolean) {
            // For example, a selected first item gets left -17dp and right -5dp, a selected last
            // item gets left -5dp and right 0, and any unselected item gets 0 on both sides, which
            // also resets margins a recycled view carried.
            val left = if (isSelect) {
                if (position == 0) firstLeftMargin else itemMargin
            } else 0
            val right = if (isSelect && position != items.size - 1) itemMargin else 0
            ViewUtil.setMargins(itemView, left, 0, right, 0)
        }
    }
}
