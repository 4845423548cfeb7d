/*
 * Lists badge records grouped by month, with each row holding its own nested three-column
 * BadgeItemAdapter in record mode. Nested adapters are cached in itemAdapters by row position and
 * reused when a row is bound again. When a later page is appended, appendGroups merges that page's
 * first group into the last existing group if both fall in the same calendar month, and feeds the
 * merged badges to that row's cached adapter. addItems then lowers the insert count by one to
 * match.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder

import com.a3733.cwbgamebox.bean.BeanBadge
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemBadgeRecordBinding

import java.util.Calendar

class BadgeRecordAdapter(activity: Activity) :
    BaseVBAdapter<BeanBadge.BeanBadgeList>(activity) {
    /**
     * Keyed by adapter position, so each entry belongs to whatever group currently sits at that
     * position.
     */
    val itemAdapters: MutableMap<Int, BadgeItemAdapter> = mutableMapOf()

    override fun addItems(items: List<BeanBadge.BeanBadgeList>?, clear: Boolean) {
        if (clear) {
            // A clearing load goes straight to the base class and skips the month merge.
            super.addItems(items, clear)
        } else {
            mClear = clear
            if (clear && this.items.size > 0) {
                val size = this.items.size
                this.items.clear()
                notifyItemRangeRemoved(0, size)
            }
            // Inserted rows start after the existing groups, shifted by one when a header view
            // holds position 0. For example, 5 groups with a header start at 6.
            var startPos = this.items.size
            if (startPos > 0 && headerViewHolder != null) {
                startPos += 1
            }
            // A merged first group adds no row, so 4 new groups with a merge insert 3 rows. A null
            // or empty list gives 0.
            val offset = items?.takeIf { it.isNotEmpty() }?.let {
                if (appendGroups(it)) it.size - 1 else it.size
            } ?: 0
            // When nothing was shown before, a full refresh is used instead of a range insert.
            if (startPos > 0) notifyItemRangeInserted(
                startPos,
                offset
            ) else notifyDataSetChanged()
        }
    }

    /**
     * Returns null for any position whose row has not been bound yet, because entries are created
     * only in onBind.
     */
    fun getItemAdapter(position: Int): BadgeItemAdapter? {
        return if (!itemAdapters.containsKey(position)) null else itemAdapters[position]
    }

    /**
     * Merges the first new group into the last existing one when both fall in the same month.
     * Returns true if that merge happened.
     */
    fun appendGroups(newGroups: List<BeanBadge.BeanBadgeList>?): Boolean {
        if (newGroups.isNullOrEmpty()) return false
        // With no existing groups, all new groups are added as they are and no merge is reported.
        if (items.isNullOrEmpty()) {
            items.addAll(newGroups)
            return false
        }
        val lastExistingGroup = items.last()
        val firstNewGroup = newGroups.first()
        return if (isSameMonth(lastExistingGroup, firstNewGroup)) {
            // The first group's badges join the last group, and the nested grid of its row when
            // that row is bound.
            lastExistingGroup.list = lastExistingGroup.list.orEmpty() + firstNewGroup.list.orEmpty()
            // The last group's row index is items.size - 1, taken before the remaining groups are
            // appended. If that row was never bound, no adapter exists and only the data list
            // grows.
            val adapter = getItemAdapter(items.size - 1)
            // Passing false appends to the nested grid without clearing it.
            adapter?.addItems(firstNewGroup.list, false)
            items.addAll(newGroups.drop(1))
            true
        } else {
            items.addAll(newGroups)
            false
        }
    }

    /** Also hides the year label of [nextGroup] when it is in the same year as [prevGroup]. */
    fun isSameMonth(prevGroup: BeanBadge.BeanBadgeList, nextGroup: BeanBadge.BeanBadgeList): Boolean {
        // Compares the last badge of the earlier group with the first badge of the later one. If
        // either group has no badges, this returns false and no merge happens.
        val prevTime = prevGroup.list?.lastOrNull()?.create_time ?: return false
        val nextTime = nextGroup.list?.firstOrNull()?.create_time ?: return false
        // create_time is in seconds, so it is scaled to milliseconds. Calendar.getInstance() uses
        // the device's default time zone.
        val prevCal = Calendar.getInstance().apply { timeInMillis = prevTime * 1000L }
        val nextCal = Calendar.getInstance().apply { timeInMillis = nextTime * 1000L }
        if (prevCal.get(Calendar.YEAR) == nextCal.get(Calendar.YEAR)) {
            // This side effect happens even when the months differ, so a new group in the same
            // year but a different month also loses its year label.
            nextGroup.is_show_year = (false)
            return prevCal.get(Calendar.MONTH) == nextCal.get(Calendar.MONTH)
        }
        return false
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemBadgeRecordBinding>(parent, R.layout.item_badge_record)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemBadgeRecordBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.tvYear.text = item.year_text
            binding.tvMonth.text = item.month_text
            binding.tvYear.visibility = if (item.is_show_year) View.VISIBLE else View.GONE
            // The divider line shows exactly when the year label is hidden, so each row shows one
            // of the two.
            binding.line.visibility = if (!item.is_show_year) View.VISIBLE else View.GONE
            var itemAdapter = itemAdapters[position]
            if (itemAdapter == null) {
                itemAdapter = BadgeItemAdapter(mActivity, 4)
                itemAdapters[position] = itemAdapter
            }
            // Reapplied on every bind together with the layout manager, so a reused nested adapter
            // still has its footer turned off.
            itemAdapter.setEnableFooter(false)
            binding.rvBadge.isNestedScrollingEnabled = false
            binding.rvBadge.adapter = itemAdapter
            binding.rvBadge.layoutManager = GridLayoutManager(mActivity, 3)
            // Passing true replaces the nested grid's items with this group's list, so a rebind
            // shows the current merged list.
            itemAdapter.addItems(item.list, true)
        }
    }
}
