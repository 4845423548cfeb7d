package com.a3733.cwbgamebox.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of a BaseVBAdapter: the androidx side of cn.melsavio.libraries.base.HMBaseViewHolder.
 * onBind(position) fills the row for the item at that position.
 */
abstract class HMBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(position: Int)
}
