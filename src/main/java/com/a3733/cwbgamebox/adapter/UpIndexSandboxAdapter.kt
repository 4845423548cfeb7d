package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.util.AppInfo
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBinding

/**
 * The games added to the sandbox, in the home "recently played" row: icon and name of each
 * installed app; a tap starts it.
 */
class UpIndexSandboxAdapter(activity: Activity) : BaseVBAdapter<AppInfo>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        AppHolder(getBinding(parent, R.layout.item_up_home_special_zone))

    inner class AppHolder(val binding: ItemUpHomeSpecialZoneBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            bindSandboxApp(mActivity, getItem(position), binding)
        }
    }
}

/** Shows an installed app's icon and label in the item, and starts the app on a tap. */
internal fun bindSandboxApp(activity: Activity, app: AppInfo, binding: ItemUpHomeSpecialZoneBinding) {
    val pm = activity.packageManager
    try {
        val info = pm.getApplicationInfo(app.packageName, 0)
        binding.ivIcon.setImageDrawable(pm.getApplicationIcon(info))
        binding.tvName.text = pm.getApplicationLabel(info)
    } catch (e: Exception) {
        binding.ivIcon.setImageResource(R.drawable.shape_place_holder)
        binding.tvName.text = app.packageName
    }
    binding.tvDiscount.text = app.versionName
    binding.root.setOnClickListener {
        val launch = pm.getLaunchIntentForPackage(app.packageName)
        if (launch != null) {
            activity.startActivity(launch)
        }
    }
}
