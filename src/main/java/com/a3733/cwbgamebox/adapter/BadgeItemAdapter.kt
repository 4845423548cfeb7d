/*
 * Binds badge items into one of four layouts, chosen once per adapter by outViewType, and all of
 * them share setViewData for the common fields. setViewData looks up each view by id, so it works
 * on both the grid and the vertical-list bindings and skips any view a layout lacks. The record
 * and horizontal holders run the shared binding first, then override visibility, size and the
 * status icon for their layout. Tapping an item opens BadgeDetailActivity and passes along whether
 * the item came from the record grid.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.DateTimeUtils

import com.a3733.cwbgamebox.bean.BeanBadge
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.mine.badge.BadgeDetailActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemBadgeGridBinding
import com.a3733.gamebox.databinding.ItemBadgeLinerVerticalBinding
import cn.melsavio.libraries.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.SizeUtils

class BadgeItemAdapter(activity: Activity, val outViewType: Int) :
    BaseVBAdapter<BeanBadge.BeanBadgeItem>(activity) {

    // outViewType: 2 = horizontal list, 3 = vertical list, 4 = record grid, otherwise plain grid
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // The viewType argument is ignored, so every row in one adapter uses the holder picked
        // from outViewType. For example, 4 gives GridRecordHolder on item_badge_grid.
        return if (this.outViewType == 2) {
            val binding = getBinding<ItemBadgeGridBinding>(parent, R.layout.item_badge_grid)
            LinearHorizontalHolder(binding)
        } else if (this.outViewType == 3) {
            val binding =
                getBinding<ItemBadgeLinerVerticalBinding>(parent, R.layout.item_badge_liner_vertical)
            LinearVerticalHolder(binding)
        } else if (this.outViewType == 4) {
            val binding = getBinding<ItemBadgeGridBinding>(parent, R.layout.item_badge_grid)
            GridRecordHolder(binding)
        } else {
            val binding = getBinding<ItemBadgeGridBinding>(parent, R.layout.item_badge_grid)
            GridHolder(binding)
        }
    }

    /**
     * Takes a plain ViewBinding so the same code can fill both ItemBadgeGridBinding and
     * ItemBadgeLinerVerticalBinding. findViewById returns null for any id the layout does not
     * contain, and each later call uses ?. to skip those views.
     */
    fun setViewData(binding: ViewBinding, bean: BeanBadge.BeanBadgeItem?) {
        val ivBadge = binding.root.findViewById<ImageView>(R.id.ivBadge)
        val tvName = binding.root.findViewById<TextView>(R.id.tvName)
        val tvSubtitle = binding.root.findViewById<TextView>(R.id.tvSubtitle)
        val tvDesc = binding.root.findViewById<TextView>(R.id.tvDesc)
        val tvGetNumber = binding.root.findViewById<TextView>(R.id.tvGetNumber)
        val ivBadgeStatus = binding.root.findViewById<ImageView>(R.id.ivBadgeStatus)

        if (ivBadge != null && bean != null && bean!!.icon_url != null) {
            ImageLoader.loadImage(mActivity, bean.icon_url, ivBadge, 0)
        }
        tvName?.setText(bean?.name)
        tvDesc?.setText(bean?.arrive_text)
        // A null or empty arrive_text hides the description, so the item does not reserve space
        // for a blank line. The subtitle below follows the same rule.
        tvDesc?.visibility =
            if (bean?.arrive_text == null || bean!!.arrive_text!!.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        tvSubtitle?.setText(bean?.subtitle)
        tvSubtitle?.visibility =
            if (bean?.subtitle == null || bean!!.subtitle!!.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // Puts the holder count inside fixed text. For example, have_num 12 reads 已有12人获得.
        tvGetNumber?.setText("已有" + bean?.have_num + "人获得")

        // Always resets the status icon to the new-badge image here. GridRecordHolder may swap it
        // for the expired image after this runs.
        ivBadgeStatus?.setImageResource(R.mipmap.ic_badge_is_new)

        ivBadgeStatus?.visibility = if (bean != null && bean.is_new == 1) View.VISIBLE else View.GONE

        // Both unowned badges and a null bean render the whole item at 0.3 opacity.
        binding.root.alpha = if (bean != null && bean.isHave) 1.0f else 0.3f

        RxView.clicks(binding.root)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The third argument is true only when this adapter was built with outViewType 4,
                // the record grid.
                BadgeDetailActivity.start(
                    mActivity,
                    bean,
                    outViewType == 4
                )
            }
    }

    /**
     * Open so the record and horizontal holders can reuse its binding, call super.onBind, and then
     * adjust the result.
     */
    open inner class GridHolder(val binding: ItemBadgeGridBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            setViewData(binding, item)
        }
    }

    inner class GridRecordHolder(binding: ItemBadgeGridBinding) :
        GridHolder(binding) {
        override fun onBind(position: Int) {
            super.onBind(position)
            val item = getItem(position)

            binding.tvGetNumber.visibility = View.GONE

            // Expired takes priority over new, so an item with both is_expire and is_new equal to
            // 1 shows the expired icon.
            if (item.is_expire == 1) {
                binding.ivBadgeStatus.visibility = View.VISIBLE
                binding.ivBadgeStatus
                    .setImageResource(R.mipmap.ic_badge_is_expired)
            } else if (item.is_new == 1) {
                binding.ivBadgeStatus.visibility = View.VISIBLE
                binding.ivBadgeStatus
                    .setImageResource(R.mipmap.ic_badge_is_new)
            } else {
                binding.ivBadgeStatus.visibility = View.GONE
                // Clearing the drawable as well as hiding the view stops a recycled view from
                // carrying the previous item's status image.
                binding.ivBadgeStatus.setImageDrawable(null)
            }
        }
    }

    inner class LinearHorizontalHolder(binding: ItemBadgeGridBinding) :
        GridHolder(binding) {
        override fun onBind(position: Int) {
            super.onBind(position)
            val item = getItem(position)
            // Sets sizes on the existing layout params at every bind, fixing the card at 100 dp
            // and the badge image at 70 by 70 dp for the horizontal strip.
            binding.clContent.layoutParams.width = SizeUtils.dp2px(100f)
            binding.ivBadge.layoutParams.width = SizeUtils.dp2px(70f)
            binding.ivBadge.layoutParams.height = SizeUtils.dp2px(70f)
            binding.ivBadgeStatus.visibility = View.GONE
            binding.tvGetNumber.visibility = View.GONE
            binding.tvDesc.visibility = View.GONE
            // Only this holder shows the date. For example, create_time 1700000000 becomes
            // 1700000000000 ms before it is formatted with DATE_FORMAT and given the 获得 suffix.
            binding.tvGetDate.visibility = View.VISIBLE
            // create_time is in seconds
            binding.tvGetDate.text =
                (DateTimeUtils.formatTime(
                    item.create_time * 1000,
                    DateTimeUtils.DATE_FORMAT
                ) + " 获得")
        }
    }

    /**
     * Adds nothing beyond setViewData, so the vertical layout's own views decide which fields
     * appear.
     */
    inner class LinearVerticalHolder(val binding: ItemBadgeLinerVerticalBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            setViewData(binding, item)
        }

    }
}
