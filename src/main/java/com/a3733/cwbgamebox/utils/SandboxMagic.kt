package com.a3733.cwbgamebox.utils

import android.content.Context
import cn.melsavio.libraries.magic.PrefManager
import cn.melsavio.libraries.util.PackageUtils
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo

/**
 * Settings of the home sandbox panel: the games added to the sandbox, and whether the update tip
 * of the sandbox extension shows.
 */
object SandboxMagic {

    /** Package of the sandbox extension app. */
    const val EXT_PACKAGE = "com.a3733.gamebox.ext"

    private const val KEY_APPS = "sandbox_apps"
    private const val KEY_UPDATE_TIP = "sandbox_update_tip_enabled"
    private const val KEY_EXT_UNINSTALLED = "sandbox_ext_uninstalled"

    /** Package names of the games added to the sandbox, in the order they were added. */
    @JvmStatic
    fun getSandboxApps(): List<String> {
        val saved = PrefManager.getInstance().getString(KEY_APPS, "")
        return saved.split(',').filter { it.isNotEmpty() }
    }

    @JvmStatic
    fun isUpdateTipEnabled(): Boolean = PrefManager.getInstance().getBoolean(KEY_UPDATE_TIP, true)

    @JvmStatic
    fun setUpdateTipEnabled(enabled: Boolean) {
        PrefManager.getInstance().putBoolean(KEY_UPDATE_TIP, enabled)
    }

    @JvmStatic
    fun setExtUninstalled(uninstalled: Boolean) {
        PrefManager.getInstance().putBoolean(KEY_EXT_UNINSTALLED, uninstalled)
    }

    /** The tip shows while the installed extension is older than the one the server reports. */
    @JvmStatic
    fun needShowUpdateTip(context: Context, info: BeanSandboxSdkInfo.BeanInfo): Boolean {
        if (!PackageUtils.isInstalled(context, EXT_PACKAGE)) {
            return false
        }
        return PackageUtils.getVersionCodeOf(context, EXT_PACKAGE) < info.version_code
    }
}
