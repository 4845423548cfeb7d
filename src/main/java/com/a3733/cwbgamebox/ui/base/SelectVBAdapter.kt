package com.a3733.cwbgamebox.ui.base

import android.app.Activity
import com.a3733.gamebox.util.select.SelectManager

/**
 * Base of the Kotlin lists whose items can be selected: the androidx side of
 * com.a3733.gamebox.adapter.SelectAdapter. The selection state lives in the items; selectManager
 * applies the selection mode and redraws the list.
 */
abstract class SelectVBAdapter<T : SelectManager.Selectable>(activity: Activity) : BaseVBAdapter<T>(activity) {
    @JvmField
    val selectManager: SelectManager<T> = SelectManager(this)
}
