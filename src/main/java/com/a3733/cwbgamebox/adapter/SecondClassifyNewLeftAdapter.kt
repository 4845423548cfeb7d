package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.R

/**
 * The category column on the left of the category screen: one row per category, the selected one
 * in bold on white. A tap selects the row and tells the select listener its position and category.
 */
class SecondClassifyNewLeftAdapter(activity: Activity) : BaseVBAdapter<BeanClassifyCateAll.Category>(activity) {

    private var selectedPosition = 0
    private var onSelectListener: ((Int, BeanClassifyCateAll.Category) -> Unit)? = null

    fun setOnSelectListener(listener: (Int, BeanClassifyCateAll.Category) -> Unit) {
        onSelectListener = listener
    }

    /** Marks a row as selected without telling the listener. */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_second_classify_new_left, parent, false))
    }

    inner class ItemHolder(itemView: View) : HMBaseViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)

        override fun onBind(position: Int) {
            val item = getItem(position)
            val selected = position == selectedPosition
            tvTitle.text = item.title
            tvTitle.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            tvTitle.setTextColor(if (selected) Color.parseColor("#21b98a") else Color.parseColor("#666666"))
            itemView.setBackgroundColor(if (selected) Color.WHITE else Color.parseColor("#F7F8FA"))
            itemView.setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
                onSelectListener?.invoke(position, item)
            }
        }
    }
}
