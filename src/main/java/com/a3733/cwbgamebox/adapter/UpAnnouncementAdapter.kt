/*
 * Renders a game's announcement tags as rows that pair a coloured tag name with a title. Taps are
 * routed by the item's type: 0 opens newsUrl in a web view, 1 opens a topic game screen for
 * otherId, and 2 opens newsUrl in a web view without a toolbar.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup

import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanZhuanti
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.ItemUpAnnouncementBinding
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class UpAnnouncementAdapter(activity: Activity) : BaseVBAdapter<JBeanGameDetail.TagInformationBean>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemUpAnnouncementBinding>(parent, R.layout.item_up_announcement)
        return AnnouncementHolder(binding)
    }

    inner class AnnouncementHolder(val binding: ItemUpAnnouncementBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.tvName.text = item.tagName
            // A null or empty tagColor falls back to orange #FF7A00.
            binding.tvName.setTextColor(Color.parseColor(if (item.tagColor.isNullOrEmpty()) "#FF7A00" else item.tagColor))
            binding.tvContent.text = item.infomationTitle
            // Taps within 500 ms of the first are dropped, so a quick double tap opens one screen.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                // Any type other than 0, 1 or 2 leaves the tap with no effect.
                when (item.type) {
                    0 -> WebViewActivity.start(mActivity, item.newsUrl)
                    // The fresh InfoBean carries only otherId as its id; the other fields keep
                    // their defaults.
                    1 -> TabZhuantiGameActivity.start(mActivity, BeanZhuanti.InfoBean().apply { id = item.otherId }, itemView, null)
                    2 -> WebViewActivity.startNoToolBar(mActivity, item.newsUrl)
                }
            }
        }
    }

}
