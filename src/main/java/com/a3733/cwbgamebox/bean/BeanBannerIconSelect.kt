/*
 * Wraps an optional icon string with a mutable selection flag, which SelectManager reads and sets
 * through the Selectable overrides.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.util.select.SelectManager

data class BeanBannerIconSelect(
    val icon: String?,
) : SelectManager.Selectable {
    private var isSelect = false

    override fun isSelected(): Boolean {
        return isSelect
    }

    override fun setSelected(selected: Boolean) {
        isSelect = selected
    }
}
