package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.util.AppInfo
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.base.HMBaseViewHolder
import com.a3733.cwbgamebox.utils.AppInfoUtils
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemUpHomeSpecialZoneBinding

/**
 * The app grid of the home sandbox panel: the installed games added to the sandbox. Folded, it
 * shows the first FOLDED_COUNT; unfolded, all of them. The unfold listener hears each change.
 */
class UpSandBoxAdapter(activity: Activity) : BaseVBAdapter<AppInfo>(activity) {

    interface UnFoldListener {
        fun onUfFoldChanged(isUnfold: Boolean)
    }

    private var unFoldListener: UnFoldListener? = null
    private val allApps = ArrayList<AppInfo>()

    var isUnfold = false
        private set

    init {
        refresh()
    }

    fun setUnFoldListener(listener: UnFoldListener?) {
        unFoldListener = listener
    }

    fun setIsUnfold(unfold: Boolean) {
        val changed = isUnfold != unfold
        isUnfold = unfold
        showApps()
        if (changed) {
            unFoldListener?.onUfFoldChanged(unfold)
        }
    }

    /** Reloads the sandbox games from the settings. */
    fun refresh() {
        allApps.clear()
        allApps.addAll(AppInfoUtils.getAppInfoList(mActivity.packageManager, SandboxMagic.getSandboxApps(), false))
        showApps()
    }

    private fun showApps() {
        addItems(if (isUnfold) allApps else allApps.take(FOLDED_COUNT), true)
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        AppHolder(getBinding(parent, R.layout.item_up_home_special_zone))

    inner class AppHolder(val binding: ItemUpHomeSpecialZoneBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            bindSandboxApp(mActivity, getItem(position), binding)
        }
    }

    companion object {
        const val FOLDED_COUNT = 8
    }
}
