package com.a3733.cwbgamebox.ui.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter of the Kotlin screens, on androidx RecyclerView: the androidx side of
 * cn.melsavio.libraries.base.HMBaseAdapter. Subclasses make their row holders in
 * onCreate(parent, viewType) from a data-binding layout (getBinding) and fill them in onBind.
 * An optional header holder sits above the items.
 */
abstract class BaseVBAdapter<T>(@JvmField var mActivity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /** View type of the header row; subclasses must not use it. */
        const val VIEW_TYPE_HEADER = Int.MAX_VALUE - 2
    }

    @JvmField
    var activity: Activity = mActivity

    var items: MutableList<T> = ArrayList()
        private set

    /** Whether the last page added replaced the list (the clear of addItems). */
    var mClear: Boolean = false

    /** The header shown above the items, or null for none. */
    var headerViewHolder: HMBaseViewHolder? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    abstract fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder

    /** View type of the item at a position (header excluded); 0 unless a subclass has several. */
    open fun getItemViewType(position: Int, item: T?): Int = 0

    /** Inflates a data-binding layout for a row of this list (not attached to the parent). */
    fun <B : ViewDataBinding> getBinding(parent: ViewGroup?, layoutId: Int): B =
        DataBindingUtil.inflate(LayoutInflater.from(mActivity), layoutId, parent, false)

    fun getItem(position: Int): T = items[position]

    /** The item before a position, or null at the first. */
    fun getLastItem(position: Int): T? = items.getOrNull(position - 1)

    /** The item after a position, or null at the last. */
    fun getNextItem(position: Int): T? = items.getOrNull(position + 1)

    fun isLastItem(position: Int): Boolean = position == items.size - 1

    fun isEmptyText(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** Appends a page of items; with clear, the list is replaced. */
    open fun addItems(list: List<T>?, clear: Boolean) {
        mClear = clear
        if (clear) {
            items.clear()
        }
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Hears taps on parts of a row: the row's position, which part (type), the action code and
     * any data the row passes.
     */
    var onItemViewClickListener: ((position: Int, type: Int, actionCode: Int, data: Any?) -> Unit)? = null

    fun onItemViewClick(position: Int, type: Int, actionCode: Int, data: Any?) {
        onItemViewClickListener?.invoke(position, type, actionCode, data)
    }

    /** These lists have no load-more footer, so there is nothing to turn on or off. */
    fun setEnableFooter(enabled: Boolean) {}

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getHeaderCount(): Int = if (headerViewHolder == null) 0 else 1

    override fun getItemCount(): Int = items.size + getHeaderCount()

    override fun getItemViewType(position: Int): Int {
        if (position < getHeaderCount()) {
            return VIEW_TYPE_HEADER
        }
        val pos = position - getHeaderCount()
        return getItemViewType(pos, items[pos])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_HEADER) {
            val header = headerViewHolder!!
            (header.itemView.parent as? ViewGroup)?.removeView(header.itemView)
            return header
        }
        return onCreate(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HMBaseViewHolder) {
            holder.onBind(position - getHeaderCount())
        }
    }

    /** A row holder whose views come from a binding. */
    open class BaseViewHolder<VB : ViewBinding>(view: View) : HMBaseViewHolder(view) {
        override fun onBind(position: Int) {}
    }
}
