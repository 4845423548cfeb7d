package com.a3733.cwbgamebox.ui.mine.badge

import android.content.Context
import android.content.Intent
import android.view.View
import cn.melsavio.libraries.image.ImageLoader
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DateTimeUtils
import com.a3733.cwbgamebox.bean.BeanBadge
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ActivityBadgeDetailBinding

/**
 * One badge, as a badge list passes it: its icon, name, subtitle, how it is earned, whether the
 * user holds it and how many hold it. Opened from the badge record (isRecord), the date the user
 * earned it stands in place of the count, as the record grid shows it.
 */
class BadgeDetailActivity : BaseVBActivity<ActivityBadgeDetailBinding>() {

    private var badge: BeanBadge.BeanBadgeItem? = null
    private var isRecord: Boolean = false

    companion object {
        fun start(context: Context, bean: BeanBadge.BeanBadgeItem?, isRecord: Boolean) {
            val intent = Intent(context, BadgeDetailActivity::class.java)
            intent.putExtra("item", bean)
            intent.putExtra("isRecord", isRecord)
            ActivityUtils.startActivity(context, intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_badge_detail

    override fun parseIntent() {
        badge = intent?.getSerializableExtra("item") as BeanBadge.BeanBadgeItem?
        isRecord = intent?.getBooleanExtra("isRecord", false) ?: false
    }

    override fun initToolbar() {
        toolbar?.title = "勋章详情"
        super.initToolbar()
    }

    override fun init() {
        val bean = badge
        if (bean?.icon_url != null) {
            ImageLoader.loadImage(mActivity, bean.icon_url, binding.ivBadge, 0)
        }
        binding.tvName.text = bean?.name
        binding.tvSubtitle.text = bean?.subtitle
        binding.tvSubtitle.visibility = if (bean?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvDesc.text = bean?.arrive_text
        binding.tvDesc.visibility = if (bean?.arrive_text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvStatus.text = if (bean != null && bean.isHave) "已获得" else "未获得"
        binding.ivBadge.alpha = if (bean != null && bean.isHave) 1.0f else 0.3f
        binding.tvGetNumber.text = if (isRecord && bean != null) {
            // create_time is in seconds
            DateTimeUtils.formatTime(bean.create_time * 1000, DateTimeUtils.DATE_FORMAT) + " 获得"
        } else {
            "已有" + bean?.have_num + "人获得"
        }
    }
}
