/*
 * Feeds a banner carousel with BeanAction entries, each shown as one image. onCreateHolder
 * inflates the item layout through data binding. onBindView loads the entry's image and sends a
 * tap to ActionUtils.handle with the same entry.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.melsavio.libraries.image.ImageLoader

import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.ItemBannerActionBinding
import com.a3733.gamebox.util.ActionUtils
import com.jakewharton.rxbinding2.view.RxView
import com.youth.banner.adapter.BannerAdapter

import java.util.concurrent.TimeUnit

class BannerActionAdapter(val activity: Activity, list: List<BeanAction>) :
    BannerAdapter<BeanAction, BannerActionAdapter.Holder>(list) {
    override fun onBindView(
        holder: Holder?,
        data: BeanAction?,
        position: Int,
        size: Int
    ) {
        if (holder != null) {
            // A null entry or image URL loads an empty string instead of skipping the load.
            ImageLoader.load(
                activity,
                data?.imageUrl ?: "",
                holder.binding.image
            )

            // throttleFirst keeps only the first tap in any 500 ms window, so a quick double tap
            // runs the action once.
            RxView.clicks(holder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { ActionUtils.handle(activity, data) }
        }

    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): Holder {
        // The false argument leaves it to the banner's RecyclerView to attach the view.
        val binding: ItemBannerActionBinding = DataBindingUtil.inflate(
            (activity.layoutInflater),
            R.layout.item_banner_action, parent, false
        )
        return Holder(binding)
    }

    /**
     * Holds only the binding, so that onBindView can reach the image view.
     */
    class Holder(val binding: ItemBannerActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
