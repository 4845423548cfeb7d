package com.a3733.cwbgamebox.utils

import android.content.pm.PackageManager
import cn.melsavio.libraries.util.AppInfo

/**
 * Installed-app details of package names.
 */
object AppInfoUtils {

    /**
     * The given packages that are installed, with their versions, in the given order. With
     * includeMissing, packages not installed are kept too (version 0).
     */
    @JvmStatic
    fun getAppInfoList(pm: PackageManager, packages: List<String>, includeMissing: Boolean): List<AppInfo> {
        val list = ArrayList<AppInfo>()
        for (name in packages) {
            try {
                val info = pm.getPackageInfo(name, 0)
                list.add(AppInfo(name, info.versionCode, info.versionName))
            } catch (e: PackageManager.NameNotFoundException) {
                if (includeMissing) {
                    list.add(AppInfo(name, 0, ""))
                }
            }
        }
        return list
    }
}
