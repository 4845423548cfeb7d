/*
 * Holds a banner's scale, which defaults to 0f, and its nullable list of actions.
 */
package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.BeanAction

data class BeanGameLibraryBanner (
    val scale: Float = 0f,
    val list: List<BeanAction>? = null
)
