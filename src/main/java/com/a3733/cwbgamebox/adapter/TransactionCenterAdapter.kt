/*
 * Lists action entries as rows showing a title, an optional subtitle and an optional icon. Tapping
 * a row passes its BeanAction to ActionUtils.performAction, which decides where to go.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.ItemTransactionCenterBinding
import com.a3733.gamebox.util.ActionUtils
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class TransactionCenterAdapter(activity: Activity) : BaseVBAdapter<BeanAction>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemTransactionCenterBinding>(parent, R.layout.item_transaction_center)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemTransactionCenterBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)

            binding.tvTitle.text = item.text1
            binding.tvSubTitle.text = item.text2
            // A null or empty subtitle hides its view instead of showing blank text.
            binding.tvSubTitle.visibility = if (item.text2.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding.ivIcon.visibility = if (item.iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The image is still requested when the URL is empty; only the view is hidden.
            ImageLoader.loadImage(mActivity, item.iconUrl, binding.ivIcon, 0)

            // throttleFirst lets the first tap through and drops further taps within 500 ms, so
            // one quick double tap runs the action once. Each bind subscribes again to clicks on
            // the reused root view.
            RxView.clicks(binding.root).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                // 跳转
                ActionUtils.performAction(mActivity, item)
            }
        }
    }
}
