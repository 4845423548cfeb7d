package com.a3733.cwbgamebox.bean

import com.a3733.gamebox.bean.JBeanBase

/**
 * A list of game categories from the server; each item opens its category's games.
 */
data class BeanClassifyCate(
    var data: List<Item>? = null,
) : JBeanBase() {

    data class Item(
        var id: String? = null,
        var title: String? = null,
        var img: String? = null,
        var click_id: String? = null,
    )
}
